/*
 * Unpacks the fragment, the MelvoVanApplication and the join point from its state array, runs
 * injectDependencies_aroundBody4 with them, and returns null for the void method.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import com.melvovan.app.application.MelvoVanApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure5 extends AroundClosure {
	public BaseFragment$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.injectDependencies_aroundBody4((BaseFragment) state[0], (MelvoVanApplication) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
