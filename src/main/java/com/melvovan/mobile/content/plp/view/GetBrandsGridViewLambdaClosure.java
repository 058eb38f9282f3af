/*
 * Defers _lambda$getBrandsGridView$0_aroundBody32 until AspectJ around advice runs it. It passes
 * the brand list together with the AdapterView, View, position and id arguments captured in state.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetBrandsGridViewLambdaClosure extends AroundClosure {
    public GetBrandsGridViewLambdaClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];

        List brands = (List) state[1];
        AdapterView adapterView = (AdapterView) state[2];
        View view = (View) state[3];
        // Position and id arrive boxed in the Object array, so Conversions unboxes them before the
        // call. Slot 6 must still hold the JoinPoint.
        int position = Conversions.intValue(state[4]);
        long id = Conversions.longValue(state[5]);
        JoinPoint joinPoint = (JoinPoint) state[6];
        BrandsOfTheWeekFragmentR._lambda$getBrandsGridView$0_aroundBody32(brandsOfTheWeekFragment, brands, adapterView, view, position, id, joinPoint);
        return null;
    }
}
