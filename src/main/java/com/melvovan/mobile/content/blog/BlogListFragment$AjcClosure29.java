/*
 * Closure run by BlogPageAspect's advice to execute the fragment's setCategoryTitle body with the
 * fragment, the title String and the JoinPoint held in its state array.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure29 extends AroundClosure {
    public BlogListFragment$AjcClosure29(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.setCategoryTitle_aroundBody28((BlogListFragment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
