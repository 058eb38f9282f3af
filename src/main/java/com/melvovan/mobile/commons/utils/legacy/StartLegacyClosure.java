/*
 * Closure entered from the common advice in start; run passes the stored instance, activity, key
 * and join point to startLegacy and returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class StartLegacyClosure extends org.aspectj.runtime.internal.AroundClosure {
	public StartLegacyClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.startLegacy((com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil) state[0], (android.app.Activity) state[1], (java.lang.String) state[2], (org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
