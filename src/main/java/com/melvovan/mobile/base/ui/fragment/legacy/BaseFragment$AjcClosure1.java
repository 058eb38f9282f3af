/*
 * Unpacks the fragment, the Context and the join point from its state array, runs
 * BaseFragment.onAttach_aroundBody0 with them, and returns null.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure1 extends AroundClosure {
	public BaseFragment$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.onAttach_aroundBody0((BaseFragment) state[0], (Context) state[1], (JoinPoint) state[2]);
		return null;
	}
}
