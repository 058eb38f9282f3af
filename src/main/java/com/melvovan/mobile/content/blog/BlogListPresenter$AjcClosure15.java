/*
 * Lets BlogPageAspect's advice run resetPageNumberBody; state holds the presenter and its
 * JoinPoint, and run returns null because the method is void.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListPresenter$AjcClosure15 extends  AroundClosure {
    
    public BlogListPresenter$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogListPresenter.resetPageNumberBody((BlogListPresenter)state[0], (JoinPoint)state[1]);
        return null;
    }
}
