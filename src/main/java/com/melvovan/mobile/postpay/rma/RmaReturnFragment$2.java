/*
 * Listens for text changes and passes the new text, as a String, to the one-argument
 * handleRefundReshipOption on whatever the enclosing fragment returns from access$000. The call
 * path works the same way as in the first watcher. onTextChanged wraps the call for
 * CrashHandleAspect.interceptTryAndCatch. onTextChanged_aroundBody2 wraps it again for
 * interceptTryAndCatchCommonClass. onTextChanged_aroundBody0 does the real work.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextWatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RmaReturnFragment$2 extends CustomTextWatcher {
   final RmaReturnFragment outer;
   /**
    * Describes onTextChanged for the aspect. The static initializer sets it once, before any
    * callback builds a join point from it.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   static {
      ajc$preClinit();
   }

   RmaReturnFragment$2(RmaReturnFragment fragment) {
      this.outer = fragment;
   }

   static final void onTextChanged_aroundBody0(RmaReturnFragment$2 watcher, CharSequence charSequence, int i, int i1, int i2, JoinPoint point) {
      // Only the text is used; the ints, which count the change, are ignored.
      RmaReturnFragment.access$000(watcher.outer).handleRefundReshipOption(charSequence.toString());
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("RmaReturnFragment.java", RmaReturnFragment$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.melvovan.mobile.postpay.rma.RmaReturnFragment$2", "java.lang.CharSequence:int:int:int", "charSequence:i:i1:i2", "", "void"), 84);
   }

   static final void onTextChanged_aroundBody2(RmaReturnFragment$2 watcher, CharSequence charSequence, int i, int i1, int i2, JoinPoint point) {
      try {
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         // The inner closure gets the same watcher, text, ints and join point as the outer one.
         aspect.interceptTryAndCatchCommonClass(new RmaReturnFragment$2$AjcClosure1(new Object[]{watcher, charSequence, Conversions.intObject(i), Conversions.intObject(i1), Conversions.intObject(i2), point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      try {
         // The ints are boxed because the join point and the closure both store their arguments as
         // Object arrays.
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{charSequence, Conversions.intObject(i), Conversions.intObject(i1), Conversions.intObject(i2)});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         aspect.interceptTryAndCatch(new RmaReturnFragment$2$AjcClosure3(new Object[]{this, charSequence, Conversions.intObject(i), Conversions.intObject(i1), Conversions.intObject(i2), point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Throwables from the aspect leave unchanged through rethrow$, so checked ones pass even
         // though this method declares none.
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
