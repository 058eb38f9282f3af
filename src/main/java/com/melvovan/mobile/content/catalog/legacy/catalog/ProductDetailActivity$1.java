/*
 * Add-to-cart click listener that showProductDetailFragment attaches to the footer button. Each
 * debounced click builds a JoinPoint from the static descriptor and packs the listener, the view
 * and that JoinPoint into an array for ProductDetailActivity$1$AjcClosure1, which is handed to
 * CrashHandleAspect. The closure calls onDebouncedClick_aroundBody0, which looks up the fragment
 * through access$000 at click time and calls addToCart_OnClick on it.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailActivity$1 extends DebouncedOnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final ProductDetailActivity this$0;

   static {
      // Fills ajc$tjp_0 during class initialization, which finishes before any instance exists, so
      // onDebouncedClick always finds the descriptor set.
      ajc$preClinit();
   }

   ProductDetailActivity$1(ProductDetailActivity activity) {
      this.this$0 = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ProductDetailActivity.java", ProductDetailActivity$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDebouncedClick", "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity$1", "android.view.View", "v", "", "void"), 87);
   }

   static final void onDebouncedClick_aroundBody0(ProductDetailActivity$1 listener, View view, JoinPoint point) {
      // access$000 itself goes through the aspect, so one click produces two intercepted calls:
      // the fetch of the fragment and then the click body.
      ProductDetailActivity.access$000(listener.this$0).addToCart_OnClick(view);
   }

   public void onDebouncedClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         Object[] state = new Object[]{this, view, point};
         aspect.interceptTryAndCatch((new ProductDetailActivity$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Whatever escapes the aspect is rethrown unchanged, checked or not, even though the
         // method declares no throws clause.
         throw rethrow(thrown);
      }
   }

   private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(Throwable exception) throws T {
      throw (T) exception;
   }
}
