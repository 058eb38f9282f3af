/*
 * Around-advice closure for BlogArticleInteractorImpl.getBlogArticleById. run reads the
 * interactor, the article id, the callback and the join point from state, calls
 * getBlogArticleById_aroundBody0, and returns null.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleInteractorImpl$AjcClosure1 extends AroundClosure {

    public BlogArticleInteractorImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BlogArticleInteractorImpl.getBlogArticleById_aroundBody0((BlogArticleInteractorImpl) state[0], (String) state[1], (BlogContract.BlogArticleCallback) state[2], (JoinPoint) state[3]); return null;
    }
}
