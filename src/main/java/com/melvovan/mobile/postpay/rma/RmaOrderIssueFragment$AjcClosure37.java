/*
 * When around advice on getAddPhotoItem proceeds, run forwards the stored fragment and join point
 * to getAddPhotoItem_aroundBody36 and hands its value back to the advice.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure37 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaOrderIssueFragment.getAddPhotoItem_aroundBody36((RmaOrderIssueFragment) state[0], (JoinPoint) state[1]);
    }
}
