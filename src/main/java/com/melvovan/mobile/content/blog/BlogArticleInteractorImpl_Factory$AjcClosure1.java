/*
 * Closure through which BlogPageAspect's around advice can run the body of
 * BlogArticleInteractorImpl_Factory.get, using the factory and join point captured when it was
 * built.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleInteractorImpl_Factory$AjcClosure1 extends AroundClosure {
    public BlogArticleInteractorImpl_Factory$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed in are ignored. State holds the factory at index 0 and the join point at
        // index 1, in the order get fills the array.
        Object[] state = this.state;
        return BlogArticleInteractorImpl_Factory.getAroundBody((BlogArticleInteractorImpl_Factory) state[0], (JoinPoint) state[1]);
    }
}
