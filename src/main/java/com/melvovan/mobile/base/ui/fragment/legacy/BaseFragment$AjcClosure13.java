/*
 * Unpacks the fragment, the Intent, the boxed request code (turned back into an int with
 * Conversions.intValue) and the join point, then runs startActivityForResult_aroundBody12 and
 * returns null.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseFragment$AjcClosure13 extends AroundClosure {
	public BaseFragment$AjcClosure13(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.startActivityForResult_aroundBody12((BaseFragment) state[0], (Intent) state[1],
				Conversions.intValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
