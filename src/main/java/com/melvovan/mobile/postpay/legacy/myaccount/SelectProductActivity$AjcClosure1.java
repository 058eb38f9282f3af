/*
 * Closure that runs SelectProductActivity's onCreate body; state must hold the activity, the
 * bundle and the join point in the order onCreate packs them, and run yields null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure1 extends AroundClosure {
    public SelectProductActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectProductActivity.onCreate_aroundBody0((SelectProductActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
