/*
 * Closure that lets CrashHandleAspect run the body that handles a filter tab's close button.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SelectedSortFilterItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$11$AjcClosure3 extends AroundClosure {
    public ProductListFragmentR$11$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order matches onFilterCloseButtonClicked: listener, removed filter item, boxed
        // position, join point. The position is unboxed back to int here.
        ProductListFragmentR$11.onFilterCloseButtonClickedBody((ProductListFragmentR$11) state[0], (SelectedSortFilterItem) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
