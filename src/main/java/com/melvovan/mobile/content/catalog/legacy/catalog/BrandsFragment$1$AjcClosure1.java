/*
 * Wraps the onScrolled body of BrandsFragment$1 in an AroundClosure so that CrashHandleAspect can
 * invoke it later through run.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsFragment$1$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks the state array in the order onScrolled packed it; the int scroll deltas are
        // unboxed through Conversions.
        BrandsFragment$1.onScrolled_aroundBody0(((BrandsFragment$1) state[0]), ((RecyclerView) state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), ((JoinPoint) state[4]));
        return null;
    }

    public BrandsFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }
}
