/*
 * Reads the activity and JoinPoint stored by parentBackPressed and runs the body that calls the
 * superclass onBackPressed; returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure27 extends AroundClosure {
   public ProductDetailActivity$AjcClosure27(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProductDetailActivity.parentBackPressed_aroundBody26((ProductDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
