/*
 * Closure that takes the fragment and JoinPoint from its stored array and returns the result of
 * PhotoPickerFragment.getPhotoGridAdapter_aroundBody12, passing the adapter back rather than null.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure13 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[1];
        return PhotoPickerFragment.getPhotoGridAdapter_aroundBody12(thiz, thisJoinPoint);
    }
}
