/*
 * Unpacks the fragment, the message string and the join point, then runs
 * showGenericErrorDialog_aroundBody36, whose RuntimeException leaves run before the return.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure37 extends AroundClosure {
	public BaseFragment$AjcClosure37(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.showGenericErrorDialog_aroundBody36((BaseFragment) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
