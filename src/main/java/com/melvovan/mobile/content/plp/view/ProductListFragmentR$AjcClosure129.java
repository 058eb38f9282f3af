/*
 * Wraps removeSelectedFilterFromSortFilterModel_aroundBody128, keeping the receiver,
 * SelectedSortFilterItem and join point as AroundClosure state for around advice.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SelectedSortFilterItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure129 extends AroundClosure {

    public ProductListFragmentR$AjcClosure129(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body yields a primitive boolean, so Conversions.booleanObject boxes it, since run
        // must return an Object.
        return Conversions.booleanObject(ProductListFragmentR.removeSelectedFilterFromSortFilterModel_aroundBody128((ProductListFragmentR) state[0], (SelectedSortFilterItem) state[1], (JoinPoint) state[2]));
    }

}
