/*
 * Lets BlogPageAspect's advice run onActivityResultBody; state holds the presenter, the boxed
 * request and result codes, the Intent and the JoinPoint, in that order.
 */
package com.melvovan.mobile.content.blog;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListPresenter$AjcClosure5 extends  AroundClosure {
    
    public BlogListPresenter$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both codes are unboxed with Conversions.intValue.
        BlogListPresenter.onActivityResultBody((BlogListPresenter)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
        return null;
    }
}
