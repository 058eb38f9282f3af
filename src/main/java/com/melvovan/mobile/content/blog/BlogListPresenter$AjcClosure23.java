/*
 * Lets BlogPageAspect's advice run access$300Body; the presenter's initialLoad flag is boxed with
 * Conversions because run must return an Object.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListPresenter$AjcClosure23 extends  AroundClosure {
    
    public BlogListPresenter$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BlogListPresenter.access$300Body((BlogListPresenter)state[0], (JoinPoint)state[1]));
    }
}
