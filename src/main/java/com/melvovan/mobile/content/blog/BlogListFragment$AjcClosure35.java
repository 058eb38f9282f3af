/*
 * Closure run by BlogPageAspect's advice to execute the fragment's showSnackbar body, passing the
 * fragment, the message text and the JoinPoint from state.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure35 extends AroundClosure {
    public BlogListFragment$AjcClosure35(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.showSnackbar_aroundBody34((BlogListFragment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
