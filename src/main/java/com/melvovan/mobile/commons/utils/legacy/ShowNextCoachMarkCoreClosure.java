/*
 * Closure that runs showNextCoachMarkCore; with no instance involved, its state holds only the
 * activity, the mark to show and the join point.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class ShowNextCoachMarkCoreClosure extends org.aspectj.runtime.internal.AroundClosure {
	public ShowNextCoachMarkCoreClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.showNextCoachMarkCore((android.app.Activity) state[0], (com.swiftkey.cornedbeef.CoachMark) state[1], (org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
