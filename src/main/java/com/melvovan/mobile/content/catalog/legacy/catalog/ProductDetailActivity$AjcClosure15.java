/*
 * Reads the activity and JoinPoint stored by onStart and runs onStart_aroundBody14, which calls
 * super onStart and then starts the survey; returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure15 extends AroundClosure {
   public ProductDetailActivity$AjcClosure15(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProductDetailActivity.onStart_aroundBody14((ProductDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
