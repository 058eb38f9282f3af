/*
 * Unpacks the BaseFragment$2$1 instance, the Retrofit Call and Response, and the join point from
 * its state array, passes them to onResponse_aroundBody0, and returns null.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class BaseFragment$2$1$AjcClosure1 extends AroundClosure {
	public BaseFragment$2$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		BaseFragment$2$1.onResponse_aroundBody0((BaseFragment$2$1) state[0], (Call) state[1], (Response) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
