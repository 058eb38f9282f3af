/*
 * Closure through which BlogPageAspect's around advice can run the body of
 * BlogArticleModule_ProvideInteractorFactory.create, using the module and both providers captured
 * at construction.
 */
package com.melvovan.mobile.content.blog;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleModule_ProvideInteractorFactory$AjcClosure3 extends AroundClosure {
    public BlogArticleModule_ProvideInteractorFactory$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run args are ignored. The order module, API manager provider, context provider, join
        // point must match the array built in create.
        return BlogArticleModule_ProvideInteractorFactory.createAroundBody((BlogArticleModule) state[0], (Provider) state[1], (Provider) state[2], (JoinPoint) state[3]);
    }
}
