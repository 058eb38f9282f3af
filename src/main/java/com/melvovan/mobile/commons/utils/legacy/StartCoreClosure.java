/*
 * Closure that runs startCore with the stored instance, activity, key and join point; the slot
 * order must match the array startTracking builds.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class StartCoreClosure extends org.aspectj.runtime.internal.AroundClosure {
	public StartCoreClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.startCore((com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil) state[0], (android.app.Activity) state[1], (java.lang.String) state[2], (org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
