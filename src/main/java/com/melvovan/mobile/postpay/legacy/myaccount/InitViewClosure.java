/*
 * Holds the fragment, parent view and join point that initView captured. When the crash-handling
 * aspect proceeds, it unpacks them by index and runs initViewBody.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitViewClosure extends AroundClosure {
	public InitViewClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] _ajc_args) {
		Object[] state = this.state;
		ModifyOrderFragment this_ = (ModifyOrderFragment) state[0];
		View view = (View) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		ModifyOrderFragment.initViewBody(this_, view, joinPoint);
		// Returns null because initViewBody is void.
		return null;
	}
}
