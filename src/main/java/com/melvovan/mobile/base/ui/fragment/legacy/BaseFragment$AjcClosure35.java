/*
 * Unpacks the fragment, the Retrofit Call and Callback, and the join point from its state array,
 * then runs showApiErrorDialog_aroundBody34. That body always throws, so the trailing return null
 * is never reached.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Callback;

public class BaseFragment$AjcClosure35 extends AroundClosure {
	public BaseFragment$AjcClosure35(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.showApiErrorDialog_aroundBody34((BaseFragment) state[0], (Call) state[1], (Callback) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
