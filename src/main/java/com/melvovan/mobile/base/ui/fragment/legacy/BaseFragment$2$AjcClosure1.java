/*
 * Unpacks the BaseFragment$2 callback, the boxed login flag (turned back into a boolean) and the
 * join point from its state array, runs onLoginCallback_aroundBody0, and returns null.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseFragment$2$AjcClosure1 extends AroundClosure {
	public BaseFragment$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment$2.onLoginCallback_aroundBody0((BaseFragment$2) state[0], Conversions.booleanValue(state[1]),
				(JoinPoint) state[2]);
		return null;
	}
}
