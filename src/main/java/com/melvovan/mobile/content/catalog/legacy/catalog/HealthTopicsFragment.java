/*
 * Loads health topics into the category grid. callApi shows the loading bar, runs the cached
 * request synchronously and shows its topics if it succeeds, then enqueues the live request, whose
 * successful response replaces them.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.HealthTopic;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class HealthTopicsFragment extends CategoryFragment {
    /**
     * An instance method that builds a separate new fragment with empty arguments; it does not use
     * or change this one.
     */
    public Fragment newInstance() {
        Fragment fragment = new HealthTopicsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void callApi() {

        CatalogApiInterfaceV2 api = getApiManager().getCatalogApiService();
        CatalogApiInterfaceV2 cacheApi = getApiManager().getCachedCatalogApiService();

        getBaseActivity().showLoadingBar();

        Call<HealthTopic> call = api.getHealthTopics();
        Call<HealthTopic> cacheCall = cacheApi.getHealthTopics();

        try {

            Response<HealthTopic> cacheResponse = cacheCall.execute();
            if (cacheResponse.isSuccessful()) {
                // If the fragment was detached during the cached call, callApi returns here and
                // the live request is never enqueued.
                if (!isAdded()) {
                    return;
                }
                handleGetHealthTopis(cacheResponse);
            }

        } catch (Exception e) {
            // A failed cached call is only printed; the live request still goes out.
            e.printStackTrace();
        }

        call.enqueue(new BaseCallback<HealthTopic>(getBaseActivity()) {
            @Override
            public void onResponse(@NonNull Call<HealthTopic> call, @NonNull Response<HealthTopic> response) {
                // Checked before super.onResponse, so a detached fragment ignores the response
                // entirely.
                if (!isAdded()) {
                    return;
                }
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    handleGetHealthTopis(response);
                }
            }
        });
    }

    private void handleGetHealthTopis(@NonNull Response<HealthTopic> response) {
        HealthTopic healthTopicModel = response.body();
        if (healthTopicModel == null) { return; }

        if (healthTopicModel.getHealthTopics() != null) {
            // The topics are copied into a new list and a new adapter is set, so the live result
            // fully replaces the cached one; a null body or null topic list keeps what is already
            // shown.
            mCategoryModelList = new ArrayList<>(healthTopicModel.getHealthTopics());
            mGridView.setAdapter(new CategoryListAdapter(getContext(), mCategoryModelList, this));
        }
    }

}
