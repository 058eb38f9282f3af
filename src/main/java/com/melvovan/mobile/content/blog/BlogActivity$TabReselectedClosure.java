/*
 * Runs the search tabs' reselect handler when BlogPageAspect's advice proceeds, calling the
 * instance method onTabReselectedBody on the activity in state[0]; that body is empty.
 */
package com.melvovan.mobile.content.blog;

import com.google.android.material.tabs.TabLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$TabReselectedClosure extends AroundClosure {
    public BlogActivity$TabReselectedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ((BlogActivity) state[0]).onTabReselectedBody((TabLayout.Tab) state[1], (JoinPoint) state[2]);
        return null;
    }
}
