/*
 * Lets BlogPageAspect's advice run getCategoriesBody; state holds the presenter and its JoinPoint,
 * and run returns null because the wrapped method is void.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListPresenter$AjcClosure1 extends  AroundClosure {
    
    public BlogListPresenter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogListPresenter.getCategoriesBody((BlogListPresenter)state[0], (JoinPoint)state[1]);
        return null;
    }
}
