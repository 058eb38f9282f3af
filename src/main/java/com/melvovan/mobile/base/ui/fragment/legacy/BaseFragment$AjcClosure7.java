/*
 * Unpacks the fragment, the View and the join point from its state array, runs the empty
 * bindView_aroundBody6, and returns null.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure7 extends AroundClosure {
	public BaseFragment$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.bindView_aroundBody6((BaseFragment) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
