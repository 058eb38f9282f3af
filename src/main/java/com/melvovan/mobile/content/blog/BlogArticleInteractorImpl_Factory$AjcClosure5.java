/*
 * Closure through which BlogPageAspect's around advice can run the body of
 * BlogArticleInteractorImpl_Factory.newInstance, using the ready ApiManager and BaseActivity
 * captured at construction.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleInteractorImpl_Factory$AjcClosure5 extends AroundClosure {
    public BlogArticleInteractorImpl_Factory$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed in are ignored. State order is API manager, activity, then join point,
        // which is the order newInstance packs them.
        Object[] state = this.state;
        return BlogArticleInteractorImpl_Factory.newInstanceAroundBody((ApiManager) state[0], (BaseActivity) state[1], (JoinPoint) state[2]);
    }
}
