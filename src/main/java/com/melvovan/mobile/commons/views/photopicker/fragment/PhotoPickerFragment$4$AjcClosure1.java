/*
 * Closure that unboxes the scroll deltas packed by PhotoPickerFragment$4.onScrolled and calls
 * onScrolledBody with the listener, the RecyclerView, dx, dy and the JoinPoint. It returns null
 * for the void body.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerFragment$4$AjcClosure1 extends AroundClosure {

    public PhotoPickerFragment$4$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment$4 thiz = (PhotoPickerFragment$4) this.state[0];
        RecyclerView recyclerView = (RecyclerView) this.state[1];
        // Slots 2 and 3 are boxed ints, read in dx then dy order; swapping them would test the
        // horizontal delta instead.
        int dx = Conversions.intValue(this.state[2]);
        int dy = Conversions.intValue(this.state[3]);
        JoinPoint thisJoinPoint = (JoinPoint) this.state[4];
        PhotoPickerFragment$4.onScrolledBody(thiz, recyclerView, dx, dy, thisJoinPoint);
        return null;
    }
}
