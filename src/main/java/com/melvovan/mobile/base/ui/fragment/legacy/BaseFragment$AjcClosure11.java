/*
 * Unpacks the fragment, the Intent and the join point from its state array, runs
 * startActivity_aroundBody10, and returns null because startActivity is void.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure11 extends AroundClosure {
	public BaseFragment$AjcClosure11(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.startActivity_aroundBody10((BaseFragment) state[0], (Intent) state[1], (JoinPoint) state[2]);
		return null;
	}
}
