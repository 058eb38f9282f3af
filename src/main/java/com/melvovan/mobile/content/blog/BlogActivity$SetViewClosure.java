/*
 * Defers setViewBody, which replaces the activity's baseBlogView, until BlogPageAspect's advice
 * proceeds; state holds the activity, the new view and the join point in that order.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$SetViewClosure extends AroundClosure {
    public BlogActivity$SetViewClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.setViewBody((BlogActivity) state[0], (BlogContract.BaseBlog.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
