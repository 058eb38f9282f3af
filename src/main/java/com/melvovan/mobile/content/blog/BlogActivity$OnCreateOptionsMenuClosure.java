/*
 * Runs onCreateOptionsMenuBody when BlogPageAspect's advice proceeds; the boolean it returns,
 * taken from the superclass call, is boxed here and unboxed again in onCreateOptionsMenu.
 */
package com.melvovan.mobile.content.blog;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogActivity$OnCreateOptionsMenuClosure extends AroundClosure {
    public BlogActivity$OnCreateOptionsMenuClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BlogActivity.onCreateOptionsMenuBody((BlogActivity) state[0], (Menu) state[1], (JoinPoint) state[2]));
    }
}
