/*
 * Lets BlogPageAspect's around advice run the body of BlogListPresenter$2.onFailure; state holds
 * the callback, the Call, the Throwable and the JoinPoint, in that order.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;

public class BlogListPresenter$2$AjcClosure3 extends  AroundClosure {
    
    public BlogListPresenter$2$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the wrapped callback method is void.
        BlogListPresenter$2.onFailure_aroundBody2((BlogListPresenter$2)state[0], (Call)state[1], (Throwable)state[2], (JoinPoint)state[3]);
        return null;
    }
}
