/*
 * Closure that returns what PhotoPickerFragment.access$300_aroundBody36 yields for the stored
 * fragment: the object whose requests the scroll listener pauses and resumes.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure37 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure37(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[1];
        return PhotoPickerFragment.access$300_aroundBody36(thiz, thisJoinPoint);
    }
}
