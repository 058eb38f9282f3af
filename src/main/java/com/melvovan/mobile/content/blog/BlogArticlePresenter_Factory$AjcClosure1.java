/*
 * Wraps the body of the factory's get method as an around-advice closure, whose run reads the
 * factory and join point back out of the captured state and calls getBody.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticlePresenter_Factory$AjcClosure1 extends AroundClosure {
    public BlogArticlePresenter_Factory$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BlogArticlePresenter_Factory.getBody((BlogArticlePresenter_Factory) state[0], (JoinPoint) state[1]);
    }
}
