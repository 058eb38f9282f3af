/*
 * Replays a hideMenuItem call for BlogPageAspect's advice; run unboxes the menu item id that
 * hideMenuItem stored as an Integer and forwards it with the activity and join point.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogActivity$HideMenuItemClosure extends AroundClosure {
    public BlogActivity$HideMenuItemClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.hideMenuItemBody((BlogActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
