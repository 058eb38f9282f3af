/*
 * Closure for the factory's get method. When BlogPageAspect's advice proceeds, run calls
 * getInternal with the factory held in its state and returns the presenter it builds.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleModule_ProvidePresenterFactory$GetClosure extends AroundClosure {
    public BlogArticleModule_ProvidePresenterFactory$GetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] objArray = this.state;
        return BlogArticleModule_ProvidePresenterFactory
                .getInternal(
                        (BlogArticleModule_ProvidePresenterFactory) objArray[0],
                        (JoinPoint) objArray[1]
                );
    }
}
