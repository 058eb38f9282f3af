/*
 * Closure that unpacks the photo-click arguments packed by PhotoPickerFragment$1.onClick and calls
 * PhotoPickerFragment$1.onClickBody with them. It returns null because that body is void.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerFragment$1$AjcClosure1 extends AroundClosure {

    public PhotoPickerFragment$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment$1 thiz = (PhotoPickerFragment$1) this.state[0];
        View v = (View) this.state[1];
        // Slots 2 and 3 hold boxed values, so Conversions turns them back into the int position
        // and the boolean camera flag.
        int position = Conversions.intValue(this.state[2]);
        boolean showCamera = Conversions.booleanValue(this.state[3]);
        JoinPoint thisJoinPoint = (JoinPoint) this.state[4];
        PhotoPickerFragment$1.onClickBody(thiz, v, position, showCamera, thisJoinPoint);
        return null;
    }
}
