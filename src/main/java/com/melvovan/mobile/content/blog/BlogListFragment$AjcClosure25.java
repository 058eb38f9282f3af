/*
 * Closure run by BlogPageAspect's advice to execute the fragment's openSortAndFilter body. The
 * boxed type in state[1] is unboxed by Conversions.intValue before the call.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListFragment$AjcClosure25 extends AroundClosure {
    public BlogListFragment$AjcClosure25(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.openSortAndFilter_aroundBody24((BlogListFragment) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
