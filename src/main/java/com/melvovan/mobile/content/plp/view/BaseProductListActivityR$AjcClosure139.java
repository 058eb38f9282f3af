/*
 * Around-advice closure for addToCart.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure139 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure139(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This closure uses five slots: the activity, the View, a String, a cart Module and the
        // JoinPoint. Any change to the addToCart signature must keep this order.
        BaseProductListActivityR.addToCart_aroundBody138((BaseProductListActivityR) state[0], (View) state[1], (String) state[2], (com.melvovan.mobile.prepay.cart.Module) state[3], (JoinPoint) state[4]);
        return null;
    }
}
