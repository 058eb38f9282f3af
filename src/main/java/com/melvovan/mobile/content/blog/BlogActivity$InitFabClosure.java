/*
 * Defers initFabBody until BlogPageAspect's advice proceeds; run returns null because initFab is
 * void and the value is discarded.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$InitFabClosure extends AroundClosure {
    public BlogActivity$InitFabClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.initFabBody((BlogActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
