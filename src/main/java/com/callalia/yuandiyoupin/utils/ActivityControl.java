/*
 * Keeps one shared list of activities that closeAll finishes together.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the activities of one flow so that the flow can close them together.
 */
public class ActivityControl {
    private static final ActivityControl INSTANCE = new ActivityControl();
    /**
     * Weak references let the system collect an activity destroyed before closeAll without it
     * being kept alive here.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityControl getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public void closeAll() {
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            // Entries already collected or already finishing are skipped.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // After closing, the list starts empty for the next flow.
        activities.clear();
    }
}
