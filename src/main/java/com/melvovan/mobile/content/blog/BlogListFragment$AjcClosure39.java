/*
 * Closure run by BlogPageAspect's advice to execute the fragment's onSendEmailClick body, using
 * the fragment and JoinPoint stored in its state array.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure39 extends AroundClosure {
    public BlogListFragment$AjcClosure39(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.onSendEmailClick_aroundBody38((BlogListFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
