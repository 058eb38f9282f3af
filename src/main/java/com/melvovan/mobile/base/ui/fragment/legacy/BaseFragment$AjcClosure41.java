/*
 * Unpacks the fragment, the title, the raw ArrayList of data, the CustomFloatingEditTextSpinner
 * and the join point, in the order showSpinnerDialog packed them, then runs
 * showSpinnerDialog_aroundBody40, which always throws.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure41 extends AroundClosure {
	public BaseFragment$AjcClosure41(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment.showSpinnerDialog_aroundBody40((BaseFragment) state[0], (String) state[1], (ArrayList) state[2],
				(CustomFloatingEditTextSpinner) state[3], (JoinPoint) state[4]);
		return null;
	}
}
