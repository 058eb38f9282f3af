/*
 * Closure run by BlogPageAspect's advice to execute the static newInstance body. state[0] is the
 * boxed fromSearch flag, not a fragment, and run returns the new fragment.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListFragment$AjcClosure3 extends AroundClosure {
    public BlogListFragment$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return com.melvovan.mobile.content.blog.BlogListFragment.newInstance_aroundBody2(Conversions.booleanValue(this.state[0]), (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
