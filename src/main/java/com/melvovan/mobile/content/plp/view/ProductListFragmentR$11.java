/*
 * Click listener for the row of selected-filter tabs in the product list fragment. One handler
 * clears every selected filter, and the other removes a single one. Both public methods package
 * their arguments with a join point into a closure and hand it to CrashHandleAspect, which invokes
 * the matching static body. The bodies change state only through the fragment, using its
 * mSortFilterModel field and its access$ helpers. At the end each body notifies the object
 * returned by access$1100, if there is one, through onFilterTabsChanged.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SelectedSortFilterItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$11 implements FiltersTabAdapter.OnItemClickListener {
    final /* synthetic */ ProductListFragmentR fragment;
    /**
     * Static join point parts, one per intercepted handler, filled once by preClinit when the
     * class is initialized.
     */
    private static JoinPoint.StaticPart onClearAllTabClickedPoint;
    private static JoinPoint.StaticPart onFilterCloseButtonClickedPoint;

    static {
        preClinit();
    }

    ProductListFragmentR$11(ProductListFragmentR productListFragmentR) {
        this.fragment = productListFragmentR;
    }

    private static /* synthetic */ void preClinit() {
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$11.class);
        onClearAllTabClickedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClearAllTabClicked", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$11", "", "", "", "void"), 1313);
        onFilterCloseButtonClickedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFilterCloseButtonClicked", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$11", "com.melvovan.mobile.content.catalog.productlistv2.model.internal.SelectedSortFilterItem:int", "selectedFilter:filterPosition", "", "void"), 1325);
    }

    static final void onClearAllTabClickedBody(ProductListFragmentR$11 listener, JoinPoint joinPoint) {
        // mSortFilterModel may be null; in that case only the fragment calls below run.
        if (listener.fragment.mSortFilterModel != null) {
            listener.fragment.mSortFilterModel.clearAllSelectedFilters();
        }
        // access$800 receives null here. The close handler makes the same call once no tabs
        // remain.
        ProductListFragmentR.access$800(listener.fragment, null);
        // Clear-all always calls access$1000, whereas removing a single tab calls it only
        // conditionally.
        ProductListFragmentR.access$1000(listener.fragment);
        // The notification is skipped when access$1100 returns null.
        if (ProductListFragmentR.access$1100(listener.fragment) != null) {
            ProductListFragmentR.access$1100(listener.fragment).onFilterTabsChanged();
        }
    }

    static final void onFilterCloseButtonClickedBody(ProductListFragmentR$11 listener, SelectedSortFilterItem selectedSortFilterItem, int filterPosition, JoinPoint joinPoint) {
        // filterPosition indexes the tabs held by the object from access$1200. The removal comes
        // before notifyDataSetChanged so that the redraw sees the shorter list.
        ProductListFragmentR.access$1200(listener.fragment).removeSelectedFilterAt(filterPosition);
        ProductListFragmentR.access$1200(listener.fragment).notifyDataSetChanged();
        // Removing the last tab, for example going from one tab to zero, triggers the same
        // access$800(null) call as clear-all.
        if (ProductListFragmentR.access$1200(listener.fragment).getItemCount() == 0) {
            ProductListFragmentR.access$800(listener.fragment, null);
        }
        // access$1000 runs only when access$1300 returns true for the removed item.
        if (ProductListFragmentR.access$1300(listener.fragment, selectedSortFilterItem)) {
            ProductListFragmentR.access$1000(listener.fragment);
        }
        if (ProductListFragmentR.access$1100(listener.fragment) != null) {
            ProductListFragmentR.access$1100(listener.fragment).onFilterTabsChanged();
        }
    }

    @Override // com.melvovan.mobile.content.plp.view.FiltersTabAdapter.OnItemClickListener
    public void onClearAllTabClicked() {
        try {
            JoinPoint makeJP = Factory.makeJP(onClearAllTabClickedPoint, this, this);
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            // Clear-all has no arguments, so the join point carries only this, and the closure
            // state holds only this and the join point.
            aspectOf.interceptTryAndCatch(new ProductListFragmentR$11$AjcClosure1(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.melvovan.mobile.content.plp.view.FiltersTabAdapter.OnItemClickListener
    public void onFilterCloseButtonClicked(SelectedSortFilterItem selectedSortFilterItem, int filterPosition) {
        try {
            // The item and the boxed position go into both the join point and the closure state,
            // in the same order the closure reads them.
            JoinPoint makeJP = Factory.makeJP(onFilterCloseButtonClickedPoint, this, this, selectedSortFilterItem, Conversions.intObject(filterPosition));
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            aspectOf.interceptTryAndCatch(new ProductListFragmentR$11$AjcClosure3(new Object[]{this, selectedSortFilterItem, Conversions.intObject(filterPosition), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
