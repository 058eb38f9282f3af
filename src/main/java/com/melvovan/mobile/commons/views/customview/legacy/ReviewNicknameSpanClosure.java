/*
 * Closure for a nickname tap that reads the span, tapped view and join point from its state array
 * by index. It runs ReviewNicknameSpan.onClickBody and returns null, since that body is void.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReviewNicknameSpanClosure extends AroundClosure {

    public ReviewNicknameSpanClosure(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        ReviewNicknameSpan.onClickBody((ReviewNicknameSpan)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
