/*
 * Closure entered from the legacy advice in clear; run forwards the stored instance and join point
 * to clearTracking, which wraps the final clearCore call.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class ClearTrackingClosure extends org.aspectj.runtime.internal.AroundClosure {
	public ClearTrackingClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.clearTracking((com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil) state[0], (org.aspectj.lang.JoinPoint) state[1]);
		return null;
	}
}
