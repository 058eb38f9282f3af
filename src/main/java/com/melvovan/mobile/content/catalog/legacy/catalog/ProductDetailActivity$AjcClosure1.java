/*
 * Unpacks the activity, Bundle and JoinPoint stored by onCreate, in that order, and runs
 * onCreate_aroundBody0; the argument passed to run is ignored and null is returned.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure1 extends AroundClosure {
   public ProductDetailActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProductDetailActivity.onCreate_aroundBody0((ProductDetailActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
