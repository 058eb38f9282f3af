/*
 * Unpacks the fragment and the join point from its state array, runs showLoadingBar_aroundBody28,
 * and returns null for the void method.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure29 extends AroundClosure {
	public BaseFragment$AjcClosure29(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.showLoadingBar_aroundBody28((BaseFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
