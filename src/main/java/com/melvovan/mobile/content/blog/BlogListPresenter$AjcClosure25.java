/*
 * Lets BlogPageAspect's advice run access$302Body; state[1] holds a boxed boolean, and the value
 * just stored is boxed again for the Object result.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListPresenter$AjcClosure25 extends  AroundClosure {
    
    public BlogListPresenter$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BlogListPresenter.access$302Body((BlogListPresenter)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]));
    }
}
