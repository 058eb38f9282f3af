/*
 * Closure for providePresenter. run passes the module and interactor held in its state to
 * providePresenterInternal, and that method's non-null presenter becomes the advice's result.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleModule_ProvidePresenterFactory$ProvidePresenterClosure extends AroundClosure {
    public BlogArticleModule_ProvidePresenterFactory$ProvidePresenterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] objArray = this.state;
        // State order matches the array built in providePresenter: module, interactor, join point.
        return BlogArticleModule_ProvidePresenterFactory
                .providePresenterInternal(
                        (BlogArticleModule) objArray[0],
                        (BlogContract.Article.Interactor) objArray[1],
                        (JoinPoint) objArray[2]
                );
    }
}
