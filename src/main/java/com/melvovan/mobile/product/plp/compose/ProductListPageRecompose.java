/*
 * Function object that reruns ProductListPage with the view model, handler and performance machine
 * captured at construction, using the Composer it is invoked with. The Integer argument is unused.
 * Instead, the stored changed flags get their lowest bit set and are passed through
 * updateChangedFlags, so every rerun sees the same adjusted flags rather than flags supplied by
 * the caller.
 */
package com.melvovan.mobile.product.plp.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler;
import com.melvovan.mobile.tracking.perf.PPSStateMachine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ProductListPageRecompose implements Function2<Composer, Integer, Unit> {
    private final ProductListViewModel productListViewModel;
    private final ProductListActionHandler handler;
    private final PPSStateMachine ppsMachine;
    private final int changed;

    ProductListPageRecompose(ProductListViewModel productListViewModel, ProductListActionHandler handler,
            PPSStateMachine ppsMachine, int changed) {
        this.productListViewModel = productListViewModel;
        this.handler = handler;
        this.ppsMachine = ppsMachine;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer p1, Integer p2) {
        ProductListPageKt.ProductListPage(
                productListViewModel,
                handler,
                ppsMachine,
                p1,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
