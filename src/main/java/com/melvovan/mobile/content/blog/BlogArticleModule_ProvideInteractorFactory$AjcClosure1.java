/*
 * Closure through which BlogPageAspect's around advice can run the body of
 * BlogArticleModule_ProvideInteractorFactory.get, using the factory and join point captured at
 * construction.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticleModule_ProvideInteractorFactory$AjcClosure1 extends AroundClosure {
    public BlogArticleModule_ProvideInteractorFactory$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run args are ignored. State holds the factory at index 0 and the join point at index
        // 1, as packed by get.
        return BlogArticleModule_ProvideInteractorFactory.getAroundBody((BlogArticleModule_ProvideInteractorFactory) state[0], (JoinPoint) state[1]);
    }
}
