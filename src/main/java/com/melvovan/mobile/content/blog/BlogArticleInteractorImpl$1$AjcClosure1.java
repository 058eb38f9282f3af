/*
 * Around-advice closure for onResponse of BlogArticleInteractorImpl$1. run reads the handler, the
 * Retrofit Call, the Response and the join point from state at indexes 0 to 3, calls
 * onResponse_aroundBody0, and returns null.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class BlogArticleInteractorImpl$1$AjcClosure1 extends AroundClosure {
    public BlogArticleInteractorImpl$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BlogArticleInteractorImpl$1.onResponse_aroundBody0((BlogArticleInteractorImpl$1) state[0], (Call) state[1], (Response) state[2], (JoinPoint) state[3]);
        return null;
    }
}
