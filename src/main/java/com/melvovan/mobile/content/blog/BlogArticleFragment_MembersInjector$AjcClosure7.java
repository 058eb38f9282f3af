/*
 * Around-advice closure for injectArticleInteractor. run reads the fragment, the interactor and
 * the join point from state, calls injectArticleInteractor_aroundBody6, and returns null for the
 * void method.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleFragment_MembersInjector$AjcClosure7 extends AroundClosure {

    public BlogArticleFragment_MembersInjector$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BlogArticleFragment_MembersInjector.injectArticleInteractor_aroundBody6((BlogArticleFragment) state[0], (BlogContract.Article.Interactor) state[1], (JoinPoint) state[2]);
        return null;
    }
}
