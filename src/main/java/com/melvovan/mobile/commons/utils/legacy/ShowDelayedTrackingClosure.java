/*
 * Closure entered from the legacy advice in showDelayed; run unpacks instance, key, activity and
 * join point, calls showDelayedTracking and returns null for the void method.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class ShowDelayedTrackingClosure extends org.aspectj.runtime.internal.AroundClosure {
	public ShowDelayedTrackingClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.showDelayedTracking((com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil) state[0], (java.lang.String) state[1], (android.app.Activity) state[2], (org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
