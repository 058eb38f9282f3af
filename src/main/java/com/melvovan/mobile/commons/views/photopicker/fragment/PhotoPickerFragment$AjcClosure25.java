/*
 * Closure that unpacks the fragment, a View and the JoinPoint, then runs
 * PhotoPickerFragment._lambda$onCreateView$2_aroundBody24 with them. It returns null because that
 * body is void.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure25 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure25(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        View view = (View) this.state[1];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[2];
        PhotoPickerFragment._lambda$onCreateView$2_aroundBody24(thiz, view, thisJoinPoint);
        return null;
    }
}
