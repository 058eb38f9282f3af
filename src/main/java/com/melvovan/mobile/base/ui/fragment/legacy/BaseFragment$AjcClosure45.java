/*
 * Unpacks the fragment, the ProductModelInterface and the join point from its state array, runs
 * addToNotifyList_aroundBody44 with them, and returns null for the void method.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure45 extends AroundClosure {
	public BaseFragment$AjcClosure45(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.addToNotifyList_aroundBody44((BaseFragment) state[0], (ProductModelInterface) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
