/*
 * Runs the search tabs' select handler when BlogPageAspect's advice proceeds, calling
 * onTabSelectedBody on the activity in state[0], which builds and shows the search view for that
 * tab.
 */
package com.melvovan.mobile.content.blog;

import com.google.android.material.tabs.TabLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$TabSelectedClosure extends AroundClosure {
    public BlogActivity$TabSelectedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ((BlogActivity) state[0]).onTabSelectedBody((TabLayout.Tab) state[1], (JoinPoint) state[2]);
        return null;
    }
}
