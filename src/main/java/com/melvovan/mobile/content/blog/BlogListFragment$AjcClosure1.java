/*
 * Closure that BlogPageAspect's advice runs to execute the fragment's onAttach body. run reads the
 * fragment, the Context and the JoinPoint from state, in that order.
 */
package com.melvovan.mobile.content.blog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure1 extends AroundClosure {
    public BlogListFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.onAttach_aroundBody0((BlogListFragment) this.state[0], (Context) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
