/*
 * Wraps getDeepLinkAttributeSelectedSortFilterItemsList_aroundBody120 in an AroundClosure. run
 * returns that body's result to the around advice.
 */
package com.melvovan.mobile.content.plp.view;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure121 extends AroundClosure {

    public ProductListFragmentR$AjcClosure121(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the stored state is read; the args given to run are ignored.
        return ProductListFragmentR.getDeepLinkAttributeSelectedSortFilterItemsList_aroundBody120((ProductListFragmentR) state[0], (Uri) state[1], (JoinPoint) state[2]);
    }

}
