/*
 * Carries {photo, join point}, and its run returns Photo.getPathBody's string directly.
 */
package com.melvovan.mobile.commons.views.photopicker.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoGetPathClosure extends AroundClosure {
    public PhotoGetPathClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // No boxing is needed since the path is already an Object.
        return Photo.getPathBody((Photo) state[0], (JoinPoint) state[1]);
    }
}
