/*
 * Unpacks the fragment and the join point from its state array, runs onStop_aroundBody52 (which
 * calls the superclass onStop), and returns null.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure53 extends AroundClosure {
	public BaseFragment$AjcClosure53(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.onStop_aroundBody52((BaseFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
