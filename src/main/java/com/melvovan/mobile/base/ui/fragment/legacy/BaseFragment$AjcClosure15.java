/*
 * Unpacks the fragment and the join point, runs getApiManager_aroundBody14, and returns its
 * ApiManager as the closure result for getApiManager to cast.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure15 extends AroundClosure {
	public BaseFragment$AjcClosure15(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		Object ret = BaseFragment.getApiManager_aroundBody14((BaseFragment) state[0], (JoinPoint) state[1]);
		return ret;
	}
}
