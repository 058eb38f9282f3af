package com.melvovan.classes;

import android.app.Activity;

import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements activity stack push and pop.
 * When activity stack gets too high, the bottom of the stack is finished.
 *
 */
public class ActivityStack {
	private static List<Activity> mActivityStack;
	
	//This method initializes the mActivityStack. 
	static {
		mActivityStack = new ArrayList<Activity>();
	}
    
	/**
	 * Pushes an element to stack.
	 * If the stack gets too high, finishes the bottom of the stack.
	 * 
	 * @param activity
	 */
	public static void push(Activity activity) {
		// Once the stack holds more than 6 entries, the bottom activity is finished but left in
		// the list; pop is expected to remove it when it is destroyed.
		if (mActivityStack.size() > 6) {
			mActivityStack.get(0).finish();
		}
		mActivityStack.add(activity);
	}

	/**
	 * Pops an element from stack. Removes it from activity stack.
	 * 
	 * @param activity
	 */
	public static void pop(Activity activity) {
		// remove does nothing for an activity that is not in the list.
		if (mActivityStack != null && mActivityStack.size() > 0) {
			mActivityStack.remove(activity);
		}
	}
	
	/**
	 * Clears all activity stacks, finishes the activities. 
	 */
	public static void clearStack() {
		// Finishes every activity but leaves them in the list; an exception stops the loop,
		// leaving the rest unfinished.
		try {
			for (int i = 0; i < mActivityStack.size(); ++i) {
				// finish i.th Activity
			    mActivityStack.get(i).finish();
			}
		}catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("ActivityStack", "clearStack", ex.getMessage());
		}
	}
	
}
