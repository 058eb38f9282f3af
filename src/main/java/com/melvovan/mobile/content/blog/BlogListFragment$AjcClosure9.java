/*
 * Closure run by BlogPageAspect's advice to execute the fragment's onResume body, using the
 * fragment and JoinPoint stored in state.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure9 extends AroundClosure {
    public BlogListFragment$AjcClosure9(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.onResume_aroundBody8((BlogListFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
