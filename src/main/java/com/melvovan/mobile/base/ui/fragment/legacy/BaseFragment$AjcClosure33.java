/*
 * Unpacks the fragment and the join point from its state array, runs
 * dismissLoadingBar_aroundBody32, and returns null because the wrapped method is void.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure33 extends AroundClosure {
	public BaseFragment$AjcClosure33(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.dismissLoadingBar_aroundBody32((BaseFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
