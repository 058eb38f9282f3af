/*
 * Closure run by BlogPageAspect's advice to execute the fragment's onDestroy body, using the
 * fragment and JoinPoint stored in its state array.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure13 extends AroundClosure {
    public BlogListFragment$AjcClosure13(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.onDestroy_aroundBody12((BlogListFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
