/*
 * Unpacks the activity, Menu and JoinPoint stored by onCreateOptionsMenu and runs its body, boxing
 * the returned boolean so that onCreateOptionsMenu can unbox the Object it gets back from the
 * aspect.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductDetailActivity$AjcClosure19 extends AroundClosure {
   public ProductDetailActivity$AjcClosure19(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(ProductDetailActivity.onCreateOptionsMenu_aroundBody18((ProductDetailActivity)state[0], (Menu)state[1], (JoinPoint)state[2]));
   }
}
