/*
 * Unpacks the fragment and the join point, runs getBaseActivity_aroundBody16, and returns its
 * BaseActivity, which may be null, as the closure result.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure17 extends AroundClosure {
	public BaseFragment$AjcClosure17(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		Object ret = BaseFragment.getBaseActivity_aroundBody16((BaseFragment) state[0], (JoinPoint) state[1]);
		return ret;
	}
}
