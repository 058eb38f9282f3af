/*
 * Answers the buttons of the image-removal dialog that RmaItemAdapter.removeImageBody builds for
 * one row index. The first button only dismisses the dialog. The second dismisses it, clears the
 * image data and image name of the Answer at that index, and asks the adapter to redraw. The third
 * does nothing. Each button method builds a join point from its own static part and passes a
 * closure to CrashHandleAspect.interceptTryAndCatch; that closure reaches the matching static
 * body.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RmaItemAdapter$3 implements OnDialogAction {
    private static JoinPoint.StaticPart onButton1Part;
    private static JoinPoint.StaticPart onButton2Part;
    private static JoinPoint.StaticPart onButton3Part;
    final RmaItemAdapter adapter;
    /**
     * Row position captured when the dialog is created. If rows are removed before a button is
     * pressed, it still names that earlier position.
     */
    final int index;

    static {
        initJoinPoints();
    }

    /**
     * Builds one static part per button method, once per class load, so each call only has to add
     * its DialogFragment argument.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RmaItemAdapter.java", RmaItemAdapter$3.class);
        onButton1Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.postpay.rma.RmaItemAdapter$3",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 267);
        onButton2Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.postpay.rma.RmaItemAdapter$3",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 273);
        onButton3Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.postpay.rma.RmaItemAdapter$3",
                "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 282);
    }

    static final void onButton1Body(RmaItemAdapter$3 action, DialogFragment dialogFragment, JoinPoint point) {
        dialogFragment.dismiss();
    }

    @Override
    public void onButton1(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(onButton1Part, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, dialogFragment, point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$3$OnButton1Closure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onButton2Body(RmaItemAdapter$3 action, DialogFragment dialogFragment, JoinPoint point) {
        dialogFragment.dismiss();
        // A null image name makes getViewBody show the camera icon and the add-photo hint for this
        // row again on the redraw below.
        action.adapter.answers.get(action.index).setImgData(null);
        action.adapter.answers.get(action.index).setImgName(null);
        // The row's photo field keeps showing the old file name until getView runs again, so the
        // redraw is required.
        action.adapter.notifyDataSetChanged();
    }

    @Override
    public void onButton2(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(onButton2Part, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, dialogFragment, point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$3$OnButton2Closure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onButton3(DialogFragment dialogFragment) {
        try {
            JoinPoint point = Factory.makeJP(onButton3Part, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, dialogFragment, point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$3$OnButton3Closure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onButton3Body(RmaItemAdapter$3 action, DialogFragment dialogFragment, JoinPoint point) {
    }

    RmaItemAdapter$3(RmaItemAdapter rmaItemAdapter, int i) {
        this.adapter = rmaItemAdapter;
        this.index = i;
    }

    /**
     * Rethrows without wrapping; the unchecked cast to T lets checked exceptions pass without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
