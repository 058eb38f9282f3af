/*
 * Wraps the static body _lambda$showTopCategories$7_aroundBody138 in an AroundClosure for around
 * advice to run later.
 */
package com.melvovan.mobile.content.plp.view;

import android.app.Activity;

import com.melvovan.mobile.content.plp.model.banner.aggregate.TopCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure139 extends AroundClosure {

    public ProductListFragmentR$AjcClosure139(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the other closures here, slot 0 holds an Activity rather than the fragment,
        // followed by the TopCategory and the join point.
        ProductListFragmentR._lambda$showTopCategories$7_aroundBody138((Activity) state[0], (TopCategory) state[1], (JoinPoint) state[2]);
        return null;
    }

}
