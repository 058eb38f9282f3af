/*
 * Closure entered from the common advice in showNextCoachMark; run passes the stored activity,
 * mark and join point to showNextCoachMarkLegacy and returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class ShowNextCoachMarkLegacyClosure extends org.aspectj.runtime.internal.AroundClosure {
	public ShowNextCoachMarkLegacyClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.showNextCoachMarkLegacy((android.app.Activity) state[0], (com.swiftkey.cornedbeef.CoachMark) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
