/*
 * Closure run by BlogPageAspect's advice to execute the fragment's addData body. State holds the
 * fragment, the article list, the boxed clear flag and the JoinPoint, and the flag is unboxed by
 * Conversions.booleanValue.
 */
package com.melvovan.mobile.content.blog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListFragment$AjcClosure17 extends AroundClosure {
    public BlogListFragment$AjcClosure17(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.addData_aroundBody16((BlogListFragment) this.state[0], (List) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
