/*
 * Handles the three buttons of another dialog for OrderDetailFragment, sending each press through
 * CrashHandleAspect before its body runs. Each public onButtonN makes a JoinPoint from its static
 * part, wraps this handler, the dialog and the join point in the matching closure, and passes it
 * to interceptTryAndCatch. The closure's run calls the static onButtonNBody. The first button only
 * dismisses the dialog, and the other two bodies are empty.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderDetailFragment$7 implements OnDialogAction {
   /**
    * These are built once per class by ajc$preClinit and shared by all instances. The index
    * matches the button: tjp_0 for onButton1, tjp_1 for onButton2 and tjp_2 for onButton3.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   final OrderDetailFragment owner;

   static {
      // Must run at class initialisation, before any onButton call reads the static parts.
      ajc$preClinit();
   }

   OrderDetailFragment$7(OrderDetailFragment fragment) {
      this.owner = fragment;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("OrderDetailFragment.java", OrderDetailFragment$7.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$7", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1359);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$7", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1365);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$7", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1370);
   }

   static final void onButton1Body(OrderDetailFragment$7 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
      // Unlike the other dialog's first button, this one does not touch the owning activity.
      dialogFragment.dismiss();
   }

   static final void onButton2Body(OrderDetailFragment$7 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
   }

   static final void onButton3Body(OrderDetailFragment$7 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
   }

   @Override
   public void onButton1(DialogFragment dialogFragment) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialogFragment);
         // The state array order of handler, dialog and join point must match the casts in
         // AjcClosure1, or run fails with a ClassCastException.
         CrashHandleAspect.aspectOf().interceptTryAndCatch((new OrderDetailFragment$7$AjcClosure1(new Object[]{this, dialogFragment, joinPoint})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Anything escaping the aspect call is rethrown as it is, without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onButton2(DialogFragment dialogFragment) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, dialogFragment);
         CrashHandleAspect.aspectOf().interceptTryAndCatch((new OrderDetailFragment$7$AjcClosure3(new Object[]{this, dialogFragment, joinPoint})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onButton3(DialogFragment dialogFragment) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, dialogFragment);
         CrashHandleAspect.aspectOf().interceptTryAndCatch((new OrderDetailFragment$7$AjcClosure5(new Object[]{this, dialogFragment, joinPoint})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
