/*
 * Closure that calls PhotoPickerFragment.access$200_aroundBody34 for the stored fragment. It boxes
 * the int result with Conversions.intObject because run must return an Object; the scroll listener
 * compares this value against the scroll delta.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerFragment$AjcClosure35 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure35(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[1];
        return Conversions.intObject(PhotoPickerFragment.access$200_aroundBody34(thiz, thisJoinPoint));
    }
}
