/*
 * Closure that unpacks the fragment, the saved state Bundle and the JoinPoint, then runs
 * PhotoPickerFragment.onViewStateRestored_aroundBody16. The Bundle can be null when nothing was
 * saved, and it is passed on as is.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure17 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure17(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        Bundle savedInstanceState = (Bundle) this.state[1];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[2];
        PhotoPickerFragment.onViewStateRestored_aroundBody16(thiz, savedInstanceState, thisJoinPoint);
        return null;
    }
}
