/*
 * Lets BlogPageAspect's advice run searchBody; state holds the presenter, the search keyword and
 * the JoinPoint, and run returns null.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListPresenter$AjcClosure9 extends  AroundClosure {
    
    public BlogListPresenter$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogListPresenter.searchBody((BlogListPresenter)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
