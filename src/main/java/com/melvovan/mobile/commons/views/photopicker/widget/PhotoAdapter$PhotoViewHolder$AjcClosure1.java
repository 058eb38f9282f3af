/*
 * Around-advice closure that runs PhotoAdapter.PhotoViewHolder.access$000_aroundBody0 for the
 * captured view holder and join point.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAdapter$PhotoViewHolder$AjcClosure1 extends AroundClosure {
    public PhotoAdapter$PhotoViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The holder is cast back from state[0], and the body's result is returned without
        // conversion.
        return PhotoAdapter.PhotoViewHolder.access$000_aroundBody0((PhotoAdapter.PhotoViewHolder) this.state[0], (JoinPoint) this.state[1]);
    }
}
