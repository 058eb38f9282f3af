/*
 * An AroundClosure around the fragment's onCreateView body. Unlike the other closures, run returns
 * the body's result. It reads fragment, inflater, container, bundle and join point from its state
 * at indices 0 to 4.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure1 extends AroundClosure {
   public OrderDetailFragment$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return OrderDetailFragment.onCreateView_aroundBody0((OrderDetailFragment)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
   }
}
