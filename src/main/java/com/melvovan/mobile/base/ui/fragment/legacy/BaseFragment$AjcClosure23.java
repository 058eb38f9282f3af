/*
 * Unpacks the fragment and the join point from its state array, runs the empty
 * onBackArrowPressed_aroundBody22, and returns null.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure23 extends AroundClosure {
	public BaseFragment$AjcClosure23(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.onBackArrowPressed_aroundBody22((BaseFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
