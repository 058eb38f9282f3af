/*
 * Closure for setProductListAdapter. It unboxes the header layout int and the showQuantity boolean
 * with Conversions before calling setProductListAdapterBody with the list and header text.
 */
package com.melvovan.mobile.prepay.cart.view;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateBasketFragmentR$AjcClosure9 extends AroundClosure {
    public CreateBasketFragmentR$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CreateBasketFragmentR.setProductListAdapterBody((CreateBasketFragmentR)state[0], Conversions.intValue(state[1]), (ArrayList)state[2], Conversions.booleanValue(state[3]), (String)state[4], (JoinPoint)state[5]);
        return null;
    }
}
