/*
 * Unpacks the activity and JoinPoint saved by enableToolbarPadding and boxes the boolean from its
 * body, which is always false, into an Object for the aspect to return.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductDetailActivity$AjcClosure3 extends AroundClosure {
   public ProductDetailActivity$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(ProductDetailActivity.enableToolbarPadding_aroundBody2((ProductDetailActivity)state[0], (JoinPoint)state[1]));
   }
}
