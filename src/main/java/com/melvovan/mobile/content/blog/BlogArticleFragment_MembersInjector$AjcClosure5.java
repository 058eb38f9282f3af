/*
 * Around-advice closure for injectArticlePresenter. run reads the fragment, the presenter and the
 * join point from state, calls injectArticlePresenter_aroundBody4, and returns null for the void
 * method.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleFragment_MembersInjector$AjcClosure5 extends AroundClosure {

    public BlogArticleFragment_MembersInjector$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BlogArticleFragment_MembersInjector.injectArticlePresenter_aroundBody4((BlogArticleFragment) state[0], (BlogContract.Article.Presenter) state[1], (JoinPoint) state[2]);
        return null;
    }
}
