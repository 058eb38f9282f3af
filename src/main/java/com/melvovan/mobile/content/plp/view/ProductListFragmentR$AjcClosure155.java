/*
 * Lets around advice proceed into access$000_aroundBody154, passing the stored
 * ProductListFragmentR, PLDealsBanner and JoinPoint in that order.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure155 extends AroundClosure{

public ProductListFragmentR$AjcClosure155(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        // run's own args parameter is unused. The values come from the state array set by the
        // constructor, so a wrong slot order fails at the casts.
        Object[] state = (Object[])this.state;
        ProductListFragmentR.access$000_aroundBody154((ProductListFragmentR)state[0], (PLDealsBanner)state[1], (JoinPoint)state[2]);
        return null;
    }
}
