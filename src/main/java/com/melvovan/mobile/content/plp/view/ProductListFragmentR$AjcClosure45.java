/*
 * Lets AspectJ around advice proceed into ProductListFragmentR.showPromoBanner_aroundBody44,
 * passing the fragment, PLDealsBanner and JoinPoint held in the closure state.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure45 extends AroundClosure {
    public ProductListFragmentR$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Slots 0 to 2 must hold these types in this order, or a cast throws ClassCastException;
        // run then yields null to the advice.
        ProductListFragmentR.showPromoBanner_aroundBody44((ProductListFragmentR)temp[0], (PLDealsBanner)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
