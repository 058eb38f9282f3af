/*
 * Unpacks the activity, Menu and JoinPoint saved by showShareToolbarButton and runs the body that
 * shows the share item and sets its click handler; returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailActivity$AjcClosure21 extends AroundClosure {
   public ProductDetailActivity$AjcClosure21(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProductDetailActivity.showShareToolbarButton_aroundBody20((ProductDetailActivity)state[0], (Menu)state[1], (JoinPoint)state[2]);
      return null;
   }
}
