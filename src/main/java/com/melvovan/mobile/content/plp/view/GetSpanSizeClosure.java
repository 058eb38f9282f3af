/*
 * Runs BrandsOfTheWeekSpanSizeLookup.getSpanSizeBody for AspectJ around advice, using the lookup,
 * position and join point that getSpanSize packed.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetSpanSizeClosure extends AroundClosure {
    public GetSpanSizeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekSpanSizeLookup brandsOfTheWeekSpanSizeLook = (BrandsOfTheWeekSpanSizeLookup) state[0];

        int position = Conversions.intValue(state[1]);
        JoinPoint joinPoint = (JoinPoint) state[2];
        // run must return an Object, so the int span is boxed here and getSpanSize unboxes it
        // again. For example, position 0 yields Integer 2.
        return Conversions.intObject(BrandsOfTheWeekSpanSizeLookup.getSpanSizeBody(brandsOfTheWeekSpanSizeLook, position, joinPoint));
    }
}
