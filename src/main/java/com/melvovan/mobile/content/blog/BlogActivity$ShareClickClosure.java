/*
 * Runs the share menu click body for BlogPageAspect's advice and boxes its result; that body
 * returns true whenever it completes, so the listener reports the click as handled.
 */
package com.melvovan.mobile.content.blog;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogActivity$ShareClickClosure extends AroundClosure {
    public BlogActivity$ShareClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BlogActivity.onShareClickBody((BlogActivity) state[0], (MenuItem) state[1], (JoinPoint) state[2]));
    }
}
