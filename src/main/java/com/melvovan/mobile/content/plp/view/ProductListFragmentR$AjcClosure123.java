/*
 * Wraps getDeepLinkAttributeSelectedSortFilterItemsSet_aroundBody122, holding its Uri and String
 * arguments as AroundClosure state.
 */
package com.melvovan.mobile.content.plp.view;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure123 extends AroundClosure {

    public ProductListFragmentR$AjcClosure123(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's return value passes straight back as run's result.
        return ProductListFragmentR.getDeepLinkAttributeSelectedSortFilterItemsSet_aroundBody122((ProductListFragmentR) state[0], (Uri) state[1], (String) state[2], (JoinPoint) state[3]);
    }

}
