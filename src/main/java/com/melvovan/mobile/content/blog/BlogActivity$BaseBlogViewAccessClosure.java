/*
 * Puts the baseBlogView field read behind BlogPageAspect's advice; run returns the field's value
 * at the moment the advice proceeds, which may be null.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$BaseBlogViewAccessClosure extends AroundClosure {
    public BlogActivity$BaseBlogViewAccessClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return BlogActivity.baseBlogViewOfBody((BlogActivity) state[0], (JoinPoint) state[1]);
    }
}
