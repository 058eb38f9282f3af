/*
 * Wraps one updateDrawState call on URLSpanNoUnderline as an AroundClosure, so CrashHandleAspect
 * runs the span's drawing body when it invokes the closure.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.text.TextPaint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class URLSpanNoUnderline$AjcClosure1 extends AroundClosure {
    public URLSpanNoUnderline$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The state order is span, paint, join point, which matches the array built in
        // URLSpanNoUnderline.updateDrawState; any other order fails with a ClassCastException.
        URLSpanNoUnderline.updateDrawStateBody((URLSpanNoUnderline) closureState[0], (TextPaint) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
