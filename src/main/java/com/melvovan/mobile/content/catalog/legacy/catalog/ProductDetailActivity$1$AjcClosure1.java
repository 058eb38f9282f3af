/*
 * Carries the listener, clicked View and JoinPoint packed by
 * ProductDetailActivity$1.onDebouncedClick; run ignores its argument, unpacks the stored state in
 * that order and runs the add-to-cart body, returning null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$1$AjcClosure1 extends AroundClosure {
   public ProductDetailActivity$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProductDetailActivity$1.onDebouncedClick_aroundBody0((ProductDetailActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
