/*
 * Closure for getHtmlWithCss. run hands the presenter and HTML held in its state to
 * getHtmlWithCssInternal and returns the styled string to the advice.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticlePresenter$GetHtmlWithCssClosure extends AroundClosure {
    public BlogArticlePresenter$GetHtmlWithCssClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] objArray = this.state;
        return BlogArticlePresenter.getHtmlWithCssInternal(
                (BlogArticlePresenter) objArray[0],
                (String) objArray[1],
                (JoinPoint) objArray[2]
        );
    }
}
