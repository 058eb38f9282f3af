/*
 * Reads the activity and JoinPoint stored by showProductDetailFragment and runs the body that
 * creates, opens and wires the product fragment; returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure5 extends AroundClosure {
   public ProductDetailActivity$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProductDetailActivity.showProductDetailFragment_aroundBody4((ProductDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
