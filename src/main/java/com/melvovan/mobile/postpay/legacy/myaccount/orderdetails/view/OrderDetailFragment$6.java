/*
 * Handles the three buttons of a dialog for OrderDetailFragment, sending each press through
 * CrashHandleAspect before its body runs. Each public onButtonN builds a JoinPoint from a static
 * part prepared at class load, packs this handler, the dialog and that join point into the
 * matching closure, and passes it to interceptTryAndCatch. The closure's run then calls the static
 * onButtonNBody. Only the first button has an effect, dismissing the dialog and finishing the
 * owning activity; the second and third bodies are empty.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderDetailFragment$6 implements OnDialogAction {
   /**
    * One static part per button, filled once by ajc$preClinit and shared by every instance:
    * onButton1 uses tjp_0, onButton2 uses tjp_1 and onButton3 uses tjp_2.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   /**
    * Read through the action argument, because the body methods are static and have no this.
    */
   final OrderDetailFragment owner;

   static {
      // Runs during class initialisation, so the static parts exist before any onButton call reads
      // them.
      ajc$preClinit();
   }

   OrderDetailFragment$6(OrderDetailFragment fragment) {
      this.owner = fragment;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("OrderDetailFragment.java", OrderDetailFragment$6.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$6", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1286);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$6", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1298);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view.OrderDetailFragment$6", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 1303);
   }

   // Closes the dialog and finishes the host activity with RESULT_OK.
   static final void onButton1Body(OrderDetailFragment$6 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
      dialogFragment.dismiss();
      // getActivity is null while the fragment is detached; the result and finish are then
      // skipped, but the dialog is still dismissed.
      if (action.owner.getActivity() != null) {
         action.owner.getActivity().setResult(-1);
         action.owner.getActivity().finish();
      }

   }

   static final void onButton2Body(OrderDetailFragment$6 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
   }

   static final void onButton3Body(OrderDetailFragment$6 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
   }

   @Override
   public void onButton1(DialogFragment dialogFragment) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialogFragment);
         // The state order must match the casts in AjcClosure1: index 0 is the handler, 1 the
         // dialog and 2 the join point. The body runs only when the aspect invokes the closure.
         CrashHandleAspect.aspectOf().interceptTryAndCatch((new OrderDetailFragment$6$AjcClosure1(new Object[]{this, dialogFragment, joinPoint})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Whatever escapes the aspect call is rethrown unchanged, with no wrapping and no checked
         // throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onButton2(DialogFragment dialogFragment) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, dialogFragment);
         CrashHandleAspect.aspectOf().interceptTryAndCatch((new OrderDetailFragment$6$AjcClosure3(new Object[]{this, dialogFragment, joinPoint})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onButton3(DialogFragment dialogFragment) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, dialogFragment);
         CrashHandleAspect.aspectOf().interceptTryAndCatch((new OrderDetailFragment$6$AjcClosure5(new Object[]{this, dialogFragment, joinPoint})).linkClosureAndJoinPoint(69648));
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
