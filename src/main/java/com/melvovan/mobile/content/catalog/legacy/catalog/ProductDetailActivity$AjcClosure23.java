/*
 * Unpacks the activity and JoinPoint saved by isInAutoShipMode and boxes the boolean that
 * isInAutoShipMode_aroundBody22 returns; isInAutoShipMode unboxes it again.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductDetailActivity$AjcClosure23 extends AroundClosure {
   public ProductDetailActivity$AjcClosure23(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(ProductDetailActivity.isInAutoShipMode_aroundBody22((ProductDetailActivity)state[0], (JoinPoint)state[1]));
   }
}
