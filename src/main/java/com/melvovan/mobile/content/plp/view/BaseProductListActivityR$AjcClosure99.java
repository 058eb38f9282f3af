/*
 * Proceeds into the add-to-cart event-source body for a given cart Module and returns that body's
 * result to the around advice.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure99 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure99(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // Slot 1 must hold the cart Module or null, and slot 2 holds the join point passed on to
        // the body.
        return BaseProductListActivityR.getAddToCartEventSource_aroundBody98(baseProductListActivityR, (com.melvovan.mobile.prepay.cart.Module) this.state[1], (JoinPoint) this.state[2]);
    }
}
