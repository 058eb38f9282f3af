/*
 * Shows best-selling products grouped by category and lets the user narrow them to chosen
 * categories. onCreate requests the best-seller data, and the response callback keeps the raw
 * category array, collects the category names and calls getProdList to fill the list. The filter
 * button sends the names, the current selection and the all-selected flag to
 * BestSellersSelectableListActivity. Its result is stored in onActivityResult and applied in
 * onResume. getProdList needs mJsonArray and mCategoryList loaded first, and it writes
 * mSelectedCategoriesList, which the next filter launch sends back.
 */
package com.melvovan.activities.catalog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.classes.APIResponseCallback;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PeekabooOnScrollListener;
import com.melvovan.customview.ProductListAdapter;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BestSellerActivity extends BaseSideMenuActivity implements IAPITaskListener {

	private static final String TAG = "BestSellerActivity";

    private ListView mProductListView = null;
    ProductListAdapter mProductListAdapter = null;

    /**
     * Raw category array from the last successful response; each entry holds a name and a
     * prodList, and getProdList searches it on every call.
     */
    private JSONArray mJsonArray = null;
	
	/**
	 * Category names in server order; the filter screen lists its rows in this order, and its size
	 * is the test for "all selected".
	 */
	private ArrayList<String> mCategoryList = new ArrayList<>();
	/**
	 * Categories currently shown; null until the first getProdList, which turns null or empty into
	 * every category.
	 */
	private ArrayList<String> mSelectedCategoriesList = null;
	/**
	 * Sent to the filter screen; set true here when a chosen list matches the category count, and
	 * overwritten by the filter result.
	 */
	private boolean mAllCategoriesSelectedBoolean = false;

    // selection returned by the filter screen, applied in onResume
    private ArrayList<String> mSelectedItemsOnResultList = null;

    /** Get the products **/
    public final int GET_PRODS_REQUEST = 1;
    /** Filter **/
    public final int FILTER_REQUEST = 2;

    /**
     * Acts only on status 200: rebuilds mCategoryList from the response, then reapplies the
     * current selection, which is null on first load and so shows all categories.
     */
    private APIResponseCallback mGetProdListAPIResponseCallback = new APIResponseCallback() {
        @Override
        public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCachedResult) {
            Log.d(TAG, "getProductList API CALLBACK");
            // The base class sees every response first, with -1 as the request code, before this
            // screen parses it.
            BestSellerActivity.super.apiResponse(jsonResult, responseStatus, -1, isCachedResult);

            JSONObject jsonObj = null;

            if (responseStatus == 200) {
                try {
                    if(!jsonResult.equals("")){
                        jsonObj = new JSONObject(jsonResult);
                    }
                    mJsonArray = jsonObj.getJSONArray("bestSeller");

                    mCategoryList = new ArrayList<>();
                    for (int i = 0; i < mJsonArray.length(); i++) {
                        mCategoryList.add(mJsonArray.getJSONObject(i).getString("name"));
                    }

                    getProdList(mSelectedCategoriesList);

                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog(TAG, "apiResponse", ex.getMessage());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_best_seller);
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ((TextView) findViewById(R.id.actionbar_title)).setText(extras.getString("title", getResources().getString(R.string.best_sellers)));
        }else {
            ((TextView) findViewById(R.id.actionbar_title)).setText(getResources().getString(R.string.best_sellers));
        }

        mProductListView = (ListView) findViewById(R.id.product_info_list);

        LinearLayout peekabooMenu = (LinearLayout) findViewById(R.id.peekaboo_best_sellers_menu);
        mProductListView.setOnScrollListener(new PeekabooOnScrollListener(peekabooMenu, mProductListView));

        /**
         * GetBestSeller api request : GET PRODUCT LIST
         */
        APITaskManager.callApiTaskWithOverlays(BestSellerActivity.this, Constants.HttpType.GET, null, null, mGetProdListAPIResponseCallback, GET_PRODS_REQUEST, Paths.getBestSellerUrl(BestSellerActivity.this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning from the filter screen, onActivityResult runs before onResume, so the
        // stored selection is applied here once and then cleared so later resumes do not reload
        // it.
        if (mSelectedItemsOnResultList != null) {
            getProdList(mSelectedItemsOnResultList);
            mSelectedItemsOnResultList = null;
        }
    }

    /**
     * GET THE PRODUCT LIST
     *
     * @param categoryNames
     *     : this param will determine if we are using all the categories or we will filter the search based on some categories
     */
    private void getProdList(ArrayList<String> categoryNames) {
        // Builds one flat product list: for each selected name in order it finds the matching
        // entry in mJsonArray and appends its prodList. Example: categories [A, B, C] and
        // selection [C, A] give C's products then A's, with the title "C, A"; selecting all three
        // shows the all-categories string instead.
        try {
            mSelectedCategoriesList = categoryNames;

            // No filter: the selection becomes a copy of every category name, so all categories
            // are listed.
            if (mSelectedCategoriesList == null || mSelectedCategoriesList.size() == 0) {
                mSelectedCategoriesList = new ArrayList<>();
                mSelectedCategoriesList.addAll(mCategoryList);
            }else{
                if (mSelectedCategoriesList.size() == mCategoryList.size()) {
                    mAllCategoriesSelectedBoolean = true;
                }
            }

            JSONArray prodList = null;
            String currentTitle = "";
            ArrayList<ProductModelInterface> prod_list = new ArrayList<>();
            for (int j = 0; j < mSelectedCategoriesList.size(); j++) {
                prodList = null;
                for (int i = 0; i < mJsonArray.length(); i++) {
                    JSONObject jsonObj = mJsonArray.getJSONObject(i);
                    if(jsonObj.getString("name").equals(mSelectedCategoriesList.get(j))){
                        if (j == 0) {
                            currentTitle = mSelectedCategoriesList.get(j);
                        }else{
                            currentTitle += ", " + mSelectedCategoriesList.get(j);
                        }
                        // prodList is cleared for each selected name; if a selected name is not
                        // found, no products are added for it.
                        prodList = jsonObj.getJSONArray("prodList");
                        break;
                    }
                }

                // An entry whose prodList is empty is skipped the same way as a missing name.
                if(prodList == null || prodList.length() == 0){
                    continue;
                }

                for (int i = 0; i < prodList.length(); i++) {
                    prod_list.add(new ProductModel(prodList.getJSONObject(i)));
                }
            }

            // Compared by count only, not by name.
            if (mSelectedCategoriesList.size() == mCategoryList.size()) {
                ((TextView) findViewById(R.id.category_title)).setText(getResources().getString(R.string.all_categories));
            }else{
                ((TextView) findViewById(R.id.category_title)).setText(currentTitle);
            }

            // A new adapter is built on each call, so the list contents are replaced rather than
            // merged.
            mProductListAdapter = new ProductListAdapter(this, R.layout.product_shop_v_list_item, prod_list);
            mProductListView.setAdapter(mProductListAdapter);
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "getProdList", ex.getMessage());
        }
    }

    @Override
    public void addProductToList(View v, LinearLayout prodContainer) {
        super.addProductToList(v, prodContainer);
    }

    /**
     * FILTERING THE SUBCATEGORIES
     *
     * @param v
     */
    public void categoryFilter_OnClick(View v) {
        // The filter opens only after the category names have loaded; before the response arrives
        // the click does nothing.
        if (mCategoryList != null && mCategoryList.size() > 0) {
            Intent intent = new Intent(BestSellerActivity.this, BestSellersSelectableListActivity.class);
            intent.putExtra("categoryList", mCategoryList);
            intent.putExtra("selectedItems", mSelectedCategoriesList);
            intent.putExtra("title", getResources().getString(R.string.categories));
            intent.putExtra("allCategoriesSelected", mAllCategoriesSelectedBoolean);
            startActivityForResult(intent, FILTER_REQUEST);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancel or back leaves resultCode other than RESULT_OK, so the current selection stays.
        if (requestCode == FILTER_REQUEST && resultCode == RESULT_OK) {
            // An empty returned list later makes getProdList show every category.
            mSelectedItemsOnResultList = data.getStringArrayListExtra("selectedItems");
            mAllCategoriesSelectedBoolean = data.getBooleanExtra("allCategoriesSelected", false);
        }
    }

    /**
     * OPEN PRODUCT INFO ACTIVITY
     *
     * @param v
     */
    @Override
    public void productInfo_OnClick(View v) {
        super.productInfo_OnClick(v);
    }

    /**
     * ADD TO CART
     *
     * @param v
     */
    public void addToCart_OnClick(View v) {
        // Product data comes from tags on the clicked view, and without a prod_id tag nothing is
        // sent; the quantity is always 1 and the last argument is an empty string.
        if(v != null && v.getTag(R.id.prod_id) != null){
            try{
                String quantity =  "1";
                CartManager.addToCartRequest(BestSellerActivity.this, v.getTag(R.id.prod_id).toString(), quantity, v.getTag(R.id.prod_name), v.getTag(R.id.prod_discounted_price), v.getTag(R.id.prod_part_num), v.getTag(R.id.prod_img_url), "");
            }catch(Exception ex){
                Utils.handleException(ex);
                Utils.setLog(TAG, "addToCart_OnClick", ex.getMessage());
            }
        }

    }
}
