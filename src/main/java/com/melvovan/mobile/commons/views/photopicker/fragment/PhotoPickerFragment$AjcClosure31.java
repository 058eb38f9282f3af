/*
 * Closure that returns what PhotoPickerFragment.access$000_aroundBody30 yields for the stored
 * fragment: the object the photo and preview click listeners read their photo paths from.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure31 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure31(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[1];
        return PhotoPickerFragment.access$000_aroundBody30(thiz, thisJoinPoint);
    }
}
