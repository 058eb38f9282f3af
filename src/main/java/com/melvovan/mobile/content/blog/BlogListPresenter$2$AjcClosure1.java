/*
 * Lets BlogPageAspect's around advice run the body of BlogListPresenter$2.onResponse; the
 * constructor's state array holds the callback, the Call, the Response and the JoinPoint, in that
 * order.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class BlogListPresenter$2$AjcClosure1 extends  AroundClosure {
    
    public BlogListPresenter$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads this.state rather than the args parameter; a wrong order in the caller's array
        // fails here with a ClassCastException.
        BlogListPresenter$2.onResponse_aroundBody0((BlogListPresenter$2)state[0], (Call)state[1], (Response)state[2], (JoinPoint)state[3]);
        return null;
    }
}
