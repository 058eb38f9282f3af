/*
 * Unpacks the fragment and the join point, runs isAvailable_aroundBody24, and boxes its boolean
 * with Conversions.booleanObject so it can travel back to isAvailable as an Object.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseFragment$AjcClosure25 extends AroundClosure {
	public BaseFragment$AjcClosure25(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		Object ret = Conversions
				.booleanObject(BaseFragment.isAvailable_aroundBody24((BaseFragment) state[0], (JoinPoint) state[1]));
		return ret;
	}
}
