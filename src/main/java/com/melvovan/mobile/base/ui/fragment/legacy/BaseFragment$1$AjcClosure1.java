/*
 * Unpacks the state array given at construction as the BaseFragment$1 callback, the boxed login
 * flag and the join point, runs onLoginCallback_aroundBody0 with them, and returns null.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseFragment$1$AjcClosure1 extends AroundClosure {
	public BaseFragment$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment$1.onLoginCallback_aroundBody0((BaseFragment$1) state[0], Conversions.booleanValue(state[1]),
				(JoinPoint) state[2]);
		return null;
	}
}
