/*
 * Around-advice closure for BlogArticleFragment_MembersInjector.create. run reads the four
 * providers and the join point from state in the order create stores them, then calls
 * create_aroundBody0 and returns the injector it builds.
 */
package com.melvovan.mobile.content.blog;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleFragment_MembersInjector$AjcClosure1 extends AroundClosure {

    public BlogArticleFragment_MembersInjector$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return BlogArticleFragment_MembersInjector.create_aroundBody0((Provider) state[0], (Provider) state[1], (Provider) state[2], (Provider) state[3], (JoinPoint) state[4]);
    }
}
