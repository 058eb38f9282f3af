/*
 * Around-closure for setColumn: it calls setColumnBody with the intent, column and join point held
 * in its construction state.
 */
package com.melvovan.mobile.commons.views.photopicker.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerIntent$AjcClosure7 extends AroundClosure {
    public PhotoPickerIntent$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] obj = this.state;
        {
            // Conversions.intValue unboxes the Integer that setColumn stored at index 1, and run
            // returns null because the body is void.
            PhotoPickerIntent.setColumnBody((android.content.Intent)obj[0], Conversions.intValue(obj[1]), (JoinPoint) obj[2]);
            return null;
        }
    }
}
