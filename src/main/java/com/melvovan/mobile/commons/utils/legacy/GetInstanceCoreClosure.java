/*
 * Unlike the void closures, run returns the value of getInstanceCore, called with the join point
 * stored in state slot 0.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class GetInstanceCoreClosure extends org.aspectj.runtime.internal.AroundClosure {
	public GetInstanceCoreClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		return com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.getInstanceCore((org.aspectj.lang.JoinPoint) state[0]);
	}
}
