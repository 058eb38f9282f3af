/*
 * Holds a pending init call on the fragment so around advice can invoke it later through run.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductImageSlideoutFragment$AjcClosure7 extends AroundClosure {

   public ProductImageSlideoutFragment$AjcClosure7(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // Uses the array given to the constructor, ignoring run's args.
      Object[] state = this.state;
      ProductImageSlideoutFragment.init_aroundBody6((ProductImageSlideoutFragment)state[0], (JoinPoint)state[1]);
      return null;
   }
}
