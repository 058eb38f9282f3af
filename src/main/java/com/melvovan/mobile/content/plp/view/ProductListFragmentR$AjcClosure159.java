/*
 * Around-advice closure for access$200_aroundBody158, which takes a fragment, an
 * AggregateProductList and a boolean flag and returns a boolean.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure159 extends AroundClosure{

public ProductListFragmentR$AjcClosure159(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Slot 2 holds the flag boxed, so Conversions.booleanValue unboxes it and booleanObject
        // reboxes the result. Boolean.TRUE goes in as true, and a false result leaves as
        // Boolean.FALSE.
        boolean _aroundBody = ProductListFragmentR.access$200_aroundBody158((ProductListFragmentR)state[0], (AggregateProductList)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
        return Conversions.booleanObject(_aroundBody);
    }
}
