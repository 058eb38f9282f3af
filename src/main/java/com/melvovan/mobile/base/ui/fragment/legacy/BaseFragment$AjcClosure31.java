/*
 * Unpacks the fragment and the join point from its state array, runs the empty
 * showGrayOverlayDialog_aroundBody30, and returns null for the void method.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure31 extends AroundClosure {
	public BaseFragment$AjcClosure31(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.showGrayOverlayDialog_aroundBody30((BaseFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
