/*
 * Closure for bind. When BlogPageAspect's advice proceeds, run passes the presenter and view from
 * its state to bindInternal.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticlePresenter$BindClosure extends AroundClosure {
    public BlogArticlePresenter$BindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] objArray = this.state;
        BlogArticlePresenter.bindInternal(
                (BlogArticlePresenter) objArray[0],
                (BlogContract.Article.View) objArray[1],
                (JoinPoint) objArray[2]
        );
        // Always null, since bind returns nothing.
        return null;

    }
}
