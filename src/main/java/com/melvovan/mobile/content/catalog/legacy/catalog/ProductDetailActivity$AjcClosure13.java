/*
 * Takes the activity and JoinPoint saved by setInitialStatePanel from state and runs
 * setInitialStatePanel_aroundBody12, ignoring run's own argument and returning null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure13 extends AroundClosure {
   public ProductDetailActivity$AjcClosure13(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProductDetailActivity.setInitialStatePanel_aroundBody12((ProductDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
