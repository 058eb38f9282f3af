/*
 * Unpacks the fragment, the LoginCallback and the join point from its state array, runs
 * checkLoginStatus_aroundBody48 with them, and returns null for the void method.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure49 extends AroundClosure {
	public BaseFragment$AjcClosure49(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.checkLoginStatus_aroundBody48((BaseFragment) state[0], (LoginCallback) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
