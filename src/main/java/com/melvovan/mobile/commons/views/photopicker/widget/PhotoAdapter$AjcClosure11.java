/*
 * Around-advice closure that runs PhotoAdapter.onBindViewHolder_aroundBody10 with the adapter,
 * view holder, position and join point captured in state.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoAdapter$AjcClosure11 extends AroundClosure {
    public PhotoAdapter$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The position sits boxed in state[2] and is unboxed here; the run argument array is not
        // used.
        PhotoAdapter.onBindViewHolder_aroundBody10((PhotoAdapter) this.state[0], (PhotoAdapter.PhotoViewHolder) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
