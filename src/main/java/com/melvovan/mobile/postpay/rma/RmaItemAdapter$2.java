/*
 * Keeps a row's Answer message in step with its message field, storing the full current text on
 * every change. Each change passes through two closures before onTextChangedBody runs: first
 * through CrashHandleAspect.interceptTryAndCatch, then through interceptTryAndCatchCommonClass.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextWatcher;
import com.melvovan.mobile.postpay.rma.models.Answer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RmaItemAdapter$2 extends CustomTextWatcher {
    private static JoinPoint.StaticPart onTextChangedPart;
    final RmaItemAdapter adapter;
    final Answer item;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static block, before any onTextChanged call can pass onTextChangedPart to
     * makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RmaItemAdapter.java", RmaItemAdapter$2.class);
        onTextChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTextChanged", "com.melvovan.mobile.postpay.rma.RmaItemAdapter$2",
                "java.lang.CharSequence:int:int:int", "charSequence:i:i1:i2", "", "void"), 190);
    }

    static final void onTextChangedBody(RmaItemAdapter$2 watcher, CharSequence charSequence, int i, int i1, int i2,
            JoinPoint point) {
        // Stores the whole text rather than the changed range, so the start and count arguments
        // play no part. An empty field stores an empty string.
        watcher.item.setMessage(charSequence.toString());
    }

    static final void guardedOnTextChangedBody(RmaItemAdapter$2 watcher, CharSequence charSequence, int i, int i1,
            int i2, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {watcher, charSequence, Conversions.intObject(i), Conversions.intObject(i1),
                    Conversions.intObject(i2), point};
            aspect.interceptTryAndCatchCommonClass(new RmaItemAdapter$2$OnTextChangedBodyClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The args order must match the indexes used by GuardedOnTextChangedClosure.run, or its
        // casts fail.
        try {
            JoinPoint point = Factory.makeJP(onTextChangedPart, this, this,
                    new Object[]{charSequence, Conversions.intObject(i), Conversions.intObject(i1),
                    Conversions.intObject(i2)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, charSequence, Conversions.intObject(i), Conversions.intObject(i1),
                    Conversions.intObject(i2), point};
            aspect.interceptTryAndCatch(new RmaItemAdapter$2$GuardedOnTextChangedClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    RmaItemAdapter$2(RmaItemAdapter rmaItemAdapter, Answer answer) {
        this.adapter = rmaItemAdapter;
        this.item = answer;
    }

    /**
     * Lets any Throwable, checked ones included, leave this watcher without wrapping, because the
     * cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
