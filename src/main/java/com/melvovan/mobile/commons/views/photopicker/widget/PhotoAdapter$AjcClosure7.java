/*
 * Around-advice closure that runs PhotoAdapter.onCreateViewHolder_aroundBody6 with the adapter,
 * parent ViewGroup, an int and the join point captured in state.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoAdapter$AjcClosure7 extends AroundClosure {
    public PhotoAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The int in state[2] is unboxed before the call; the created holder is returned to the
        // aspect as is.
        return PhotoAdapter.onCreateViewHolder_aroundBody6((PhotoAdapter) this.state[0], (ViewGroup) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
