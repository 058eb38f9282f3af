/*
 * Replays openSortAndFilter for BlogPageAspect's advice, unboxing the type stored as an Integer; a
 * type of 0 makes the body also expand search and select the blog tab.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogActivity$OpenSortAndFilterClosure extends AroundClosure {
    public BlogActivity$OpenSortAndFilterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.openSortAndFilterBody((BlogActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
