/*
 * Listens for text changes on one refund or reship option. It passes the new text, that option's
 * product id and its index to the three-argument handleRefundReshipOption, reached through
 * access$000 on the enclosing fragment. The option and index are fixed when the watcher is built,
 * so each watcher always reports for the same entry. The call path has two CrashHandleAspect
 * layers, interceptTryAndCatch and then interceptTryAndCatchCommonClass. The real work happens in
 * onTextChanged_aroundBody0.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextWatcher;
import com.melvovan.mobile.postpay.rma.models.ItemRefundReshipOption;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RmaReturnFragment$3 extends CustomTextWatcher {
   final RmaReturnFragment outer;
   /**
    * This is the option whose product id goes with every text change this watcher reports.
    */
   final ItemRefundReshipOption option;
   /**
    * This is the position passed with each change, so the receiver can tell apart entries that
    * share a product id.
    */
   final int index;
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   static {
      ajc$preClinit();
   }

   RmaReturnFragment$3(RmaReturnFragment fragment, ItemRefundReshipOption option, int index) {
      this.outer = fragment;
      this.option = option;
      this.index = index;
   }

   static final void onTextChanged_aroundBody0(RmaReturnFragment$3 watcher, CharSequence charSequence, int i, int i1, int i2, JoinPoint point) {
      // The product id is unboxed with intValue before the call; the three change counts are
      // ignored.
      RmaReturnFragment.access$000(watcher.outer).handleRefundReshipOption(charSequence.toString(), watcher.option.getProductId().intValue(), watcher.index);
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("RmaReturnFragment.java", RmaReturnFragment$3.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.melvovan.mobile.postpay.rma.RmaReturnFragment$3", "java.lang.CharSequence:int:int:int", "charSequence:i:i1:i2", "", "void"), 228);
   }

   static final void onTextChanged_aroundBody2(RmaReturnFragment$3 watcher, CharSequence charSequence, int i, int i1, int i2, JoinPoint point) {
      try {
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         // The same join point built in onTextChanged is carried into this inner closure.
         aspect.interceptTryAndCatchCommonClass(new RmaReturnFragment$3$AjcClosure1(new Object[]{watcher, charSequence, Conversions.intObject(i), Conversions.intObject(i1), Conversions.intObject(i2), point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      try {
         // The ints are boxed because the join point and closure state are Object arrays.
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{charSequence, Conversions.intObject(i), Conversions.intObject(i1), Conversions.intObject(i2)});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         aspect.interceptTryAndCatch(new RmaReturnFragment$3$AjcClosure3(new Object[]{this, charSequence, Conversions.intObject(i), Conversions.intObject(i1), Conversions.intObject(i2), point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Throwables from the aspect leave unchanged through rethrow$, which lets checked ones
         // pass from a method that declares none.
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
