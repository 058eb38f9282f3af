/*
 * Lets BlogPageAspect's advice run onScrollBody; state holds the presenter, the boxed last visible
 * index, the boxed item count and the JoinPoint.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListPresenter$AjcClosure7 extends  AroundClosure {
    
    public BlogListPresenter$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both ints are unboxed with Conversions.intValue.
        BlogListPresenter.onScrollBody((BlogListPresenter)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
