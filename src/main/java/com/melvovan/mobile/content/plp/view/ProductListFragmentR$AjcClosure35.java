/*
 * Lets around advice proceed into shouldPerformMatchedSearch_aroundBody34 with the stored fragment
 * and AggregateProductList, returning its boolean verdict.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure35 extends AroundClosure{

public ProductListFragmentR$AjcClosure35(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // run returns Object, so the primitive result is boxed with Conversions.booleanObject
        // before it goes back to the caller of proceed.
        boolean _aroundBody = ProductListFragmentR.shouldPerformMatchedSearch_aroundBody34((ProductListFragmentR)state[0], (AggregateProductList)state[1], (JoinPoint)state[2]);
        return Conversions.booleanObject(_aroundBody);
    }
}
