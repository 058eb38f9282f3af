/*
 * Around-advice closure for injectMembers. run reads the injector, the fragment and the join point
 * from state at indexes 0 to 2, runs injectMembers_aroundBody2, and returns null because the
 * advised method is void.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleFragment_MembersInjector$AjcClosure3 extends AroundClosure {

    public BlogArticleFragment_MembersInjector$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BlogArticleFragment_MembersInjector.injectMembers_aroundBody2((BlogArticleFragment_MembersInjector) state[0], (BlogArticleFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
