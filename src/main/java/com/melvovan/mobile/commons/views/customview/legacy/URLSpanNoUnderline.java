/*
 * Draws URLSpan link text without an underline. updateDrawState packs the span, the paint and a
 * new join point into URLSpanNoUnderline$AjcClosure1 and hands it to CrashHandleAspect. When that
 * closure runs, updateDrawStateBody applies the normal URLSpan styling and then clears the
 * underline.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.text.TextPaint;
import android.text.style.URLSpan;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class URLSpanNoUnderline extends URLSpan {
    /**
     * Describes the updateDrawState execution. ajc$preClinit sets it once, and every call uses it
     * to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Java runs static code in textual order, so this block runs after the null initializer
        // above and ajc$tjp_0 is set before any updateDrawState call.
        ajc$preClinit();
    }

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("URLSpanNoUnderline.java", URLSpanNoUnderline.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.melvovan.mobile.commons.views.customview.legacy.URLSpanNoUnderline", "android.text.TextPaint", "ds", "", "void"), 16);
    }

    /**
     * The method is static, so it reaches the inherited styling through superUpdateDrawState,
     * because super cannot be called on another instance.
     */
    static final void updateDrawStateBody(URLSpanNoUnderline uRLSpanNoUnderline, TextPaint textPaint, JoinPoint joinPoint) {
        uRLSpanNoUnderline.superUpdateDrawState(textPaint);
        // This must follow the super call, which styles the text as a link and turns the underline
        // on. In the other order the underline would stay.
        textPaint.setUnderlineText(false);
    }

    // Draws the link without underline; crashes while drawing are caught by CrashHandleAspect
    @Override
    public void updateDrawState(TextPaint ds) {
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new URLSpanNoUnderline$AjcClosure1(new Object[]{this, ds, Factory.makeJP(ajc$tjp_0, this, this, ds)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throwable passes on unchanged, whether checked or unchecked.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void superUpdateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
    }
}
