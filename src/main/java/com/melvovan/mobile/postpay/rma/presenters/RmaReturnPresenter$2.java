/*
 * Dialog callback that the presenter passes to showRmaInstantRefundDialog. The first button opens
 * recommendations, dismisses the dialog and finishes the screen, the second finishes and
 * dismisses, and the third does nothing. Each public handler builds a join point and packs itself,
 * the dialog and that join point into an array. It then passes the matching closure to
 * CrashHandleAspect.interceptTryAndCatch, whose run call reaches the static aroundBody method.
 * Join point descriptions are built in the class initializer before any handler can run.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RmaReturnPresenter$2 implements OnDialogAction {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  private static JoinPoint.StaticPart ajc$tjp_2 = null;
  /**
   * Owning presenter; its view field is read through access$000 on every button press, so the
   * current view is used rather than one captured at construction.
   */
  final RmaReturnPresenter presenter;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("RmaReturnPresenter.java", RmaReturnPresenter$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter$2",
        "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 88);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter$2",
        "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 96);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter$2",
        "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 103);
  }

  RmaReturnPresenter$2(RmaReturnPresenter presenter) {
    this.presenter = presenter;
  }

  static final void onButton1_aroundBody0(RmaReturnPresenter$2 action, DialogFragment dialogFragment, JoinPoint point) {
    // Navigation to recommendations is requested first, while this screen is still open, then the
    // dialog is dismissed and finally finish(true) closes the screen.
    RmaReturnPresenter.access$000(action.presenter).goToRecommendations();
    dialogFragment.dismiss();
    RmaReturnPresenter.access$000(action.presenter).finish(true);
  }

  @Override
  public void onButton1(DialogFragment dialogFragment) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialogFragment);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] os = {this, dialogFragment, point};
      aspect.interceptTryAndCatch(new RmaReturnPresenter$2$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      // Whatever escapes the aspect goes through rethrow$ unchanged.
      throw rethrow$(undeclared$);
    }
  }

  static final void onButton2_aroundBody2(RmaReturnPresenter$2 action, DialogFragment dialogFragment, JoinPoint point) {
    // Same ending as the first button but without recommendations, and here finish(true) is
    // requested before the dismiss.
    RmaReturnPresenter.access$000(action.presenter).finish(true);
    dialogFragment.dismiss();
  }

  @Override
  public void onButton2(DialogFragment dialogFragment) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, dialogFragment);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] os = {this, dialogFragment, point};
      aspect.interceptTryAndCatch(new RmaReturnPresenter$2$AjcClosure3(os).linkClosureAndJoinPoint(69648));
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
      aspect.interceptTryAndCatch(new RmaReturnPresenter$2$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static final void onButton3_aroundBody4(RmaReturnPresenter$2 action, DialogFragment dialogFragment, JoinPoint point) {}

  /**
   * Rethrows its argument as the unchecked generic T, so any Throwable, checked or not, propagates
   * without wrapping and without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
