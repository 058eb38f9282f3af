/*
 * Closure that returns what PhotoPickerFragment.access$100_aroundBody32 yields for the stored
 * fragment: the object the camera listener asks for a take-picture Intent.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure33 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure33(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[1];
        return PhotoPickerFragment.access$100_aroundBody32(thiz, thisJoinPoint);
    }
}
