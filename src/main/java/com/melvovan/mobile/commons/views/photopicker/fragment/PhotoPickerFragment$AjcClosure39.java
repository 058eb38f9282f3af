/*
 * Closure that takes the fragment and JoinPoint from its stored array, runs
 * PhotoPickerFragment.onStart_aroundBody38 and returns null, because that body returns nothing.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure39 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure39(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[1];
        PhotoPickerFragment.onStart_aroundBody38(thiz, thisJoinPoint);
        return null;
    }
}
