/*
 * Dialog action listener for the owning fragment. Each of the three button callbacks builds a join
 * point, packs this listener, the dialog and that join point into a three-slot array, and passes a
 * matching closure to the crash-handling aspect's interceptTryAndCatch. Button one only dismisses
 * the dialog. Button two dismisses it and, when the owner has a photo list wrapper, clears that
 * list and asks the access$000 object to remove the image at the removed view's former index.
 * Button three has no effect of its own. Unlike the text watchers, each button passes through a
 * single aspect layer.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.fragment.app.DialogFragment;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RmaOrderIssueFragment$3 implements OnDialogAction {
   /**
    * Static parts for the three button executions. initJoinPoints creates them once when the class
    * loads, and each onButtonN uses only its own.
    */
   private static JoinPoint.StaticPart onButton1JoinPoint;
   private static JoinPoint.StaticPart onButton2JoinPoint;
   private static JoinPoint.StaticPart onButton3JoinPoint;
   final RmaOrderIssueFragment owner;

   static {
      initJoinPoints();
   }

   RmaOrderIssueFragment$3(RmaOrderIssueFragment fragment) {
      this.owner = fragment;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("RmaOrderIssueFragment.java", RmaOrderIssueFragment$3.class);
      // Each signature names the public void method and its single DialogFragment parameter, so
      // the join points describe the real callbacks.
      onButton1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment$3", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 235);
      onButton2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment$3", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 241);
      onButton3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment$3", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 255);
   }

   static final void onButton1Body(RmaOrderIssueFragment$3 action, DialogFragment dialog, JoinPoint joinPoint) {
      dialog.dismiss();
   }

   static final void onButton2Body(RmaOrderIssueFragment$3 action, DialogFragment dialog, JoinPoint joinPoint) {
      dialog.dismiss();
      // Without a photo list wrapper, the dialog is only dismissed and no image is removed.
      if (action.owner.photoListWrapper != null) {
         RmaOrderIssueFragment.access$100(action.owner).setText("");
         // The index is taken before removeAllViews. Afterwards the view is no longer a child and
         // indexOfChild would return -1. For example, if the view is the third child, 2 is logged
         // and passed to removeImage.
         int indexOfChild = action.owner.photoListWrapper.indexOfChild(RmaOrderIssueFragment.access$100(action.owner));
         InstrumentInjector.log_d(RmaOrderIssueFragment.access$200(), "index to delete: " + indexOfChild);
         // Every child of the wrapper is removed, not only the one at indexOfChild.
         action.owner.photoListWrapper.removeAllViews();
         RmaOrderIssueFragment.access$000(action.owner).removeImage(indexOfChild);
      }

   }

   /**
    * Empty body, so onButton3 still goes through the aspect but changes nothing.
    */
   static final void onButton3Body(RmaOrderIssueFragment$3 action, DialogFragment dialog, JoinPoint joinPoint) {
   }

   @Override
   public void onButton1(DialogFragment dialog) {
      try {
         // The single-argument makeJP records the dialog as the only argument, with this listener
         // as both this and target.
         JoinPoint joinPoint = Factory.makeJP(onButton1JoinPoint, this, this, dialog);
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         // The slot order must match the casts in AjcClosure1, AjcClosure3 and AjcClosure5:
         // action, dialog, join point.
         Object[] state = new Object[]{this, dialog, joinPoint};
         aspect.interceptTryAndCatch((new RmaOrderIssueFragment$3$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // rethrow never returns normally. The throw here only marks the path as ending.
         throw rethrow(throwable);
      }
   }

   @Override
   public void onButton2(DialogFragment dialog) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onButton2JoinPoint, this, this, dialog);
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         Object[] state = new Object[]{this, dialog, joinPoint};
         aspect.interceptTryAndCatch((new RmaOrderIssueFragment$3$AjcClosure3(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onButton3(DialogFragment dialog) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onButton3JoinPoint, this, this, dialog);
         CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
         Object[] state = new Object[]{this, dialog, joinPoint};
         aspect.interceptTryAndCatch((new RmaOrderIssueFragment$3$AjcClosure5(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable unchecked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Type erasure makes this cast unchecked, so the original throwable propagates as is,
      // checked or not, without wrapping.
      throw (T) thrown;
   }
}
