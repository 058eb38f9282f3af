/*
 * Closure run by BlogPageAspect's advice to execute the fragment's onCompareClick body, using the
 * fragment and JoinPoint stored in its state array.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure41 extends AroundClosure {
    public BlogListFragment$AjcClosure41(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.onCompareClick_aroundBody40((BlogListFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
