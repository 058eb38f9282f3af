/*
 * Lets BlogPageAspect's advice run unbindBody; state holds the presenter and its JoinPoint, and
 * run returns null because unbind is void.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListPresenter$AjcClosure11 extends  AroundClosure {
    
    public BlogListPresenter$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogListPresenter.unbindBody((BlogListPresenter)state[0], (JoinPoint)state[1]);
        return null;
    }
}
