/*
 * Closure run by BlogPageAspect's advice to execute the fragment's onCreateOptionsMenu body. It
 * unpacks the fragment, Menu, MenuInflater and JoinPoint from state, and run ignores its own args.
 */
package com.melvovan.mobile.content.blog;

import android.view.Menu;
import android.view.MenuInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure11 extends AroundClosure {
    public BlogListFragment$AjcClosure11(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.onCreateOptionsMenu_aroundBody10((BlogListFragment) this.state[0], (Menu) this.state[1], (MenuInflater) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
