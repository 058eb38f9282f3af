/*
 * Closure run by BlogPageAspect's advice to execute the fragment's onCreate body with the
 * fragment, the saved-state Bundle (which may be null) and the JoinPoint.
 */
package com.melvovan.mobile.content.blog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure5 extends AroundClosure {
    public BlogListFragment$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.onCreate_aroundBody4((BlogListFragment) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
