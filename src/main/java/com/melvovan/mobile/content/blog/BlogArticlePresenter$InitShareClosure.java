/*
 * Closure for initShare. run passes the presenter to initShareInternal when the aspect's advice
 * proceeds, and returns null because initShare is void.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticlePresenter$InitShareClosure extends AroundClosure {
    public BlogArticlePresenter$InitShareClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] objArray = this.state;
        BlogArticlePresenter.initShareInternal(
                (BlogArticlePresenter) objArray[0],
                (JoinPoint) objArray[1]
        );
        return null;
    }
}
