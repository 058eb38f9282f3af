/*
 * Closure that unpacks the fragment, a List and the JoinPoint, then runs
 * PhotoPickerFragment._lambda$onCreate$0_aroundBody28 with them. It returns null because that body
 * is void.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$AjcClosure29 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure29(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        List list = (List) this.state[1];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[2];
        PhotoPickerFragment._lambda$onCreate$0_aroundBody28(thiz, list, thisJoinPoint);
        return null;
    }
}
