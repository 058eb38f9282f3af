/*
 * Closure that unpacks the listener, the tapped view and the JoinPoint packed by
 * PhotoPickerFragment$2.onClick and runs PhotoPickerFragment$2.onClickBody. It returns null for
 * the void body.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$2$AjcClosure1 extends AroundClosure {

    public PhotoPickerFragment$2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment$2 thiz = (PhotoPickerFragment$2) this.state[0];
        View v = (View) this.state[1];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[2];
        PhotoPickerFragment$2.onClickBody(thiz, v, thisJoinPoint);
        return null;
    }
}
