/*
 * Closure that unpacks the fragment, the saved state Bundle (null on a first creation) and the
 * JoinPoint, then runs PhotoPickerFragment.onCreate_aroundBody4. It returns null because that body
 * is void.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure5 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        Bundle savedInstanceState = (Bundle) this.state[1];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[2];
        PhotoPickerFragment.onCreate_aroundBody4(thiz, savedInstanceState, thisJoinPoint);
        return null;
    }
}
