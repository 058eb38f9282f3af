/*
 * Closure for showAggregatePLPromoBanner_aroundBody42, passing the fragment, an
 * AggregateProductList and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure43 extends AroundClosure{

public ProductListFragmentR$AjcClosure43(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The target returns nothing, so the around advice receives null from proceed.
        ProductListFragmentR.showAggregatePLPromoBanner_aroundBody42((ProductListFragmentR)state[0], (AggregateProductList)state[1], (JoinPoint)state[2]);
        return null;
    }
}
