/*
 * Closure through which BlogPageAspect's around advice can run the body of the static
 * BlogArticleModule_ProvideInteractorFactory.provideInteractor, using the module, ready ApiManager
 * and BaseActivity captured at construction.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleModule_ProvideInteractorFactory$AjcClosure5 extends AroundClosure {
    public BlogArticleModule_ProvideInteractorFactory$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run args are ignored. Indices follow the array built in the static
        // provideInteractor: module, API manager, activity, then join point.
        return BlogArticleModule_ProvideInteractorFactory.provideInteractorAroundBody((BlogArticleModule) state[0], (ApiManager) state[1], (BaseActivity) state[2], (JoinPoint) state[3]);
    }
}
