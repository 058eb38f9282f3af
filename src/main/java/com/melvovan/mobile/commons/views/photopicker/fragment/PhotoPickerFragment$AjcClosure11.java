/*
 * Closure that unpacks the fragment, the request and result codes, the result Intent and the
 * JoinPoint, then runs PhotoPickerFragment.onActivityResult_aroundBody10. It returns null since
 * that body is void.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerFragment$AjcClosure11 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        // requestCode and resultCode are boxed ints at slots 1 and 2 in that order; swapping them
        // would hand the body the wrong code in each place.
        int requestCode = Conversions.intValue(this.state[1]);
        int resultCode = Conversions.intValue(this.state[2]);
        Intent data = (Intent) this.state[3];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[4];
        PhotoPickerFragment.onActivityResult_aroundBody10(thiz, requestCode, resultCode, data, thisJoinPoint);
        return null;
    }
}
