/*
 * Unpacks the fragment, the View, the saved-state Bundle and the join point from its state array,
 * runs onViewCreated_aroundBody2 with them, and returns null.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure3 extends AroundClosure {
	public BaseFragment$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.onViewCreated_aroundBody2((BaseFragment) state[0], (View) state[1], (Bundle) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
