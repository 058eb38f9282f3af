/*
 * Closure that takes the fragment and JoinPoint from its stored array and returns the selected
 * paths produced by PhotoPickerFragment.getSelectedPhotoPaths_aroundBody18, rather than null.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure19 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure19(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[1];
        return PhotoPickerFragment.getSelectedPhotoPaths_aroundBody18(thiz, thisJoinPoint);
    }
}
