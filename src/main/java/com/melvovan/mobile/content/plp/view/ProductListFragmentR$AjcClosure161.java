/*
 * Proceeds into access$300_aroundBody160 with six state slots: fragment, String,
 * AggregateProductList, String, a boxed boolean and the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure161 extends AroundClosure{

public ProductListFragmentR$AjcClosure161(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The two String slots are separate positions. Swapping them would not fail a cast but
        // would pass the values in the wrong roles. Slot 4 is unboxed by Conversions.booleanValue.
        ProductListFragmentR.access$300_aroundBody160((ProductListFragmentR)state[0], (String)state[1], (AggregateProductList)state[2], (String)state[3], Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
        return null;
    }
}
