/*
 * Holds an addFragment call's arguments so that, when BlogPageAspect's advice proceeds, run
 * invokes addFragmentBody with them.
 */
package com.melvovan.mobile.content.blog;

import androidx.fragment.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$AddFragmentClosure extends AroundClosure {
    public BlogActivity$AddFragmentClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the captured state, not run's args, in the order addFragment packed it.
        BlogActivity.addFragmentBody((BlogActivity) state[0], (Fragment) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
