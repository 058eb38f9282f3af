/*
 * Stores a SortFilterModelInterface and a Uri for parseQueryFromDeepLink_aroundBody118, so around
 * advice can run that body later through AroundClosure.
 */
package com.melvovan.mobile.content.plp.view;

import android.net.Uri;

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure119 extends AroundClosure {

    public ProductListFragmentR$AjcClosure119(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The positions are fixed: receiver, model, Uri, join point. A different order fails the
        // casts with ClassCastException.
        ProductListFragmentR.parseQueryFromDeepLink_aroundBody118((ProductListFragmentR) state[0], (SortFilterModelInterface) state[1], (Uri) state[2], (JoinPoint) state[3]);
        return null;
    }

}
