// Stand-in for AndPermission (com.yanzhenjie.permission), which Maven does not serve: only the members this app calls.
package com.yanzhenjie.permission;

import android.Manifest;

public final class Permission {
    private Permission() {
    }

    public static final class Group {
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] CAMERA = {Manifest.permission.CAMERA};

        private Group() {
        }
    }
}
