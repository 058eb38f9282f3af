/*
 * Holds an openFragment call's arguments for BlogPageAspect's advice; run passes them to
 * openFragmentBody, which also caches the fragment as menu action view or blog view when it
 * implements them.
 */
package com.melvovan.mobile.content.blog;

import androidx.fragment.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$OpenFragmentClosure extends AroundClosure {
    public BlogActivity$OpenFragmentClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.openFragmentBody((BlogActivity) state[0], (Fragment) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
