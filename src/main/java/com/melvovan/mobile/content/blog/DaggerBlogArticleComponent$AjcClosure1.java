/*
 * Runs the builder() body for the aspect: run ignores its argument array and passes the join point
 * held in state[0] to createBuilder.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DaggerBlogArticleComponent$AjcClosure1 extends AroundClosure {
    public DaggerBlogArticleComponent$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return DaggerBlogArticleComponent.createBuilder((JoinPoint) state[0]);
    }
}
