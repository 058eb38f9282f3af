/*
 * Carries {photo, boxed id, join point}, and its run unboxes the id and calls Photo.setIdBody.
 */
package com.melvovan.mobile.commons.views.photopicker.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoSetIdClosure extends AroundClosure {
    public PhotoSetIdClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Photo.setIdBody((Photo) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        // Returns null because the setter produces no value.
        return null;
    }
}
