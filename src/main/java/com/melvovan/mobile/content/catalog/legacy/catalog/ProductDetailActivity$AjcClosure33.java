/*
 * Reads the activity and JoinPoint stored by initOptimizeTrack and runs the body that starts the
 * tracking; returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure33 extends AroundClosure {
   public ProductDetailActivity$AjcClosure33(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProductDetailActivity.initOptimizeTrack_aroundBody32((ProductDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
