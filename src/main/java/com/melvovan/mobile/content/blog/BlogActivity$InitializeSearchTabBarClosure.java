/*
 * Defers initializeSearchTabBarBody, which builds the search tabs and their listener, until
 * BlogPageAspect's advice proceeds; the null return matches the void wrapper.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$InitializeSearchTabBarClosure extends AroundClosure {
    public BlogActivity$InitializeSearchTabBarClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.initializeSearchTabBarBody((BlogActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
