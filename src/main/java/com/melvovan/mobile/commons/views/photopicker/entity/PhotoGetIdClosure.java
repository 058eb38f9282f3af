/*
 * Carries {photo, join point}, and its run calls Photo.getIdBody and boxes the int so it can pass
 * through the aspect.
 */
package com.melvovan.mobile.commons.views.photopicker.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoGetIdClosure extends AroundClosure {
    public PhotoGetIdClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the join point, matching Photo.getId.
        return Conversions.intObject(Photo.getIdBody((Photo) state[0], (JoinPoint) state[1]));
    }
}
