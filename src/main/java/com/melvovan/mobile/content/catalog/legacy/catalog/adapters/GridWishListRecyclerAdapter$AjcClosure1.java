/*
 * AspectJ closure whose run ignores its own argument and calls
 * GridWishListRecyclerAdapter.getItemView_aroundBody0 with the adapter, context, parent and join
 * point cast from state slots 0 to 3. getItemView must fill the state in that order.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.content.Context;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GridWishListRecyclerAdapter$AjcClosure1 extends AroundClosure {
    public GridWishListRecyclerAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return GridWishListRecyclerAdapter.getItemView_aroundBody0((GridWishListRecyclerAdapter) this.state[0], (Context) this.state[1], (ViewGroup) this.state[2], (JoinPoint) this.state[3]);
    }
}
