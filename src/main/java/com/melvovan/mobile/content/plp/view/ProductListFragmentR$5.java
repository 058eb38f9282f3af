/*
 * Watches for the AggregateProductList search result for ProductListFragmentR and decides what the
 * fragment shows. onComplete and on451ErrorHandle each pack their arguments with a JoinPoint into
 * a state array and pass an AjcClosure to CrashHandleAspect.interceptTryAndCatch, which runs the
 * matching static *_aroundBody method. A total size that is null or below one takes the no-results
 * path, which either posts the list as a matched search or shows the empty-search view. A positive
 * size fills in the products, count, description, filters and top categories. Both paths write the
 * view model's matched-search LiveData.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.exception.ProductListNonFatalException;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;
import com.melvovan.mobile.content.plp.model.helper.PLBeanConverter;
import com.melvovan.mobile.content.plp.viewmodel.PLPObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ProductListFragmentR$5
        extends PLPObserver<AggregateProductList, Throwable> {

    /**
     * Descriptors for onComplete and on451ErrorHandle, set once by ajc$preClinit before any
     * instance exists.
     */
    private static JoinPoint.StaticPart completePoint;
    private static JoinPoint.StaticPart errorPoint;
    final ProductListFragmentR fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductListFragmentR.java", ProductListFragmentR$5.class);
        completePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$5",
                        "com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList", "aggregateProductList", "",
                        "void"),
                492
        );
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "on451ErrorHandle", "com.melvovan.mobile.content.plp.view.ProductListFragmentR$5", "", "", "", "boolean"), 558);
    }


    ProductListFragmentR$5(ProductListFragmentR productListFragmentR, BaseActivity baseActivity) {
        super(baseActivity);
        this.fragment = productListFragmentR;
    }

    // The body runs through the crash-handling aspect.
    @Override
    public void onComplete(final AggregateProductList productList) {

        try {
            Object[] $state = new Object[]{this, productList,
                    Factory.makeJP(completePoint, this, this, productList)};
            // rethrow sends any Throwable from the aspect onward unchanged, even a checked one.
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new ProductListFragmentR$5$AjcClosure1($state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onComplete_aroundBody0(ProductListFragmentR$5 observer, final AggregateProductList productList, JoinPoint joinPoint) {
        try {
            observer.fragment.setPeekabooMenuText(productList.getDisplayName());
            observer.fragment.updateDisplayName(productList.getDisplayName());
            // The LiveData is read before anything is posted, so value holds the earlier match, or
            // null if there is none.
            MutableLiveData<AggregateProductList> mutableLiveData = observer.fragment.productListViewModelLazy.getValue().getMatchedSearch();
            AggregateProductList value = mutableLiveData.getValue();
            // Null and zero sizes are treated alike: a size of 0 or null takes this branch, while
            // 1 or more takes the else branch.
            if (productList.getTotalSize() == null || productList.getTotalSize().intValue() < 1) {
                String str = ProductListFragmentR.access$100(observer.fragment);
                // access$200 is told whether there was no earlier match (value == null), and its
                // answer chooses between posting this list as the match and showing the
                // empty-search view.
                boolean isValidMatchProduct = ProductListFragmentR.access$200(observer.fragment, productList, value == null);
                if (isValidMatchProduct) {
                    // postValue hands the value to the main thread, so observers see it after this
                    // callback has returned.
                    mutableLiveData.postValue(productList);
                    ProductListFragmentR.access$300(observer.fragment, str, null, productList.getMatchedProductId(), true);
                } else {
                    // With an earlier match that access$400 accepts, access$300 gets that earlier
                    // match and false, where the match path above passes null and true.
                    if (value != null && ProductListFragmentR.access$400(observer.fragment, productList)) {
                        ProductListFragmentR.access$300(observer.fragment, str, value, productList.getMatchedProductId(), false);
                    }
                    // Hides the results, shows the empty-search view, runs access$500 and then
                    // clears the stored match.
                    observer.fragment.searchContentLayout.setVisibility(View.GONE);
                    observer.fragment.emptySearchView.setVisibility(View.VISIBLE);
                    ProductListFragmentR.access$500(observer.fragment);
                    mutableLiveData.postValue(null);
                }
            } else {
                // A real result list clears any stored match before the results are shown.
                mutableLiveData.postValue(null);
                observer.fragment.searchContentLayout.setVisibility(View.VISIBLE);
                observer.fragment.emptySearchView.setVisibility(View.GONE);
                ProductListFragmentR.access$600(observer.fragment, productList);
                // Example: a size of 42 gives the text "42 " followed by the R.string.results
                // string.
                if (productList.getTotalSize() != null) {
                    observer.fragment.setProductCount(productList.getTotalSize().toString() + " " + observer.fragment.getString(R.string.results));
                }
                observer.fragment.showProductsR(productList.getProducts());
                observer.fragment.updateDescriptionText(productList.getDescription());
                // Count and filters are updated only once mSortFilterModel exists.
                if (observer.fragment.mSortFilterModel != null) {
                    observer.fragment.mSortFilterModel.setTotalCount(productList.getTotalSize());
                    PLBeanConverter.Companion_2.convertFilters(observer.fragment.mSortFilterModel, productList.getFilters());
                    // When loading comes from the deep-link URL resolver, the model's selections
                    // are updated from the result's filters and access$700 runs; otherwise
                    // access$800 gets the currently selected filters.
                    if (observer.fragment.productListViewModelLazy.getValue().isLoadingFromDeeplinkURLResolver()) {
                        PLBeanConverter.Companion_2.updateSortFilterModel(observer.fragment.mSortFilterModel, productList.getFilters());
                        ProductListFragmentR.access$700(observer.fragment);
                    } else {
                        ProductListFragmentR.access$800(observer.fragment, observer.fragment.mSortFilterModel.getAllSelectedFilters());
                    }
                }
                // Categories take precedence, and topCategories is used whenever categories is
                // null.
                if (productList.getCategories() != null) {
                    observer.fragment.showTopCategories(productList.getCategories(), productList.getDisplayName());
                } else {
                    observer.fragment.showTopCategories(productList.getTopCategories(), productList.getDisplayName());
                }
            }
        } catch (Exception e) {
            // Any exception above, including one caused by a null productList, is handled here,
            // logged under BrandProductsFragmentR/onComplete and reported as a non-fatal, so it
            // does not reach the caller.
            Utils.handleException(e);
            Utils.setLog("BrandProductsFragmentR", "onComplete", e.getMessage());
            AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));
        }
    }

    @Override
    public boolean on451ErrorHandle() {

        try {
            Object[] $state = new Object[]{this,
                    Factory.makeJP(errorPoint, this, this)};
            // The aspect returns a boxed Boolean, which Conversions.booleanValue turns back into a
            // primitive.
            return Conversions.booleanValue(CrashHandleAspect.aspectOf().interceptTryAndCatch(new ProductListFragmentR$5$AjcClosure3($state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    static final boolean on451ErrorHandle_aroundBody2(ProductListFragmentR$5 observer, JoinPoint joinPoint) {
        // Calls access$900 on the fragment, then returns true every time, which marks the error as
        // handled.
        ProductListFragmentR.access$900(observer.fragment);
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
