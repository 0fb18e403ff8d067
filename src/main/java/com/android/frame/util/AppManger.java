package com.android.frame.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities; BaseActivity adds itself in onCreate and removes itself in
 * onDestroy.
 */
public class AppManger {

    /**
     * Created on the first getInstance call and shared from then on.
     */
    private static AppManger instance;
    /**
     * Oldest first: the last element is the activity opened most recently.
     */
    private List<Activity> activities = new ArrayList<>();

    public static AppManger getInstance() {
        if (instance == null) {
            instance = new AppManger();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first equal entry. An activity that is not in the list is ignored.
        activities.remove(activity);
    }

    /** The activity opened last, or null when none is open. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every open activity of this class. */
    public void killActivity(Class<?> cls) {
        // Iterates over a copy because entries are removed inside the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // The class must match exactly, so subclasses of cls stay open.
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void killAllActivity() {
        // Iterates over a copy. The clear below empties the list at once, so the later onDestroy
        // removals find nothing.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
