/*
 * Carries {photo, join point}, and its run boxes Photo.hashCodeBody's int for the aspect.
 */
package com.melvovan.mobile.commons.views.photopicker.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoHashCodeClosure extends AroundClosure {
    public PhotoHashCodeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order matches the array built in Photo.hashCode.
        return Conversions.intObject(Photo.hashCodeBody((Photo) state[0], (JoinPoint) state[1]));
    }
}
