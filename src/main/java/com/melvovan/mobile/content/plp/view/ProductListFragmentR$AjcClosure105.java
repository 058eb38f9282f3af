/*
 * Packs the five arguments of trackDSEvent_aroundBody104 into an AroundClosure, so around advice
 * can invoke that body when it proceeds.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure105 extends AroundClosure {

    public ProductListFragmentR$AjcClosure105(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the int held in state[3]. The slot order is fragment, view,
        // tracking type, int, join point.
        ProductListFragmentR.trackDSEvent_aroundBody104((ProductListFragmentR) state[0], (View) state[1], (DSTrackingType) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }

}
