/*
 * Runs setShowCameraBody as the around-closure for setShowCamera, taking its arguments from the
 * state array given at construction.
 */
package com.melvovan.mobile.commons.views.photopicker.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerIntent$AjcClosure3 extends AroundClosure {
    public PhotoPickerIntent$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] obj = this.state;
        {
            // Slot 1 holds a boxed Boolean, which Conversions.booleanValue turns back into the
            // primitive flag that the body expects.
            PhotoPickerIntent.setShowCameraBody((android.content.Intent)obj[0], Conversions.booleanValue(obj[1]), (JoinPoint) obj[2]);
            return null;
        }
    }
}
