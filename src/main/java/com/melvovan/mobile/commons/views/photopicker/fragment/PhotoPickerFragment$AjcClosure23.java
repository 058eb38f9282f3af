/*
 * Closure that takes the fragment and JoinPoint from its stored array, runs
 * PhotoPickerFragment.onDestroy_aroundBody22 and returns null, because that body returns nothing.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure23 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure23(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[1];
        PhotoPickerFragment.onDestroy_aroundBody22(thiz, thisJoinPoint);
        return null;
    }
}
