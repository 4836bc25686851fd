// Stand-in for AndroidPicker (cn.addapp.pickers), which Maven does not serve: only the members this app calls.
package cn.addapp.pickers.listeners;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

public interface OnAddressPickListener {
    /** city or county is null when the chosen parent has none. */
    void onAddressPicked(Province province, City city, County county);
}
