/*
 * Runs the info menu click body when BlogPageAspect's advice proceeds and boxes its boolean, which
 * onInfoMenuItemClick unboxes again and hands back to the menu as the listener's result.
 */
package com.melvovan.mobile.content.blog;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogActivity$InfoMenuItemClickClosure extends AroundClosure {
    public BlogActivity$InfoMenuItemClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BlogActivity.onInfoMenuItemClickBody((BlogActivity) state[0], (MenuItem) state[1], (JoinPoint) state[2]));
    }
}
