/*
 * Carries {photo, new path, join point}, and its run calls Photo.setPathBody.
 */
package com.melvovan.mobile.commons.views.photopicker.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoSetPathClosure extends AroundClosure {
    public PhotoSetPathClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Photo.setPathBody((Photo) state[0], (String) state[1], (JoinPoint) state[2]);
        // Returns null because the setter produces no value.
        return null;
    }
}
