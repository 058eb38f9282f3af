/*
 * Unpacks the activity, MenuItem and JoinPoint stored by the share lambda wrapper, runs the body
 * that forwards the share click, and boxes its true result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductDetailActivity$AjcClosure37 extends AroundClosure {
   public ProductDetailActivity$AjcClosure37(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(ProductDetailActivity._lambda$showShareToolbarButton$0_aroundBody36((ProductDetailActivity)state[0], (MenuItem)state[1], (JoinPoint)state[2]));
   }
}
