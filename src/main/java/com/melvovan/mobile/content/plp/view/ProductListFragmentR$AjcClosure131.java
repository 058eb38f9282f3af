/*
 * Stores a SelectedSortFilterItem and a Set for removeSelectedFilterFromSet_aroundBody130, so
 * around advice can run that body through AroundClosure.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SelectedSortFilterItem;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure131 extends AroundClosure {

    public ProductListFragmentR$AjcClosure131(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The raw Set cast checks no element types. The boolean result is boxed by
        // Conversions.booleanObject to fit run's Object return.
        return Conversions.booleanObject(ProductListFragmentR.removeSelectedFilterFromSet_aroundBody130((ProductListFragmentR) state[0], (SelectedSortFilterItem) state[1], (Set) state[2], (JoinPoint) state[3]));
    }

}
