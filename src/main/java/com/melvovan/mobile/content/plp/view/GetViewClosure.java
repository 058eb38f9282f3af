/*
 * Defers BrandsWeekAdapter.getView_aroundBody0 until AspectJ around advice runs it, and returns
 * whatever that body returns.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetViewClosure extends AroundClosure {
    public GetViewClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR.BrandsWeekAdapter brandsWeekAdapter = (BrandsOfTheWeekFragmentR.BrandsWeekAdapter) state[0];
        // The position sits boxed in state index 1 and is unboxed through Conversions before the
        // call.
        int position = Conversions.intValue(state[1]);
        // convertView may be a null slot. The cast lets null through unchanged to the body.
        View convertView = (View) state[2];
        ViewGroup parent = (ViewGroup) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        return BrandsOfTheWeekFragmentR.BrandsWeekAdapter.getView_aroundBody0(brandsWeekAdapter, position, convertView, parent, joinPoint);
    }
}
