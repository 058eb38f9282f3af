/*
 * Unpacks the activity and JoinPoint stored by access$000 and returns the product fragment field
 * read by access$000_aroundBody38; access$000 casts it back from Object.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure39 extends AroundClosure {
   public ProductDetailActivity$AjcClosure39(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return ProductDetailActivity.access$000_aroundBody38((ProductDetailActivity)state[0], (JoinPoint)state[1]);
   }
}
