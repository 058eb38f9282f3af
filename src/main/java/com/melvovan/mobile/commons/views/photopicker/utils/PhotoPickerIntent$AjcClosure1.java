/*
 * Runs setPhotoCountBody as the around-closure for setPhotoCount, reading its arguments from the
 * state array it was built with.
 */
package com.melvovan.mobile.commons.views.photopicker.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerIntent$AjcClosure1 extends AroundClosure {
    public PhotoPickerIntent$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] obj = this.state;
        {
            // The slots are intent, boxed count and join point, in the order setPhotoCount packs
            // them, so both sides must change together.
            PhotoPickerIntent.setPhotoCountBody((android.content.Intent)obj[0], Conversions.intValue(obj[1]), (JoinPoint) obj[2]);
            return null;
        }
    }
}
