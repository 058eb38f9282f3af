/*
 * Unpacks the fragment, the pid string and the join point from its state array, runs
 * addToCompare_aroundBody46, and returns null for the void method.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure47 extends AroundClosure {
	public BaseFragment$AjcClosure47(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.addToCompare_aroundBody46((BaseFragment) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
