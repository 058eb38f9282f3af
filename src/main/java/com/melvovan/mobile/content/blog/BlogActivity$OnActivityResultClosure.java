/*
 * Replays onActivityResult for BlogPageAspect's advice: run unboxes the request and result codes
 * that were stored as Integers, then passes them with the intent and join point to
 * onActivityResultBody.
 */
package com.melvovan.mobile.content.blog;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogActivity$OnActivityResultClosure extends AroundClosure {
    public BlogActivity$OnActivityResultClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.onActivityResultBody((BlogActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
