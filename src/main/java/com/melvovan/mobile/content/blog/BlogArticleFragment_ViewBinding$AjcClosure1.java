/*
 * Around-advice closure for BlogArticleFragment_ViewBinding.unbind. run reads the binding and the
 * join point from state and calls unbind_aroundBody0, returning null.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleFragment_ViewBinding$AjcClosure1 extends AroundClosure {

    public BlogArticleFragment_ViewBinding$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BlogArticleFragment_ViewBinding.unbind_aroundBody0((BlogArticleFragment_ViewBinding) state[0], (JoinPoint) state[1]); return null;
    }
}
