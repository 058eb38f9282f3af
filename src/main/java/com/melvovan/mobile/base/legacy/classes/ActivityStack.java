package com.melvovan.mobile.base.legacy.classes;

import android.app.Activity;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A utility class to manage the activity backstack.
 *
 * This class provides static methods to push and pop activities onto/from a stack.
 * 
 * The backstack is used to keep track of opened activities; the oldest activity
 * is finished when a new one is pushed while the stack holds more than 6.
 */
public class ActivityStack {

    // Static list to hold the activities in the backstack
    public static final List<Activity> mActivityStack = new ArrayList<>();

    /**
     * Pushes an activity onto the backstack.
     * If the stack exceeds a size of 6, it finishes the oldest activity (first in the stack).
     *
     * @param activity The activity to be added to the stack.
     */
    public static void push(Activity activity) {
        try {
            // If the backstack size exceeds 6, finish the first activity
            if (mActivityStack.size() > 6) {
                // The finished activity is not removed here, so the list shrinks only when that
                // activity calls pop. Until then its size can stay above 7.
                mActivityStack.get(0).finish();
            }
            // Add the new activity to the stack
            mActivityStack.add(activity);
        }catch (Exception e){
            HandleExceptionUtils.handleException("push", e,"com.melvovan.mobile.base.legacy.classes");
        }
    }

    /**
     * Pops an activity from the backstack.
     * The activity is removed from the stack but not finished.
     *
     * @param activity The activity to be removed from the stack.
     */
    public static void pop(Activity activity) {
        try {
            // If the stack is not empty, remove the specified activity
            if (mActivityStack.size() > 0) {
                // Removal compares with equals, which for activities is reference identity, and it
                // drops only the first match. Removing an activity that isn't in the list does
                // nothing.
                mActivityStack.remove(activity);
            }
        }catch (Exception e){
            HandleExceptionUtils.handleException("pop", e,"com.melvovan.mobile.base.legacy.classes");
        }

    }

    /**
     * Finishes every activity in the backstack.
     * 
     * If an exception occurs during the process, it is handled and logged.
     */
    public static void clearStack() {
        try {
            // Iterate through the backstack and finish each activity
            for (int i = 0; i < mActivityStack.size(); i++) {
                // This loop only calls finish and never removes entries. The list empties only as
                // each activity pops itself.
                mActivityStack.get(i).finish();
            }
        } catch (Exception e) {
            // If the first handler or the log call fails, this nested catch stops that failure
            // from leaving clearStack.
            try {
                // Handle any exceptions and log them
                NonBusinessUtils.handleException(e);
                Utils.setLog("ActivityStack", "clearStack", e.getMessage());
            } catch (Exception ex) {
                // Handle any further exceptions during exception handling
                HandleExceptionUtils.handleException("clearStack", ex, "com.melvovan.mobile.base.legacy.classes");
            }
        }
    }
}
