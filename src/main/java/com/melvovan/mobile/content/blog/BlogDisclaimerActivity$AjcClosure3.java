/*
 * Closure for close_OnClick: run unpacks the activity, clicked view and join point from the
 * captured state, calls closeOnClickBody, and returns null since the wrapped method returns
 * nothing.
 */
package com.melvovan.mobile.content.blog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogDisclaimerActivity$AjcClosure3 extends AroundClosure {
    public BlogDisclaimerActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogDisclaimerActivity.closeOnClickBody((BlogDisclaimerActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
