/*
 * Closure entered from the common advice in getInstance; run returns getInstanceLegacy's result
 * for the join point held in slot 0.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class GetInstanceLegacyClosure extends org.aspectj.runtime.internal.AroundClosure {
	public GetInstanceLegacyClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		return com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.getInstanceLegacy((org.aspectj.lang.JoinPoint) state[0]);
	}
}
