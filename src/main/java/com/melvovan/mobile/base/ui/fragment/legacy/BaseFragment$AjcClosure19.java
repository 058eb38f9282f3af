/*
 * Unpacks the fragment and the join point, runs getPreferenceManager_aroundBody18, and returns its
 * PreferenceManager as the closure result for the public getter to cast.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure19 extends AroundClosure {
	public BaseFragment$AjcClosure19(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		Object ret = BaseFragment.getPreferenceManager_aroundBody18((BaseFragment) state[0], (JoinPoint) state[1]);
		return ret;
	}
}
