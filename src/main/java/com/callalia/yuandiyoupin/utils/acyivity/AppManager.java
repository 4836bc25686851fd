package com.callalia.yuandiyoupin.utils.acyivity;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the open activities so that a flow can close all but one kind.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every open activity that is not of the given class.
     */
    public void finishOtherActivity(Class<?> cls) {
        for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
            Activity activity = ref.get();
            if (activity == null || activity.isFinishing()) {
                activities.remove(ref);
            } else if (activity.getClass() != cls) {
                activity.finish();
                activities.remove(ref);
            }
        }
    }
}
