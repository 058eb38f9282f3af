/*
 * Closure entered from the legacy advice in getInstance; run returns getInstanceTracking's result
 * for the stored join point rather than null.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class GetInstanceTrackingClosure extends org.aspectj.runtime.internal.AroundClosure {
	public GetInstanceTrackingClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		return com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.getInstanceTracking((org.aspectj.lang.JoinPoint) state[0]);
	}
}
