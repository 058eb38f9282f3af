/*
 * Unpacks the activity, MenuItem and JoinPoint saved by onOptionsItemSelected and runs its body,
 * boxing the boolean result with Conversions.booleanObject so it can travel back as an Object.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductDetailActivity$AjcClosure11 extends AroundClosure {
   public ProductDetailActivity$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(ProductDetailActivity.onOptionsItemSelected_aroundBody10((ProductDetailActivity)state[0], (MenuItem)state[1], (JoinPoint)state[2]));
   }
}
