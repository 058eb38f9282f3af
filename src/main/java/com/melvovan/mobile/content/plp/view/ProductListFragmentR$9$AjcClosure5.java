/*
 * Around-closure that unpacks its state array as a ProductListFragmentR$9, a DialogFragment and a
 * JoinPoint and calls ProductListFragmentR$9.onButton3_aroundBody4 with them.
 */
package com.melvovan.mobile.content.plp.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$9$AjcClosure5 extends AroundClosure {
    public ProductListFragmentR$9$AjcClosure5(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // Cast order 0, 1, 2 must match the array the caller builds; the body is void, so null is
        // returned.
        ProductListFragmentR$9.onButton3_aroundBody4((ProductListFragmentR$9) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
