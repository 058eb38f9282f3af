/*
 * Handles the three buttons of a dialog shown by the enclosing fragment. The first button only
 * dismisses the dialog. The second dismisses it and then calls submitRma on whatever access$000
 * returns. The third does nothing. Each button method builds a join point from its own static part
 * and gives a closure to CrashHandleAspect.interceptTryAndCatch. The closure calls back into the
 * matching plain body. Unlike the text watchers, there is only one interception layer here.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RmaReturnFragment$4 implements OnDialogAction {
   final RmaReturnFragment outer;
   /**
    * This static part describes onButton1. All three are filled together by ajc$preClinit before
    * any button can fire.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   /**
    * This static part describes onButton2, used only when building that method's join point.
    */
   private static JoinPoint.StaticPart ajc$tjp_1 = null;
   /**
    * This static part describes onButton3, used only when building that method's join point.
    */
   private static JoinPoint.StaticPart ajc$tjp_2 = null;

   static {
      ajc$preClinit();
   }

   RmaReturnFragment$4(RmaReturnFragment fragment) {
      this.outer = fragment;
   }

   static final void onButton1_aroundBody0(RmaReturnFragment$4 action, DialogFragment dialogFragment, JoinPoint point) {
      dialogFragment.dismiss();
   }

   static final void onButton2_aroundBody2(RmaReturnFragment$4 action, DialogFragment dialogFragment, JoinPoint point) {
      // The dialog is dismissed before submitRma runs, so it is already closed even if submitting
      // throws.
      dialogFragment.dismiss();
      RmaReturnFragment.access$000(action.outer).submitRma();
   }

   /**
    * This body is empty, so the third button leaves the dialog open and changes nothing.
    */
   static final void onButton3_aroundBody4(RmaReturnFragment$4 action, DialogFragment dialogFragment, JoinPoint point) {
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("RmaReturnFragment.java", RmaReturnFragment$4.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.rma.RmaReturnFragment$4", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 331);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.rma.RmaReturnFragment$4", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 337);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.rma.RmaReturnFragment$4", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 345);
   }

   @Override
   public void onButton1(DialogFragment dialogFragment) {
      try {
         // The dialog is the only join-point argument, so it is passed directly rather than in an
         // array.
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialogFragment);
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         // The array order (action, dialog, join point) is the order
         // RmaReturnFragment$4$AjcClosure1 reads back.
         aspect.interceptTryAndCatch(new RmaReturnFragment$4$AjcClosure1(new Object[]{this, dialogFragment, point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void onButton2(DialogFragment dialogFragment) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, dialogFragment);
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         // The array order is the order RmaReturnFragment$4$AjcClosure3 reads back before
         // dismissing and submitting.
         aspect.interceptTryAndCatch(new RmaReturnFragment$4$AjcClosure3(new Object[]{this, dialogFragment, point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void onButton3(DialogFragment dialogFragment) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, dialogFragment);
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         // Even with an empty body, the call still builds a join point and passes through the
         // aspect.
         aspect.interceptTryAndCatch(new RmaReturnFragment$4$AjcClosure5(new Object[]{this, dialogFragment, point}).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Throwables from the aspect leave unchanged through rethrow$, so checked ones pass from
         // a method that declares none.
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
