/*
 * Reads the activity and JoinPoint stored by trackAPISForPerformance and returns the TrackAPI set
 * chosen by its body, which is already an Object.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure35 extends AroundClosure {
   public ProductDetailActivity$AjcClosure35(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return ProductDetailActivity.trackAPISForPerformance_aroundBody34((ProductDetailActivity)state[0], (JoinPoint)state[1]);
   }
}
