/*
 * Runs the onScrolled body of the blog list scroll listener when BlogPageAspect's around advice
 * proceeds. Its state array holds the listener, the RecyclerView, boxed dx, boxed dy and the
 * JoinPoint, in that order.
 */
package com.melvovan.mobile.content.blog;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListFragment$1$AjcClosure3 extends AroundClosure {
    public BlogListFragment$1$AjcClosure3(Object[] state) {
        super(state);
    }

    /**
     * Both deltas are unboxed through Conversions.intValue before the static body is called, and
     * the void body yields null.
     */
    public Object run(Object[] args) {
        BlogListFragment$1.onScrolled_aroundBody2((BlogListFragment$1) this.state[0], (RecyclerView) this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
