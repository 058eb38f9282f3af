/*
 * Closure that unpacks the fragment, the inflater, the parent container, the saved state and the
 * JoinPoint, then returns the View that PhotoPickerFragment.onCreateView_aroundBody6 builds.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure7 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        // Slots 1 to 3 follow the onCreateView parameter order; container and savedInstanceState
        // may each be null and are passed through unchanged.
        LayoutInflater inflater = (LayoutInflater) this.state[1];
        ViewGroup container = (ViewGroup) this.state[2];
        Bundle savedInstanceState = (Bundle) this.state[3];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[4];
        return PhotoPickerFragment.onCreateView_aroundBody6(thiz, inflater, container, savedInstanceState, thisJoinPoint);
    }
}
