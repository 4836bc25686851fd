// Stand-in for AndPermission (com.yanzhenjie.permission), which Maven does not serve: only the members this app calls.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
