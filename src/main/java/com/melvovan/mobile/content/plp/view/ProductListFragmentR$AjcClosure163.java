/*
 * Lets around advice proceed into access$400_aroundBody162 with the stored fragment and
 * AggregateProductList, returning its boolean answer.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure163 extends AroundClosure{

public ProductListFragmentR$AjcClosure163(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // run returns Object, so the primitive result must be boxed with
        // Conversions.booleanObject. A true result reaches the advice as Boolean.TRUE.
        boolean _aroundBody = ProductListFragmentR.access$400_aroundBody162((ProductListFragmentR)state[0], (AggregateProductList)state[1], (JoinPoint)state[2]);
        return Conversions.booleanObject(_aroundBody);
    }
}
