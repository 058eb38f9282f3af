/*
 * Reads the activity and JoinPoint stored by onPause and runs onPause_aroundBody30, which clears
 * all tracking data; returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure31 extends AroundClosure {
   public ProductDetailActivity$AjcClosure31(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProductDetailActivity.onPause_aroundBody30((ProductDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
