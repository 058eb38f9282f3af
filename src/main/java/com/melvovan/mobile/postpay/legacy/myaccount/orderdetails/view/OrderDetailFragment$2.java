/*
 * Handles the three buttons of a dialog shown by the order detail fragment: the first only
 * dismisses it, the second dismisses it and cancels the order, the third does nothing. Each public
 * onButtonN builds a join point from a static part prepared at class load. It packs itself, the
 * dialog and that join point into a matching closure and passes the linked closure to the
 * crash-handling aspect, whose proceed runs the matching static body. Throwables escaping the
 * aspect are rethrown as they are.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderDetailFragment$2 implements OnDialogAction {
   private static JoinPoint.StaticPart onButton1JoinPoint;
   private static JoinPoint.StaticPart onButton2JoinPoint;
   private static JoinPoint.StaticPart onButton3JoinPoint;
   /**
    * The fragment whose order is cancelled; set once in the constructor.
    */
   final OrderDetailFragment orderDetailFragment;

   static {
      initJoinPoints();
   }

   OrderDetailFragment$2(OrderDetailFragment fragment) {
      this.orderDetailFragment = fragment;
   }

   // Rethrows any throwable without wrapping it or declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Each signature names the method, its declaring class, the DialogFragment parameter and a void
    * return, with modifier 1 for public; they must stay in step with the methods below for the
    * aspect to see correct signatures.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("OrderDetailFragment.java", OrderDetailFragment$2.class);
      onButton1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$2", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1089);
      onButton2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$2", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1095);
      onButton3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$2", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1102);
   }

   static final void onButton1Body(OrderDetailFragment$2 action, DialogFragment dialogFragment, JoinPoint point) {
      dialogFragment.dismiss();
   }

   static final void onButton2Body(OrderDetailFragment$2 action, DialogFragment dialogFragment, JoinPoint point) {
      // Dismissal comes first, so the dialog is gone before the cancel starts.
      dialogFragment.dismiss();
      action.orderDetailFragment.cancelOrder();
   }

   static final void onButton3Body(OrderDetailFragment$2 action, DialogFragment dialogFragment, JoinPoint point) {
   }

   @Override
   public void onButton1(DialogFragment dialogFragment) {
      try {
         JoinPoint point = Factory.makeJP(onButton1JoinPoint, this, this, dialogFragment);
         // Array order (action, dialog, join point) is what AjcClosure1.run casts back; changing
         // it fails with a ClassCastException.
         OrderDetailFragment$2$AjcClosure1 closure = new OrderDetailFragment$2$AjcClosure1(new Object[]{this, dialogFragment, point});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         ProceedingJoinPoint proceedingPoint = closure.linkClosureAndJoinPoint(69648);
         aspect.interceptTryAndCatch(proceedingPoint);
      } catch (Throwable thrown) {
         // Checked throwables pass through unchanged, although onButton1 declares none.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onButton2(DialogFragment dialogFragment) {
      try {
         JoinPoint point = Factory.makeJP(onButton2JoinPoint, this, this, dialogFragment);
         // onButton2 uses AjcClosure3, whose run calls onButton2Body; pairing the wrong closure
         // would run another button's body.
         OrderDetailFragment$2$AjcClosure3 closure = new OrderDetailFragment$2$AjcClosure3(new Object[]{this, dialogFragment, point});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         ProceedingJoinPoint proceedingPoint = closure.linkClosureAndJoinPoint(69648);
         aspect.interceptTryAndCatch(proceedingPoint);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onButton3(DialogFragment dialogFragment) {
      try {
         JoinPoint point = Factory.makeJP(onButton3JoinPoint, this, this, dialogFragment);
         OrderDetailFragment$2$AjcClosure5 closure = new OrderDetailFragment$2$AjcClosure5(new Object[]{this, dialogFragment, point});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         ProceedingJoinPoint proceedingPoint = closure.linkClosureAndJoinPoint(69648);
         aspect.interceptTryAndCatch(proceedingPoint);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
