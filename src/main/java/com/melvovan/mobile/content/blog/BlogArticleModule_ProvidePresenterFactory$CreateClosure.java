/*
 * Closure for the factory's create method. When BlogPageAspect's advice proceeds, run finishes the
 * real work through createInternal.
 */
package com.melvovan.mobile.content.blog;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleModule_ProvidePresenterFactory$CreateClosure extends AroundClosure {
    public BlogArticleModule_ProvidePresenterFactory$CreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] objArray = this.state;
        // State order must match the array built in create: module, provider, join point.
        return BlogArticleModule_ProvidePresenterFactory
                .createInternal(
                        (BlogArticleModule) objArray[0],
                        (Provider) objArray[1],
                        (JoinPoint) objArray[2]
                );
    }
}
