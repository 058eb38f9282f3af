/*
 * Closure that unpacks the fragment, the request code, the requested permissions, their grant
 * results and the JoinPoint, then runs PhotoPickerFragment.onRequestPermissionsResult_aroundBody8.
 * It returns null since that body is void.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerFragment$AjcClosure9 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        // The request code is a boxed int, for example the 129 that the camera listener uses;
        // permissions and grantResults are parallel arrays at slots 2 and 3.
        int requestCode = Conversions.intValue(this.state[1]);
        String[] permissions = (String[]) this.state[2];
        int[] grantResults = (int[]) this.state[3];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[4];
        PhotoPickerFragment.onRequestPermissionsResult_aroundBody8(thiz, requestCode, permissions, grantResults, thisJoinPoint);
        return null;
    }
}
