/*
 * Lets BlogPageAspect's advice run enableToolbarPaddingBody on demand; run boxes the primitive
 * result because around advice passes results as Object, and enableToolbarPadding unboxes it
 * again.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogActivity$EnableToolbarPaddingClosure extends AroundClosure {
    public BlogActivity$EnableToolbarPaddingClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BlogActivity.enableToolbarPaddingBody((BlogActivity) state[0], (JoinPoint) state[1]));
    }
}
