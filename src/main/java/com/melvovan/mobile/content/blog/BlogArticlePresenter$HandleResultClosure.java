/*
 * Closure for handleGetBlogArticlesByIdResult. Once the aspect's advice proceeds, run forwards the
 * presenter and the fetched article to handleResultInternal.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticlePresenter$HandleResultClosure extends AroundClosure {
    public BlogArticlePresenter$HandleResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] objArray = this.state;
        BlogArticlePresenter.handleResultInternal(
                (BlogArticlePresenter) objArray[0],
                (BlogArticle) objArray[1],
                (JoinPoint) objArray[2]
        );
        // Returns null because the wrapped method is void.
        return null;

    }
}
