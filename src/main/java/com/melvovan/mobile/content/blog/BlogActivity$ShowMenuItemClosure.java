/*
 * Replays showMenuItem for BlogPageAspect's advice, unboxing the menu item id stored as an
 * Integer; the body acts only on the share item and logs any other id.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogActivity$ShowMenuItemClosure extends AroundClosure {
    public BlogActivity$ShowMenuItemClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.showMenuItemBody((BlogActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
