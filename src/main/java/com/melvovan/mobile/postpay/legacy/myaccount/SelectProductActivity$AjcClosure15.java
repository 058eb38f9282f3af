/*
 * Closure for access$200: run casts state to the activity, the product list and the join point,
 * forwards them to the body that calls initializeSelectedProducts, and returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure15 extends AroundClosure {
    public SelectProductActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectProductActivity.access$200_aroundBody14((SelectProductActivity) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
