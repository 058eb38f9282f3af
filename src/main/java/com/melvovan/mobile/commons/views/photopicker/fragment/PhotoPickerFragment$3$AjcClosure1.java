/*
 * Closure that unpacks the listener, the view and the JoinPoint packed by
 * PhotoPickerFragment$3.onClick and calls PhotoPickerFragment$3.onClickBody. It returns null
 * because that body is void.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$3$AjcClosure1 extends AroundClosure {

    public PhotoPickerFragment$3$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment$3 thiz = (PhotoPickerFragment$3) this.state[0];
        View v = (View) this.state[1];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[2];
        PhotoPickerFragment$3.onClickBody(thiz, v, thisJoinPoint);
        return null;
    }
}
