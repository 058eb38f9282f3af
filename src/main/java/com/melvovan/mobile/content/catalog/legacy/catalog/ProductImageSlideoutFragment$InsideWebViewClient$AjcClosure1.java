/*
 * Holds a pending shouldOverrideUrlLoading call on the fragment's WebView client so around advice
 * can invoke it later through run.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductImageSlideoutFragment$InsideWebViewClient$AjcClosure1 extends AroundClosure {

   public ProductImageSlideoutFragment$InsideWebViewClient$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body returns a primitive boolean; Conversions.booleanObject boxes it because run must
      // return an Object.
      return Conversions.booleanObject(ProductImageSlideoutFragment.InsideWebViewClient.shouldOverrideUrlLoading_aroundBody0((ProductImageSlideoutFragment.InsideWebViewClient)state[0], (WebView)state[1], (String)state[2], (JoinPoint)state[3]));
   }
}
