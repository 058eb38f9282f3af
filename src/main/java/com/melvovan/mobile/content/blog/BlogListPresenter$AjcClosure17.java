/*
 * Lets BlogPageAspect's advice run access$000Body and returns the presenter's BaseActivity, which
 * access$000 casts back from the advice's result.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListPresenter$AjcClosure17 extends  AroundClosure {
    
    public BlogListPresenter$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return BlogListPresenter.access$000Body((BlogListPresenter)state[0], (JoinPoint)state[1]);
    }
}
