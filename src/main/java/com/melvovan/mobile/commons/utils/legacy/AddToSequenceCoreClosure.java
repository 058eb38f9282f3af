/*
 * Innermost closure of the addToSequence chain: run ignores its argument array and calls
 * addToSequenceCore with the stored state, cast in the order util, activity, view, message, join
 * point.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class AddToSequenceCoreClosure extends org.aspectj.runtime.internal.AroundClosure {
	public AddToSequenceCoreClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.addToSequenceCore((com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil) state[0], (android.app.Activity) state[1], (android.view.View) state[2], (java.lang.String) state[3], (org.aspectj.lang.JoinPoint) state[4]);
		return null;
	}
}
