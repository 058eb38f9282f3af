/*
 * Closure run by BlogPageAspect's advice to execute the fragment's hideNoResultsText body, using
 * the fragment and JoinPoint stored in its state array.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure33 extends AroundClosure {
    public BlogListFragment$AjcClosure33(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.hideNoResultsText_aroundBody32((BlogListFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
