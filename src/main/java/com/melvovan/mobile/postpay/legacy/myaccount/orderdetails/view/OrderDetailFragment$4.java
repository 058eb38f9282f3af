/*
 * Handles the three buttons of a dialog from the order detail fragment: the first dismisses it
 * and, if the fragment still has an activity, finishes that activity with RESULT_OK; the other two
 * do nothing. Each onButtonN builds a join point from a static part made at class load and packs
 * itself, the dialog and the join point into its closure. It hands the linked closure to the
 * crash-handling aspect, which reaches the static body by proceeding. Throwables leaving the
 * aspect are rethrown unchanged.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderDetailFragment$4 implements OnDialogAction {
   private static JoinPoint.StaticPart onButton1JoinPoint;
   private static JoinPoint.StaticPart onButton2JoinPoint;
   private static JoinPoint.StaticPart onButton3JoinPoint;
   /**
    * Fragment whose activity the first button finishes; fixed at construction.
    */
   final OrderDetailFragment orderDetailFragment;

   static {
      // Static parts must exist before any button method builds a join point, so they are made
      // when the class loads.
      initJoinPoints();
   }

   OrderDetailFragment$4(OrderDetailFragment fragment) {
      this.orderDetailFragment = fragment;
   }

   // Rethrows any throwable without wrapping it or declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("OrderDetailFragment.java", OrderDetailFragment$4.class);
      onButton1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$4", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1226);
      onButton2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$4", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1238);
      onButton3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$4", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1243);
   }

   static final void onButton1Body(OrderDetailFragment$4 action, DialogFragment dialogFragment, JoinPoint point) {
      dialogFragment.dismiss();
      // getActivity() returns null once the fragment is detached; the check then skips setResult
      // and finish, while the dialog is still dismissed.
      if(action.orderDetailFragment.getActivity() != null) {
         // -1 is Activity.RESULT_OK, so a caller that started this activity for a result sees
         // success.
         action.orderDetailFragment.getActivity().setResult(-1);
         action.orderDetailFragment.getActivity().finish();
      }

   }

   static final void onButton2Body(OrderDetailFragment$4 action, DialogFragment dialogFragment, JoinPoint point) {
   }

   static final void onButton3Body(OrderDetailFragment$4 action, DialogFragment dialogFragment, JoinPoint point) {
   }

   @Override
   public void onButton1(DialogFragment dialogFragment) {
      try {
         JoinPoint point = Factory.makeJP(onButton1JoinPoint, this, this, dialogFragment);
         // AjcClosure1 pairs with onButton1Body; its run casts slots 0, 1 and 2 back to action,
         // dialog and join point.
         OrderDetailFragment$4$AjcClosure1 closure = new OrderDetailFragment$4$AjcClosure1(new Object[]{this, dialogFragment, point});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         ProceedingJoinPoint proceedingPoint = closure.linkClosureAndJoinPoint(69648);
         aspect.interceptTryAndCatch(proceedingPoint);
      } catch (Throwable thrown) {
         // rethrow never returns; the throw only ends the flow so Java accepts the method without
         // declared exceptions.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onButton2(DialogFragment dialogFragment) {
      try {
         JoinPoint point = Factory.makeJP(onButton2JoinPoint, this, this, dialogFragment);
         // AjcClosure3 pairs with onButton2Body, so this button's path still passes through the
         // aspect.
         OrderDetailFragment$4$AjcClosure3 closure = new OrderDetailFragment$4$AjcClosure3(new Object[]{this, dialogFragment, point});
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
         OrderDetailFragment$4$AjcClosure5 closure = new OrderDetailFragment$4$AjcClosure5(new Object[]{this, dialogFragment, point});
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         ProceedingJoinPoint proceedingPoint = closure.linkClosureAndJoinPoint(69648);
         aspect.interceptTryAndCatch(proceedingPoint);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
