/*
 * Lets BlogPageAspect's advice run getArticlesBody; state holds the presenter, a boxed category
 * id, the search text (which may be null), a boxed page number and the JoinPoint.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListPresenter$AjcClosure3 extends  AroundClosure {
    
    public BlogListPresenter$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two ints are unboxed with Conversions.intValue from positions 1 and 3.
        BlogListPresenter.getArticlesBody((BlogListPresenter)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (String)state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint)state[4]);
        return null;
    }
}
