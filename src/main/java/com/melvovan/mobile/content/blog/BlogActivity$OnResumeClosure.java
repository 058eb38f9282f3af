/*
 * Defers onResumeBody, which calls the superclass onResume and reports the load time once, until
 * BlogPageAspect's advice proceeds.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$OnResumeClosure extends AroundClosure {
    public BlogActivity$OnResumeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.onResumeBody((BlogActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
