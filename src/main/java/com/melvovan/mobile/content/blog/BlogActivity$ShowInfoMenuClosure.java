/*
 * Replays showInfoMenu for BlogPageAspect's advice, unboxing the visibility flag stored as a
 * Boolean before handing it to showInfoMenuBody with the activity and join point.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogActivity$ShowInfoMenuClosure extends AroundClosure {
    public BlogActivity$ShowInfoMenuClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.showInfoMenuBody((BlogActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
