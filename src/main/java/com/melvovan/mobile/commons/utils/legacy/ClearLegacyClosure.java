/*
 * Closure entered from the common advice in clear; run forwards the stored instance and join point
 * to clearLegacy and returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

public class ClearLegacyClosure extends org.aspectj.runtime.internal.AroundClosure {
	public ClearLegacyClosure(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil.clearLegacy((com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil) state[0], (org.aspectj.lang.JoinPoint) state[1]);
		return null;
	}
}
