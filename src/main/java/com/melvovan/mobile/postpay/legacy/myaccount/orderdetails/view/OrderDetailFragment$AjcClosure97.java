/*
 * Around closure for the createRmaLabel lambda that handles a Throwable; it passes only the
 * captured Throwable and the join point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure97 extends AroundClosure {

    public OrderDetailFragment$AjcClosure97(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // Here state[0] holds the Throwable, not the fragment, because this body takes no
        // fragment.
        OrderDetailFragment._lambda$createRmaLabel$3_aroundBody96((Throwable) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
