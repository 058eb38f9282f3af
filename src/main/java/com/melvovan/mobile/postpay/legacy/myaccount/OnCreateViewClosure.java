/*
 * Carries the fragment, inflater, container, saved state and join point captured by onCreateView.
 * When the crash-handling aspect proceeds, it unpacks them and returns the view built by
 * onCreateViewBody.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateViewClosure extends AroundClosure {
	public OnCreateViewClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] _ajc_args) {
		Object[] state = this.state;
		ModifyOrderFragment this_ = (ModifyOrderFragment) state[0];
		// The state order is fragment, inflater, container, bundle, join point, so the bundle sits
		// at index 3 even though it is read first.
		Bundle bundle = (Bundle) state[3];
		LayoutInflater layoutInflater = (LayoutInflater) state[1];
		ViewGroup viewGroup = (ViewGroup) state[2];
		JoinPoint joinPoint = (JoinPoint) state[4];
		return ModifyOrderFragment.onCreateViewBody(this_, layoutInflater, viewGroup, bundle,
			joinPoint);
	}
}
