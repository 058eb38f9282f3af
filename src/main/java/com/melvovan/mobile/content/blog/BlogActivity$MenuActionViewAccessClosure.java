/*
 * Puts the menuActionView field read behind BlogPageAspect's advice; run returns whichever
 * fragment was last stored there, or null if none was.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$MenuActionViewAccessClosure extends AroundClosure {
    public BlogActivity$MenuActionViewAccessClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return BlogActivity.menuActionViewOfBody((BlogActivity) state[0], (JoinPoint) state[1]);
    }
}
