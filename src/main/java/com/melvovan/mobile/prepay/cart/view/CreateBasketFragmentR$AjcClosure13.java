/*
 * Closure for access$000. It unboxes the header layout int and the showQuantity boolean with
 * Conversions, because the state array holds only Objects, before calling access$000Body.
 */
package com.melvovan.mobile.prepay.cart.view;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateBasketFragmentR$AjcClosure13 extends AroundClosure {
    public CreateBasketFragmentR$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CreateBasketFragmentR.access$000Body((CreateBasketFragmentR)state[0], Conversions.intValue(state[1]), (ArrayList)state[2], Conversions.booleanValue(state[3]), (String)state[4], (JoinPoint)state[5]);
        return null;
    }
}
