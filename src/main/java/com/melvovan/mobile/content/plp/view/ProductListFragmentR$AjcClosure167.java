/*
 * Closure that runs access$600_aroundBody166 for around advice, reading the fragment,
 * AggregateProductList and JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure167 extends AroundClosure{

public ProductListFragmentR$AjcClosure167(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        // this.state is the array passed to the constructor, and run's args are not consulted.
        Object[] state = (Object[])this.state;
        ProductListFragmentR.access$600_aroundBody166((ProductListFragmentR)state[0], (AggregateProductList)state[1], (JoinPoint)state[2]);
        return null;
    }
}
