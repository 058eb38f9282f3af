/*
 * Closure for newInstance: run takes the interactor and join point from the captured state array,
 * in the order newInstance stored them, and returns newInstanceBody's new presenter.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticlePresenter_Factory$AjcClosure5 extends AroundClosure {
    public BlogArticlePresenter_Factory$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BlogArticlePresenter_Factory.newInstanceBody((BlogContract.Article.Interactor) state[0], (JoinPoint) state[1]);
    }
}
