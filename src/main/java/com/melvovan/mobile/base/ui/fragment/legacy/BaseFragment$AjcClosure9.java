/*
 * Unpacks the fragment and the join point from its state array, runs onDestroyView_aroundBody8,
 * and returns null for the void method.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure9 extends AroundClosure {
	public BaseFragment$AjcClosure9(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.onDestroyView_aroundBody8((BaseFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
