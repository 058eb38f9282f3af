/*
 * Runs the adapter's _lambda$onBindViewHolder$0 body when around advice proceeds. It unpacks four
 * values in order: adapter, Brand from state[1], View from state[2] and join point from state[3].
 * It returns null because that body is void.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.Brand;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure21 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BrandsFragment
                .NewBrandsRecyclerViewAdapter._lambda$onBindViewHolder$0_aroundBody20(
                (BrandsFragment.NewBrandsRecyclerViewAdapter) this.state[0], (Brand) this.state[1],
                (View) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
