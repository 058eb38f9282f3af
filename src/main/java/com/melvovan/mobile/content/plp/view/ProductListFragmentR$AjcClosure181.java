/*
 * Proceeds into access$1300_aroundBody180 with the stored fragment and SelectedSortFilterItem,
 * giving back its boolean result.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SelectedSortFilterItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure181 extends AroundClosure{

public ProductListFragmentR$AjcClosure181(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // run must return Object, so the primitive result is boxed by Conversions.booleanObject. A
        // false answer becomes Boolean.FALSE for the advice.
        boolean _aroundBody = ProductListFragmentR.access$1300_aroundBody180((ProductListFragmentR)state[0], (SelectedSortFilterItem)state[1], (JoinPoint)state[2]);
        return Conversions.booleanObject(_aroundBody);
    }
}
