/*
 * Unpacks the fragment, the ProductModelInterface and the join point from its state array, runs
 * addToWishList_aroundBody42 with them, and returns null for the void method.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure43 extends AroundClosure {
	public BaseFragment$AjcClosure43(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.addToWishList_aroundBody42((BaseFragment) state[0], (ProductModelInterface) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
