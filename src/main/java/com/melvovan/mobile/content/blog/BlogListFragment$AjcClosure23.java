/*
 * Closure run by BlogPageAspect's advice to execute the fragment's showCategories body. State
 * holds the fragment, the raw ArrayList of selectable items and the JoinPoint.
 */
package com.melvovan.mobile.content.blog;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure23 extends AroundClosure {
    public BlogListFragment$AjcClosure23(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.showCategories_aroundBody22((BlogListFragment) this.state[0], (ArrayList) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
