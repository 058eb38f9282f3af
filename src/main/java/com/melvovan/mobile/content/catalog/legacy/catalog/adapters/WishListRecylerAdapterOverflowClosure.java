/*
 * Around-closure that forwards the aspect's call to overflowClickedBody with the adapter, tapped
 * view and join point stored in its state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListRecylerAdapterOverflowClosure extends AroundClosure {

    public WishListRecylerAdapterOverflowClosure(Object[] state) {
        super(state);
    }

    /**
     * args is ignored; null is returned because the body is void.
     */
    public Object run( Object[] args) {
        Object[] state = this.state;
        WishListRecylerAdapter.overflowClickedBody((WishListRecylerAdapter)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
