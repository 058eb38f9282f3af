/*
 * Closure for the mListview getter: run forwards the activity and join point from state and
 * returns the list view the body reads.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure23 extends AroundClosure {
    public SelectProductActivity$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectProductActivity.access$500_aroundBody22((SelectProductActivity) state[0], (JoinPoint) state[1]);
    }
}
