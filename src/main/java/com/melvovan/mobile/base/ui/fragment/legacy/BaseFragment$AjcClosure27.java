/*
 * Unpacks the fragment and the join point from its state array, runs finishActivity_aroundBody26,
 * and returns null because the method is void.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure27 extends AroundClosure {
	public BaseFragment$AjcClosure27(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.finishActivity_aroundBody26((BaseFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
