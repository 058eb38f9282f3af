/*
 * Carries {photo, other object, join point} for the aspect, and its run calls Photo.equalsBody and
 * boxes the boolean result.
 */
package com.melvovan.mobile.commons.views.photopicker.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoEqualsClosure extends AroundClosure {
    public PhotoEqualsClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // These indexes must match the array built in Photo.equals.
        return Conversions.booleanObject(Photo.equalsBody((Photo) state[0], state[1], (JoinPoint) state[2]));
    }
}
