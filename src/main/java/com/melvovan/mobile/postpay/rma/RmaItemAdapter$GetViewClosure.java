/*
 * Unpacks position, convertView, parent and the join point for getView. When run, it returns the
 * row built by getViewBody, which getView casts back to View from the aspect's result.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemAdapter$GetViewClosure extends AroundClosure {
    public RmaItemAdapter$GetViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return RmaItemAdapter.getViewBody((RmaItemAdapter) this.state[0], Conversions.intValue(this.state[1]), (View) this.state[2], (ViewGroup) this.state[3], (JoinPoint) this.state[4]);
    }
}
