/*
 * Closure for startBlogActivity: run reads the activity and join point from the captured state,
 * calls startBlogActivityBody, and returns null because the advice needs some Object result.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogDisclaimerActivity$AjcClosure5 extends AroundClosure {
    public BlogDisclaimerActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogDisclaimerActivity.startBlogActivityBody((BlogDisclaimerActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
