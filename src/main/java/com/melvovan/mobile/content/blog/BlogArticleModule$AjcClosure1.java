/*
 * Closure through which BlogPageAspect's around advice can run the body of
 * BlogArticleModule.provideInteractor, using the module, both arguments and the join point
 * captured at construction.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleModule$AjcClosure1 extends AroundClosure {
    public BlogArticleModule$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run args are ignored. Indices follow the array built in provideInteractor: module,
        // API manager, activity, then join point.
        return BlogArticleModule.provideInteractorAroundBody((BlogArticleModule) state[0], (ApiManager) state[1], (BaseActivity) state[2], (JoinPoint) state[3]);
    }
}
