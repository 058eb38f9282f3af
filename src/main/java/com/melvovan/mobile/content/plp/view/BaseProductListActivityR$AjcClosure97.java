/*
 * Resumes the add-to-cart click handler for around advice, passing the activity, the clicked View,
 * a cart Module and the join point from state.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure97 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // Slot 2 is cast to the cart package's Module class by its full name, and the join point
        // follows it in slot 3.
        BaseProductListActivityR.addToCart_OnClick_aroundBody96(baseProductListActivityR, (View) this.state[1], (com.melvovan.mobile.prepay.cart.Module) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
