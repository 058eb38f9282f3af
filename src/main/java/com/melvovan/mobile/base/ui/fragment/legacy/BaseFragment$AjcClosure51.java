/*
 * Unpacks the fragment and the join point from its state array, runs onStart_aroundBody50 (which
 * calls the superclass onStart), and returns null.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure51 extends AroundClosure {
	public BaseFragment$AjcClosure51(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.onStart_aroundBody50((BaseFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
