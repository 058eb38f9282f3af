/*
 * Handles a three-button dialog from the order detail fragment in which only the first button has
 * an effect: it dismisses the dialog, and the other two bodies are empty. Every onButtonN builds a
 * join point from a static part made when the class loads and wraps itself, the dialog and that
 * join point in its own closure. It passes the linked closure to the crash-handling aspect, which
 * runs the static body when it proceeds. Throwables that escape are rethrown unchanged.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderDetailFragment$5 implements OnDialogAction {
   private static JoinPoint.StaticPart onButton1JoinPoint;
   private static JoinPoint.StaticPart onButton2JoinPoint;
   private static JoinPoint.StaticPart onButton3JoinPoint;
   final OrderDetailFragment orderDetailFragment;

   static {
      initJoinPoints();
   }

   OrderDetailFragment$5(OrderDetailFragment fragment) {
      this.orderDetailFragment = fragment;
   }

   // Rethrows any throwable without wrapping it or declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Signature strings give the name, declaring class, DialogFragment parameter and void return,
    * with modifier 1 meaning public; renaming a method without updating them gives the aspect a
    * stale signature.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("OrderDetailFragment.java", OrderDetailFragment$5.class);
      onButton1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$5", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1259);
      onButton2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$5", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1265);
      onButton3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$5", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1270);
   }

   static final void onButton1Body(OrderDetailFragment$5 action, DialogFragment dialogFragment, JoinPoint point) {
      // Dismissing is the whole action; the fragment itself is left untouched.
      dialogFragment.dismiss();
   }

   static final void onButton2Body(OrderDetailFragment$5 action, DialogFragment dialogFragment, JoinPoint point) {
   }

   static final void onButton3Body(OrderDetailFragment$5 action, DialogFragment dialogFragment, JoinPoint point) {
   }

   @Override
   public void onButton1(DialogFragment dialogFragment) {
      try {
         // makeJP records this as both the executing object and the target, with the dialog as the
         // sole argument.
         JoinPoint point = Factory.makeJP(onButton1JoinPoint, this, this, dialogFragment);
         // Slot order must match what AjcClosure1.run casts: action, dialog, join point.
         OrderDetailFragment$5$AjcClosure1 closure = new OrderDetailFragment$5$AjcClosure1(new Object[]{this, dialogFragment, point});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         // The linked ProceedingJoinPoint is what lets the aspect invoke run through proceed.
         ProceedingJoinPoint proceedingPoint = closure.linkClosureAndJoinPoint(69648);
         aspect.interceptTryAndCatch(proceedingPoint);
      } catch (Throwable thrown) {
         // rethrow never returns; the throw only ends the flow, letting checked throwables out of
         // a method that declares none.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onButton2(DialogFragment dialogFragment) {
      try {
         JoinPoint point = Factory.makeJP(onButton2JoinPoint, this, this, dialogFragment);
         OrderDetailFragment$5$AjcClosure3 closure = new OrderDetailFragment$5$AjcClosure3(new Object[]{this, dialogFragment, point});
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
         // AjcClosure5 pairs with onButton3Body; pairing another closure would run a different
         // button's body.
         OrderDetailFragment$5$AjcClosure5 closure = new OrderDetailFragment$5$AjcClosure5(new Object[]{this, dialogFragment, point});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         ProceedingJoinPoint proceedingPoint = closure.linkClosureAndJoinPoint(69648);
         aspect.interceptTryAndCatch(proceedingPoint);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
