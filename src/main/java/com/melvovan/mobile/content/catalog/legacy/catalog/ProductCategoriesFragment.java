/*
 * Loads product categories into the category grid: the cached request runs synchronously first and
 * is shown if it succeeds, then the live request is enqueued and its successful response replaces
 * the list.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductCategories;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ProductCategoriesFragment extends CategoryFragment {
    @Override
    public void callApi() {
        // The loading bar is shown before the requests are built; nothing in this method hides it.
        getBaseActivity().showLoadingBar();

        CatalogApiInterfaceV2 api = getApiManager().getCatalogApiService();
        CatalogApiInterfaceV2 cacheApi = getApiManager().getCachedCatalogApiService();

        Call<ProductCategories> call = api.getProductCategories();
        Call<ProductCategories> cacheCall = cacheApi.getProductCategories();

        try {

            Response<ProductCategories> cacheResponse = cacheCall.execute();
            if (cacheResponse.isSuccessful()) {
                // If the fragment was detached during the cached call, callApi returns here
                // without enqueuing the live request.
                if (!isAdded()) {
                    return;
                }
                handleGetCategory(cacheResponse);
            }

        } catch (Exception e) {
            // A failed cached call is only printed, and the live request is still sent.
            e.printStackTrace();
        }

        call.enqueue(new BaseCallback<ProductCategories>(getBaseActivity()) {
            @Override
            public void onResponse(@NonNull Call<ProductCategories> call, @NonNull Response<ProductCategories> response) {
                // Checked before super.onResponse, so nothing is done with a response that arrives
                // after the fragment is detached.
                if (!isAdded()) {
                    return;
                }
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    handleGetCategory(response);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    /**
     * A null body or null category list leaves the grid as it is; otherwise the list is copied and
     * a new adapter set, so the live result replaces the cached one. The grid is null-checked in
     * case the view is not bound.
     */
    private void handleGetCategory(@NonNull Response<ProductCategories> response) {
        ProductCategories productCategoriesModel = response.body();
        if (productCategoriesModel == null) {
            return;
        }

        if (productCategoriesModel.getProdCategories() != null) {
            mCategoryModelList = new ArrayList<>(productCategoriesModel.getProdCategories());
            if (mGridView != null) {
                mGridView.setAdapter(new CategoryListAdapter(getContext(), mCategoryModelList, this));
            }
        }
    }
}
