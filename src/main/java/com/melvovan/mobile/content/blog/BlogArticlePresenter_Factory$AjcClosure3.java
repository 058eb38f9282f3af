/*
 * Lets the aspect's around advice run the body of create: run unpacks the provider and join point
 * captured in state, in that order, and returns createBody's new factory.
 */
package com.melvovan.mobile.content.blog;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticlePresenter_Factory$AjcClosure3 extends AroundClosure {
    public BlogArticlePresenter_Factory$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BlogArticlePresenter_Factory.createBody((Provider) state[0], (JoinPoint) state[1]);
    }
}
