/*
 * Holds a pending onCreateView call so around advice can invoke it later through run.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductImageSlideoutFragment$AjcClosure5 extends AroundClosure {

   public ProductImageSlideoutFragment$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // run ignores its args and uses the array captured at construction, ordered fragment,
      // inflater, container, bundle, join point.
      Object[] state = this.state;
      return ProductImageSlideoutFragment.onCreateView_aroundBody4((ProductImageSlideoutFragment)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
   }
}
