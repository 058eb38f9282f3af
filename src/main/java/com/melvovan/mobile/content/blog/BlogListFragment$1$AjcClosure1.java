/*
 * Runs the onScrollStateChanged body of the blog list scroll listener when BlogPageAspect's around
 * advice proceeds. It rebuilds the call from a state array holding the listener, the RecyclerView,
 * the boxed newState and the JoinPoint.
 */
package com.melvovan.mobile.content.blog;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListFragment$1$AjcClosure1 extends AroundClosure {
    public BlogListFragment$1$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * Reads only the stored state and ignores its own args parameter, so the casts must match the
     * order in which onScrollStateChanged packed the array.
     */
    public Object run(Object[] args) {
        BlogListFragment$1.onScrollStateChanged_aroundBody0((BlogListFragment$1) this.state[0], (RecyclerView) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
