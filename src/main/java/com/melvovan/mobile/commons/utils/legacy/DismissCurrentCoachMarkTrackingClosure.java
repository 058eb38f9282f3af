/*
 * Closure the legacy advice of dismissCurrentCoachMark proceeds into; run forwards the stored
 * instance, activity and join point to dismissCurrentCoachMarkTracking and returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class DismissCurrentCoachMarkTrackingClosure extends org.aspectj.runtime.internal.AroundClosure {
	public DismissCurrentCoachMarkTrackingClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.dismissCurrentCoachMarkTracking((com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil) state[0], (android.app.Activity) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
