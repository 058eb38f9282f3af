/*
 * Closure that takes the listener and JoinPoint packed by
 * PhotoPickerFragment$2.runPermissionRequest and calls requestCameraPermissionsBody. This way the
 * permission request also passes through CrashHandleAspect, like the click itself.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPickerFragment$2$AjcClosure3 extends AroundClosure {

    public PhotoPickerFragment$2$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment$2 thiz = (PhotoPickerFragment$2) this.state[0];
        JoinPoint thisJoinPoint = (JoinPoint) this.state[1];
        PhotoPickerFragment$2.requestCameraPermissionsBody(thiz, thisJoinPoint);
        return null;
    }
}
