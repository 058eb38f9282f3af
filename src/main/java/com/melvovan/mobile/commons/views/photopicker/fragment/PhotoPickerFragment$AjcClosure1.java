/*
 * Closure that unpacks the options stored for PhotoPickerFragment.newInstance (camera, gif and
 * preview flags, column count and max count) along with the list and the JoinPoint, then calls
 * newInstance_aroundBody0. Unlike the void closures, it returns the body's result.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerFragment$AjcClosure1 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slots 0 to 4 are boxed primitives, unboxed in that order; slot 5 is passed on as a raw
        // ArrayList.
        boolean showCamera = Conversions.booleanValue(this.state[0]);
        boolean showGif = Conversions.booleanValue(this.state[1]);
        boolean previewEnabled = Conversions.booleanValue(this.state[2]);
        int column = Conversions.intValue(this.state[3]);
        int maxCount = Conversions.intValue(this.state[4]);
        ArrayList arrayList = (ArrayList) this.state[5];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[6];
        return PhotoPickerFragment.newInstance_aroundBody0(showCamera, showGif, previewEnabled, column, maxCount, arrayList, thisJoinPoint);
    }
}
