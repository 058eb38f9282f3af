/*
 * Closure that unpacks the fragment, the Context being attached and the JoinPoint, then runs
 * PhotoPickerFragment.onAttach_aroundBody2. It returns null because that body is void.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure3 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        Context context = (Context) this.state[1];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[2];
        PhotoPickerFragment.onAttach_aroundBody2(thiz, context, thisJoinPoint);
        return null;
    }
}
