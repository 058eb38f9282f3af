/*
 * Closure through which BlogPageAspect's around advice can run the body of
 * BlogArticleModule.providePresenter from captured state.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleModule$AjcClosure3 extends AroundClosure {
    public BlogArticleModule$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run args are ignored. The state order module, interactor, join point matches the
        // array built in providePresenter.
        return BlogArticleModule.providePresenterAroundBody((BlogArticleModule) state[0], (BlogContract.Article.Interactor) state[1], (JoinPoint) state[2]);
    }
}
