/*
 * Closure the common advice of dismissCurrentCoachMark proceeds into; run forwards the stored
 * instance, activity and join point to dismissCurrentCoachMarkLegacy and returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class DismissCurrentCoachMarkLegacyClosure extends org.aspectj.runtime.internal.AroundClosure {
	public DismissCurrentCoachMarkLegacyClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.dismissCurrentCoachMarkLegacy((com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil) state[0], (android.app.Activity) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
