/*
 * Closure that unpacks the fragment, the outgoing state Bundle and the JoinPoint from its stored
 * array, then runs PhotoPickerFragment.onSaveInstanceState_aroundBody14. It returns null because
 * that body is void.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure15 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        Bundle outState = (Bundle) this.state[1];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[2];
        PhotoPickerFragment.onSaveInstanceState_aroundBody14(thiz, outState, thisJoinPoint);
        return null;
    }
}
