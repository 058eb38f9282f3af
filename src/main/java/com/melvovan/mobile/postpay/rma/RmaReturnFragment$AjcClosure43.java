/*
 * Lets around advice resume showProductsRefundReshipDialog, passing the stored fragment, a raw
 * ArrayList and the join point to the body, then returning null.
 */
package com.melvovan.mobile.postpay.rma;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure43 extends AroundClosure {
    public RmaReturnFragment$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RmaReturnFragment.showProductsRefundReshipDialog_aroundBody42((RmaReturnFragment) closureState[0], (ArrayList) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
