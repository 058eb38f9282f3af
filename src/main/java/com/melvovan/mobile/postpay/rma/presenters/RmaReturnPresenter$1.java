/*
 * Dialog callback that the presenter passes to showRmaSuccessDialog: the first button finishes the
 * screen through the presenter's view and dismisses the dialog, and the second and third buttons
 * do nothing. Each public handler builds an AspectJ join point and packs itself, the dialog and
 * that join point into an array. It then gives the matching closure to
 * CrashHandleAspect.interceptTryAndCatch, and the closure's run calls the static aroundBody
 * method. The static join point descriptions are built in the class initializer, so they exist
 * before any handler can run.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RmaReturnPresenter$1 implements OnDialogAction {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  private static JoinPoint.StaticPart ajc$tjp_2 = null;
  /**
   * Owning presenter; its view field is read through RmaReturnPresenter.access$000 on every press
   * rather than captured here, so the press acts on whatever view the presenter holds at that
   * moment.
   */
  final RmaReturnPresenter presenter;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("RmaReturnPresenter.java", RmaReturnPresenter$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter$1",
        "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 68);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter$1",
        "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 75);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter$1",
        "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 80);
  }

  RmaReturnPresenter$1(RmaReturnPresenter presenter) {
    this.presenter = presenter;
  }

  static final void onButton1_aroundBody0(RmaReturnPresenter$1 action, DialogFragment dialogFragment, JoinPoint point) {
    // The view is reached through access$000, which also goes through the aspect, and finish(true)
    // is requested before the dialog is dismissed.
    RmaReturnPresenter.access$000(action.presenter).finish(true);
    dialogFragment.dismiss();
  }

  @Override
  public void onButton1(DialogFragment dialogFragment) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialogFragment);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] os = {this, dialogFragment, point};
      aspect.interceptTryAndCatch(new RmaReturnPresenter$1$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      // Whatever escapes the aspect is passed to rethrow$ and rethrown unchanged, so checked
      // throwables leave this method without being wrapped or declared.
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onButton2(DialogFragment dialogFragment) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, dialogFragment);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] os = {this, dialogFragment, point};
      aspect.interceptTryAndCatch(new RmaReturnPresenter$1$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onButton3(DialogFragment dialogFragment) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, dialogFragment);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] os = {this, dialogFragment, point};
      aspect.interceptTryAndCatch(new RmaReturnPresenter$1$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static final void onButton2_aroundBody2(RmaReturnPresenter$1 action, DialogFragment dialogFragment, JoinPoint point) {}

  static final void onButton3_aroundBody4(RmaReturnPresenter$1 action, DialogFragment dialogFragment, JoinPoint point) {}

  /**
   * Throws its argument as the generic type T. At a call site written as throw rethrow$(x), T is
   * inferred as an unchecked type, so any Throwable escapes without a throws clause, and the
   * RuntimeException return type exists only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
