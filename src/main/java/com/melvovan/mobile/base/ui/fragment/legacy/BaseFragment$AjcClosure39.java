/*
 * Unpacks the fragment, the message, the boxed finish flag (turned back into a boolean) and the
 * join point, then runs showGenericErrorDialog_aroundBody38, which always throws.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseFragment$AjcClosure39 extends AroundClosure {
	public BaseFragment$AjcClosure39(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.showGenericErrorDialog_aroundBody38((BaseFragment) state[0], (String) state[1],
				Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
