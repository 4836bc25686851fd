// Stand-in for AndroidPicker (cn.addapp.pickers), which Maven does not serve: only the members this app calls.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
