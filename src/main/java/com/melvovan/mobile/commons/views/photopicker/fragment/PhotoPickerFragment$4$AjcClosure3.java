/*
 * Closure that unboxes the new scroll state packed by PhotoPickerFragment$4.onScrollStateChanged
 * and calls onScrollStateChangedBody with it, the listener, the RecyclerView and the JoinPoint,
 * returning null.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerFragment$4$AjcClosure3 extends AroundClosure {

    public PhotoPickerFragment$4$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment$4 thiz = (PhotoPickerFragment$4) this.state[0];
        RecyclerView recyclerView = (RecyclerView) this.state[1];
        // newState sits at slot 2 as a boxed int, and the JoinPoint follows at slot 3.
        int newState = Conversions.intValue(this.state[2]);
        JoinPoint thisJoinPoint = (JoinPoint) this.state[3];
        PhotoPickerFragment$4.onScrollStateChangedBody(thiz, recyclerView, newState, thisJoinPoint);
        return null;
    }
}
