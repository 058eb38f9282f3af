/*
 * Closure for onCreate: run unpacks the activity, saved-state bundle and join point from the
 * captured state in that order, calls onCreateBody, and returns null because onCreate is void.
 */
package com.melvovan.mobile.content.blog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogDisclaimerActivity$AjcClosure1 extends AroundClosure {
    public BlogDisclaimerActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogDisclaimerActivity.onCreateBody((BlogDisclaimerActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
