/*
 * Around-advice closure for addToWishList. The constructor's array carries the activity, the
 * clicked View and the JoinPoint, which run passes to addToWishList_aroundBody136 before returning
 * null.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure137 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure137(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.addToWishList_aroundBody136((BaseProductListActivityR) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
