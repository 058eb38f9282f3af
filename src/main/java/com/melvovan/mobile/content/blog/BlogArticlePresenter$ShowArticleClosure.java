/*
 * Closure for the private showArticle method. run forwards the presenter and article in its state
 * to showArticleInternal and returns null because showArticle is void.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticlePresenter$ShowArticleClosure extends AroundClosure {
    public BlogArticlePresenter$ShowArticleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] objArray = this.state;
        BlogArticlePresenter.showArticleInternal(
                (BlogArticlePresenter) objArray[0],
                (BlogArticle) objArray[1],
                (JoinPoint) objArray[2]
        );
        return null;

    }
}
