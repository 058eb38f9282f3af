/*
 * Closure run by BlogPageAspect's advice to execute the fragment's showSearchResult body, passing
 * the fragment, the keyword String and the JoinPoint stored in state.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure21 extends AroundClosure {
    public BlogListFragment$AjcClosure21(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.showSearchResult_aroundBody20((BlogListFragment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
