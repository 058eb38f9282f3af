package com.melvovan.mobile.content.blog;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which BlogPageAspect's around advice can run the body of
 * BlogArticleInteractorImpl_Factory.create, using arguments captured when it was built.
 */
public class BlogArticleInteractorImpl_Factory$AjcClosure3 extends AroundClosure {
    public BlogArticleInteractorImpl_Factory$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed in are ignored. The index order must match the array built in create:
        // API manager provider, context provider, then join point.
        Object[] state = this.state;
        return BlogArticleInteractorImpl_Factory.createAroundBody((Provider) state[0], (Provider) state[1], (JoinPoint) state[2]);
    }
}
