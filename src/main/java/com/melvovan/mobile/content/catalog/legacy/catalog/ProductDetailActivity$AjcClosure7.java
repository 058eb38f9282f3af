/*
 * Unpacks the activity, BaseCallback.NetworkErrorType and JoinPoint saved by showErrorFragment, in
 * that order, and runs the body that opens the error fragment; returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.mobile.base.legacy.tasks.BaseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure7 extends AroundClosure {
   public ProductDetailActivity$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProductDetailActivity.showErrorFragment_aroundBody6((ProductDetailActivity)state[0], (BaseCallback.NetworkErrorType)state[1], (JoinPoint)state[2]);
      return null;
   }
}
