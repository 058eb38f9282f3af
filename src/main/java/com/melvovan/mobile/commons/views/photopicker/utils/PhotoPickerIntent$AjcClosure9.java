/*
 * Around-closure for setSelected: run passes the stored intent, list and join point to
 * setSelectedBody.
 */
package com.melvovan.mobile.commons.views.photopicker.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerIntent$AjcClosure9 extends AroundClosure {
    public PhotoPickerIntent$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] obj = this.state;
        {
            // The list needs no unboxing; it is cast back to the raw ArrayList type that
            // setSelectedBody declares.
            PhotoPickerIntent.setSelectedBody((android.content.Intent)obj[0], (java.util.ArrayList)obj[1], (JoinPoint) obj[2]);
            return null;
        }
    }
}
