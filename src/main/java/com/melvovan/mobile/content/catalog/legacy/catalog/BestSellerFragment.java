/*
 * Shows best-selling products grouped by category and lets the user filter them through a
 * selectable-list activity. callApi loads BestSeller data twice. It first runs a blocking request
 * on the cached service, then queues a request on the plain service. Each successful response goes
 * to handleGetBestSellerResponse, which rebuilds the category names and calls generateProductList.
 * generateProductList turns the selected categories' products into the inherited product list,
 * sets the header title and refreshes the adapter. mSelectedCategoryListAsString carries the
 * current selection between API responses and the filter result delivered to onActivityResult.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvovan.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers.BestSeller;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers.BestSellerModel;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.NativeProductJsonModel;
import com.melvovan.mobile.core.models.legacy.ProductJsonModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BestSellerFragment extends ProductListFragment {
    /**
     * Request code for the filter screen; onActivityResult reacts only to results that carry this
     * code.
     */
    public final int FILTER_REQUEST = 2;

    /**
     * Names of every category, in the order of the latest response.
     */
    private ArrayList<String> mCategoryList;
    /**
     * The current selection. When it is null or empty, generateProductList treats it as every
     * category.
     */
    private ArrayList<String> mSelectedCategoryListAsString;
    /**
     * Holds the filter screen's returned names only while onActivityResult runs.
     */
    private ArrayList<String> mSelectedItemsOnResultList = null;
    private BestSeller mBestSeller;
    /**
     * Sent to the filter screen. Set here only when a non-empty selection matches the category
     * count, or from the filter result.
     */
    private boolean mAllCategoriesSelectedBoolean = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both lists are reset whenever the view is created, so the next response shows every
        // category.
        mCategoryList = new ArrayList<>();
        mSelectedCategoryListAsString = new ArrayList<>();
        View view = super.onCreateView(inflater,container,savedInstanceState);
        hidePeekabooProduct();
        showPeekbaooBestSeller();
        return view;
    }

    @Override
    public void share() {
    }

    @Override
    public void openFilter() {

        // The filter screen gets all names, the current selection and the all-selected flag. Its
        // answer comes back through onActivityResult.
        Intent intent = new Intent(getContext(), BestSellersSelectableListActivity.class);
        intent.putExtra("categoryList", mCategoryList);
        intent.putExtra("selectedItems", mSelectedCategoryListAsString);
        intent.putExtra("title", getResources().getString(R.string.categories));
        intent.putExtra("allCategoriesSelected", mAllCategoriesSelectedBoolean);
        startActivityForResult(intent, FILTER_REQUEST);
        // The slide transition runs only while the fragment is attached to an activity.
        Activity a = getActivity();
        if(a!=null) {
            a.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
        ((BaseProductListActivity) getActivity()).closeFabMenu();
    }

    @Override
    public void callApi() {
        // callLocal uses the plain service and callRemote uses the cached one.
        CatalogApiInterfaceV2 apiService = getApiManager().getCatalogApiService();
        CatalogApiInterfaceV2 cachedService = getApiManager().getCachedCatalogApiService();
        Call<BestSeller> callLocal = apiService.getBestSeller();
        Call<BestSeller> callRemote = cachedService.getBestSeller();
        BaseActivity activity = ((BaseActivity) getContext());
        if (activity != null) {
            activity.showLoadingBar();
        }
        // execute() blocks the calling thread, so a successful cached result is shown before
        // callLocal is queued. An exception thrown by execute() skips the queued call entirely.
        try {
            Response<BestSeller> response = callRemote.execute();
            if (response.isSuccessful()) {
                // isAdded stops a detached fragment from touching its views or resources.
                if (!isAdded()) return;
                handleGetBestSellerResponse(response);
            }
            callLocal.enqueue(new BaseCallback<BestSeller>((BaseActivity) (getContext())) {
                @Override
                public void onResponse(Call<BestSeller> call, Response<BestSeller> response) {
                    if (!isAdded()) return;
                    super.onResponse(call, response);
                    if (response.isSuccessful()) {
                        // Clearing the selection makes the newer response show every category,
                        // which drops any selection built on the cached data.
                        mSelectedCategoryListAsString = null;
                        handleGetBestSellerResponse(response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleGetBestSellerResponse(Response<BestSeller> response) {
        // Category names are rebuilt from this response before the product list is regenerated.
        mBestSeller = response.body();
        mCategoryList = new ArrayList<>();
        //Fill the list
        for (int i = 0; i < mBestSeller.getBestSeller().size(); i++) {
            mCategoryList.add(mBestSeller.getBestSeller().get(i).getName());
        }
        //Fill product list according to all categories
        generateProductList(mSelectedCategoryListAsString);
    }

    /**
     * Fill the product list with the products of the selected categories
     *
     * @param states The selected category names, all categories are used when null or empty
     */

    private void generateProductList(ArrayList<String> states) {
        try {
            getProductList().clear();
            mSelectedCategoryListAsString = states;

            // An empty or null selection means all categories. For example, with categories [A, B,
            // C] and states null, the selection becomes [A, B, C].
            if (mSelectedCategoryListAsString == null || mSelectedCategoryListAsString.size() == 0) {
                mSelectedCategoryListAsString = new ArrayList<String>();
                mSelectedCategoryListAsString.addAll(mCategoryList);
            }
            else {
                // A non-empty selection the same size as the category list sets the flag. A
                // smaller selection leaves the flag at its earlier value.
                if (mSelectedCategoryListAsString.size() == mCategoryList.size()) {
                    mAllCategoriesSelectedBoolean = true;
                }
            }
            List<ProductJsonModel> mCurrentCategoryList = null;
            // The title joins the matched names with ", " in selection order. For example, the
            // selection [B, C] gives "B, C".
            String title = "";
            for (int i = 0; i < mSelectedCategoryListAsString.size(); i++) {
                for (int j = 0; j < mBestSeller.getBestSeller().size(); j++) {
                    BestSellerModel cat = mBestSeller.getBestSeller().get(j);
                    // For each selected name, only the first category with that exact name
                    // supplies its products.
                    if (cat.getName().equals(mSelectedCategoryListAsString.get(i))) {
                        title = i == 0 ? mSelectedCategoryListAsString.get(i) : title + ", " + mSelectedCategoryListAsString.get(i);
                        mCurrentCategoryList = cat.getProdList();
                        break;
                    }
                }

                // A matched category with no products adds nothing to the list.
                if (mCurrentCategoryList == null || mCurrentCategoryList.size() == 0) {
                    continue;
                }
                for (int j = 0; j < mCurrentCategoryList.size(); j++) {
                    // Each product is wrapped in NativeProductJsonModel before it joins the shared
                    // product list.
                    com.melvovan.mobile.core.models.legacy.NativeProductJsonModel npm = new NativeProductJsonModel(mCurrentCategoryList.get(j));
                    getProductList().add(npm);
                }
            }
            // When the selection covers as many names as there are categories, the header shows
            // the all-categories text instead of the joined names. For example, [A, B, C] out of
            // three categories gives that text.
            if(mSelectedCategoryListAsString.size() == mCategoryList.size()) {
                mPeekabooCategoryTitle.setText(getResources().getString(R.string.all_categories));
            }else {
                mPeekabooCategoryTitle.setText(title);
            }
            getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            NonBusinessUtils.handleException(e);
            Utils.setLog("BestSellerActivity", "getProdList", e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result rebuilds the list. A cancelled filter screen keeps the current
        // products.
        if (requestCode == FILTER_REQUEST && resultCode == Activity.RESULT_OK) {
            // The returned names become the new selection through generateProductList.
            mSelectedItemsOnResultList = data.getStringArrayListExtra("selectedItems");
            mAllCategoriesSelectedBoolean = data.getBooleanExtra("allCategoriesSelected",false);
            generateProductList(mSelectedItemsOnResultList);
            mSelectedItemsOnResultList = null;
            BaseProductListActivity activity = (BaseProductListActivity) getActivity();

            if (activity != null) {
                // The sort and filter icons are recoloured after the selection changes.
                activity.chooseColorForSortAndFilterIcons();
            }
        }
    }
}
