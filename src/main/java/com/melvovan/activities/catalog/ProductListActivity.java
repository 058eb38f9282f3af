/*
 * Shows a paged product list for a category, a search or a fixed listing, where the source URL
 * comes from intent extras or a deep link. onCreate reads the start state and requests page 1.
 * Each response arrives in GetProductListAPIResponseCallback and goes to handleProductListRequest,
 * which parses "prodsInfo", stores price bounds, brand, category and attribute lists, and places
 * the products into the adapter at their page offset. The scroll listener requests the next page
 * near the end of the list, using m_nPage, m_nPageCount and m_bScrollLock. The sort and filter
 * buttons open FilterProdListActivity with the current state, and onActivityResult reads the
 * choices back, clears the list and reloads from page 1.
 */
package com.melvovan.activities.catalog;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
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
import com.melvovan.classes.PreferenceManager;
import com.melvovan.customview.ProductListAdapter;
import com.melvovan.models.AttributeFilterModel;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.models.SelectableItemModel;
import com.melvovan.other.GuideViewEntity;
import com.melvovan.other.GuideViewService;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListActivity extends BaseSideMenuActivity implements IAPITaskListener,
        GuideViewService.OnGuideViewClickListener {
    private static final String TAG = "ProductListActivity";
    private String m_sUrl = null;
    private ListView m_lvProdList = null;
    private ProductListAdapter m_adapter = null;
    /**
     * One-based number of the page last requested. The scroll handler increments it, and
     * resetAdapterAndPageNumber sets it back to 1.
     */
    private int m_nPage = 1;
    /**
     * Taken from the response's "pageCount". While it stays 0, the scroll handler never requests a
     * further page.
     */
    private int m_nPageCount = 0;
    /**
     * Starts true so scrolling cannot request a page before the first response is handled. It is
     * cleared after a listing response is applied and set again each time a next page is
     * requested, so a response that fails to parse leaves paging locked.
     */
    private boolean m_bScrollLock = true;
    /**
     * Set once filters have been applied from the filter screen. From then on, an empty page shows
     * the "no results with selected filters" header.
     */
    private boolean m_bWithFilters = false;
    private boolean m_bSortOnly;
    /**
     * Selectable models for the filter screen. They are built lazily from m_sJSONSubCategoryList
     * on the first sort or filter click, then replaced by the list that screen returns.
     */
    private ArrayList<SelectableItemModel> m_lSubCategoryList = null;
    private ArrayList<SelectableItemModel> m_lBrandList = null;
    /**
     * IDs of the chosen sub-categories, brands (m_lSelectedBrList) and attributes
     * (m_lSelectedAttList). Each ID is sent as a repeated query parameter by addFiltersToQuery.
     */
    private ArrayList<String> m_lSelectedSubCatList = new ArrayList<String>();
    private ArrayList<String> m_lSelectedBrList = new ArrayList<String>();
    /**
     * Attribute filter models. They are filled only while null, from the first response that
     * carries "attList", and afterwards replaced by the list the filter screen returns.
     */
    private ArrayList<AttributeFilterModel> m_AttributeFilters = null;
    private ArrayList<String> m_lSelectedAttList = new ArrayList<String>();
    private ArrayList<GuideViewEntity> guideViewEntityList;
    private GuideViewService guideViewService;
    private LinearLayout filterWrapper;
    private GuideViewEntity guideViewEntity;

    /**
     * Sort code sent as "sr". startPageViaExtras sets 0 for search and 1 otherwise, and
     * chooseColorForSortAndFilterIcons treats those two values as the defaults.
     */
    private int m_nSortBy = 1;
    /**
     * Minimum rating filter. Both 0 and 1 mean no "minRating" parameter is sent.
     */
    private int m_nRatingValue = 0;
    /**
     * Currency code string from a saved search. It is appended as "currencyCode" whenever it is
     * non-empty, whichever filter sections are shown.
     */
    private String m_nCurrency = null;

    /**
     * Allowed price range reported by the server. The maximum keeps its previous value, starting
     * at Integer.MAX_VALUE, when a response omits it.
     */
    private int m_nPriceFilterMin = 0;
    private int m_nPriceFilterMax = Integer.MAX_VALUE;
    /**
     * Selected price range. 0 and -1 are the unset values that chooseColorForSortAndFilterIcons
     * checks.
     */
    private int m_nMinPrice = 0;
    private int m_nMaxPrice = -1;
    private int m_nNumberOfItems = 0;
    private String m_sCurrencySymbol = null;
    /**
     * Raw JSON text of the category and brand lists. Each is kept from the first response that
     * contains it and parsed only when a filter screen is opened.
     */
    private String m_sJSONSubCategoryList = null;
    private String m_sJSONBrandList = null;
    private String m_sKeyword = "";
    private int m_nCatID = 0;

    private LinearLayout m_lvMessageHeaderView;

    /**
     * Which filter sections the filter screen shows. The same flags decide which filter parameters
     * addFiltersToQuery sends.
     */
    private boolean m_bShowPriceFilter = false;
    private boolean m_bShowRatingFilter = false;
    private boolean m_bShowSubcategoryFilter = false;
    private boolean m_bShowBrandFilter = false;
    private boolean m_bShowAttributesFilter = false;
    private boolean m_bIsCurrencySymbolOnLeft = true;

    private TextView m_tvProdCount;


    /**
     * Request codes. The first tags product-list API calls, and the second tags the filter screen
     * result handled in onActivityResult.
     */
    public final int GET_PRODUCT_LIST_REQUEST = 1;
    public final int APPLY_NEW_FILTERS_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the layout's views already exist while
        // the superclass sets up.
        setContentView(R.layout.activity_product_list);

        super.onCreate(savedInstanceState);

        initViews();

        // Extras are read first because chooseColorForSortAndFilterIcons depends on the sort code
        // and the selections they set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            startPageViaExtras(extras);
        }

        chooseColorForSortAndFilterIcons();

        // The deep link is handled after the extras, so a recognised path overrides the URL, the
        // title and the filter flags set from them.
        Uri deepLinkUri = getIntent().getData();
        if (deepLinkUri != null) {
            startPageViaDeepLink(deepLinkUri);
        }

        // Cleared so that populateAttributesList builds the attribute filters from the first
        // response.
        m_AttributeFilters = null;//resetList

        // Neither the extras nor the deep link produced a URL, so there is nothing to load and the
        // screen closes.
        if (m_sUrl == null) {
            finish();
        } else {
            getProdList(m_nPage);
        }
    }

    public void initViews() {
        filterWrapper = (LinearLayout) findViewById(R.id.filter_wrapper);
        m_tvProdCount = (TextView) findViewById(R.id.prodCount);
        m_lvProdList = (ListView) findViewById(R.id.product_info_list);
        LinearLayout peekabooMenu = (LinearLayout) findViewById(R.id.peekaboo_product_list_menu);
        // The listener keeps the peekaboo menu behaviour from its superclass and adds the paging
        // check on each scroll.
        m_lvProdList.setOnScrollListener(
                new PeekabooOnScrollListener(peekabooMenu, m_lvProdList) {
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

                        productList_OnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!this.getPreferenceManager().getBooleanValue("sawFirstTimeInProductListActivity") && !m_bSortOnly) {
        }
    }

    /**
     * Records the preference first, so the guide is shown only once. It builds a single guide
     * entry anchored under the filter button. Clicks on the guide come back through onClickViews.
     */
    private void setGuideView() {
        PreferenceManager.getInstance().setBooleanValue("sawFirstTimeInProductListActivity", true);


        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.guidance_of_product_list_text, null);
        guideViewEntity = new GuideViewEntity();

        guideViewEntity
                .setTargetView(filterWrapper);
        guideViewEntity.setCustomGuideView(linearLayout);
        guideViewEntity.setDirection(GuideViewEntity.Direction.LEFT_BOTTOM);

        guideViewEntityList = new ArrayList<GuideViewEntity>();
        guideViewEntityList.add(guideViewEntity);

        guideViewService = new GuideViewService(this,
                guideViewEntityList);

        guideViewService.setOnGuideViewClickListener(this);
        guideViewService.show();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the overlay dialog, including the one shown before jumping to a product's
        // detail page.
        super.dismissGrayOverlayDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the adapter and drops view references so the list and its rows are not held
        // after destruction.
        if (m_lvProdList != null) {
            m_lvProdList.setAdapter(null);
        }

        m_lvProdList = null;
        m_adapter = null;
        m_tvProdCount = null;
    }

    /**
     * Handles one product-list response. It is only reached through the callback, and cached and
     * network results may arrive separately.
     */
    private void handleProductListRequest(String jsonResult, int responseStatus, boolean isCachedResult) {
        // The superclass sees every response first, with -1 passed as its third argument.
        super.apiResponse(jsonResult, responseStatus, -1, isCachedResult);
        try {
            // Only a 200 status with a non-empty body is processed. Anything else leaves the list
            // and the scroll lock unchanged.
            if (responseStatus == 200 && jsonResult != null && !jsonResult.equals("")) {
                JSONObject jsonObj = new JSONObject(jsonResult).getJSONObject("prodsInfo");
                if (jsonObj.has("catID")) {
                    m_nCatID = jsonObj.getInt("catID");
                }

                // The server's values overwrite the selected price range on every response, with
                // minPrice defaulting to 0 and maxPrice to -1 when absent.
                m_nPriceFilterMin = jsonObj.optInt("priceFilterMin", 0);
                m_nPriceFilterMax = jsonObj.optInt("priceFilterMax", m_nPriceFilterMax);
                m_nMinPrice = jsonObj.optInt("minPrice", 0);
                m_nMaxPrice = jsonObj.optInt("maxPrice", -1);
                m_sCurrencySymbol = jsonObj.optString("currencySymbol");
                // optBoolean gives false when the key is missing, so the symbol is then placed on
                // the right.
                m_bIsCurrencySymbolOnLeft = jsonObj.optBoolean("isCurrencySymbolOnLeft");

                if (!jsonObj.optString("displayName").isEmpty()) {
                    ((TextView) findViewById(R.id.list_title)).setText(jsonObj.optString("displayName"));
                }

                // keep the brand and category lists from the first response only
                if (m_sJSONBrandList == null && jsonObj.has("brList")) {
                    m_sJSONBrandList = jsonObj.getJSONArray("brList").toString();
                }

                if (m_sJSONSubCategoryList == null && jsonObj.has("catList")) {
                    m_sJSONSubCategoryList = jsonObj.getJSONArray("catList").toString();
                }

                // Passed on every response, but populateAttributesList only fills the list while
                // it is null.
                if (jsonObj.has("attList")) {
                    populateAttributesList(jsonObj.getJSONArray("attList"));
                }

                // getString turns a nested array into its JSON text, so "prodList" works both as
                // an array and as a string holding one.
                JSONArray prodList = new JSONArray(jsonObj.getString("prodList"));
                int pageSize = jsonObj.getInt("pageSize");
                int page = jsonObj.getInt("page");

                // A code product means the result is a single item. The list closes and that
                // product's detail page opens. An empty product array makes getJSONObject(0)
                // throw, which the catch below absorbs.
                if (jsonObj.optBoolean("isCodeProd")) {
                    // finish only schedules the close, so the detail activity below is still
                    // started.
                    finish();

                    showGrayOverlayDialog();

                    Intent intent = new Intent(this, ProductDetailActivity.class);
                    intent.putExtra("pid", prodList.getJSONObject(0).getString("pid"));
                    startActivity(intent);
                    overridePendingTransition(R.anim.stay, R.anim.stay);
                } else {
                    if (jsonObj.has("pageCount")) {
                        // Read through getString and parsed, so a numeric value and a numeric
                        // string are both accepted.
                        m_nPageCount = Integer.parseInt(jsonObj.getString("pageCount"));
                    }

                    // The URL is rebuilt with the same page and filters as the request, so
                    // removeCachedDataFromPaginatedAdapter can look up whether this page was
                    // cached earlier.
                    m_adapter = removeCachedDataFromPaginatedAdapter(m_adapter, isCachedResult,
                            createFullUrl(page), pageSize, page);

                    // put the product count in the header of the list view
                    m_nNumberOfItems = Integer.parseInt(jsonObj.getString("prodQty"));
                    // The count text uses the search wording when the URL is a search URL and the
                    // category wording otherwise. Both format the raw "prodQty" text.
                    if (isFromSearch()) {
                        m_tvProdCount.setText(String.format(getString(R.string.result_for), jsonObj.getString("prodQty")));
                    } else {
                        m_tvProdCount.setText(String.format(getString(R.string.items_in), jsonObj.getString("prodQty")));
                    }

                    ArrayList<ProductModelInterface> prod_list = new ArrayList<ProductModelInterface>();
                    for (int i = 0; i < prodList.length(); i++) {
                        prod_list.add(new ProductModel(prodList.getJSONObject(i)));
                    }

                    AnalyticUtil.pushProductListImpressionEventToGoogleTagManager(this, prodList,
                            isFromSearch()  ? "Search" : "Category");

                    // "resultType" marks a search response that may carry a suggestion message.
                    // Other responses remove any old message header.
                    if (jsonObj.has("resultType")) {
                        setSearchMessage(jsonObj, prodList);
                    } else {
                        removeMessageHeaderView();
                    }
                    // No results with filters applied: show a message header
                    if (m_bWithFilters && prodList.length() == 0) {
                        SpannableString ss = new SpannableString(
                                getResources().getString(R.string.no_results_with_selected_filters)
                        );
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), 0);
                        // addHeaderViewToProdList detaches the adapter and sets m_adapter to null,
                        // so the block below creates a fresh adapter after the header is in place.
                        addHeaderViewToProdList(ss);
                    }

                    // m_adapter is null on the first page, or after a header reset discarded it.
                    // Otherwise this page's products are inserted at the page's offset.
                    if (m_adapter == null) {
                        m_adapter = new ProductListAdapter(
                                this,
                                R.layout.product_shop_v_list_item,
                                prod_list
                        );
                        m_lvProdList.setAdapter(m_adapter);
                    } else {
                        m_adapter = addNewDataToPaginatedAdapter(m_adapter, prod_list, pageSize, page);
                    }

                    // Paging is unlocked only after a listing response has been fully applied.
                    m_bScrollLock = false;
                }
            }

        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "apiResponse", ex.getMessage());
        }
    }

    /**
     * Drops rows that an earlier cached copy of the same page put into the adapter before a
     * network result for it is inserted. Example: pageSize 20, page 3 and 55 rows. Index 40 is
     * removed repeatedly while the count exceeds 40, which removes 15 rows. Nothing happens for
     * cached results, for a null adapter, or when the URL was never cached.
     */
    public ProductListAdapter removeCachedDataFromPaginatedAdapter(
            ProductListAdapter adapter, boolean isCachedResult, String apiUrl, int pageSize,
            int pageNumber
    ) {
        try {
            if(adapter != null &&  !isCachedResult && getDataBaseHelper().isUrlCached(apiUrl, null)) {
                for(int i = 0; (i < pageSize) && (adapter.getCount() > (pageNumber - 1) * pageSize); i++) {
                    adapter.remove(adapter.getItem((pageNumber - 1) * pageSize));
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "removeCachedDataFromPaginatedAdapter", ex.getMessage());
        }

        return adapter;
    }

    /**
     * Inserts each item at (pageNumber - 1) * pageSize + i. Page 2 with pageSize 20 fills
     * positions 20 to 39, keeping pages in order even if they arrive out of turn. An exception
     * stops the loop and leaves the earlier inserts in place.
     */
    public ProductListAdapter addNewDataToPaginatedAdapter(
            ProductListAdapter adapter, ArrayList<ProductModelInterface> itemsToBeAdded, int pageSize,
            int pageNumber
    ) {
        try {
            for (int i = 0; i < itemsToBeAdded.size(); i++) {
                adapter.insert(itemsToBeAdded.get(i), (pageNumber - 1) * pageSize + i);
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "addNewDataToPaginatedAdapter", ex.getMessage());
        }

        return adapter;
    }

    /**
     * Builds the attribute filter models from the response array and hands each one the current
     * selected-attribute ID list. If an entry fails to parse, the partly filled list stays
     * non-null and is never rebuilt from later responses.
     */
    public void populateAttributesList(JSONArray jsonArray) {
        // Only populate once
        if(m_AttributeFilters == null) {
            try {
                m_AttributeFilters = new ArrayList<AttributeFilterModel>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    m_AttributeFilters.add(
                                new AttributeFilterModel(
                                jsonArray.getJSONObject(i),
                                m_lSelectedAttList
                            )
                    );
                }
            } catch (Exception ex) {
                Utils.handleException(ex);
                Utils.setLog(TAG, "populateAttributesList", ex.getMessage());
            }
        }
    }

    /**
     * Applies a saved-search JSON filter. Keys that are missing keep their current values, except
     * "currencyCode", which optString turns into an empty string. Category, brand and attribute
     * IDs are appended to the selected lists, not swapped in for them.
     */
    public void setSavedSearchFilter(String ssFilter) {
        try {
            JSONObject jsonObj = new JSONObject(ssFilter);
            m_sKeyword = jsonObj.optString("kw", m_sKeyword);
            m_nSortBy = jsonObj.optInt("sr", m_nSortBy);
            m_nRatingValue = jsonObj.optInt("minRating", m_nRatingValue);

            m_nCurrency = jsonObj.optString("currencyCode");

            m_nMinPrice = jsonObj.optInt("minPrice", m_nMinPrice);
            m_nMaxPrice = jsonObj.optInt("maxPrice", m_nMaxPrice);

            if (jsonObj.has("catList")) {
                JSONArray catArr = jsonObj.getJSONArray("catList");
                for (int i = 0; i < catArr.length(); i++) {
                    m_lSelectedSubCatList.add(catArr.getString(i));
                }
            }

            if (jsonObj.has("brList")) {
                JSONArray brArr = jsonObj.getJSONArray("brList");
                for (int i = 0; i < brArr.length(); i++) {
                    m_lSelectedBrList.add(brArr.getString(i));
                }
            }

            if (jsonObj.has("attList")) {
                JSONArray attArr = jsonObj.getJSONArray("attList");
                for (int i = 0; i < attArr.length(); i++) {
                    m_lSelectedAttList.add(attArr.getString(i));
                }
            }

        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "setSavedSearchFilter", ex.getMessage());
        }
    }

    /**
     * Builds the search message header. With a non-empty suggestion, resultType 0 to 3 picks a
     * formatted message. Any other type leaves ss null, so the page-1 header gets null text. With
     * no suggestion, existing products remove the header, and an empty result shows the "type 4"
     * message without an adapter.
     */
    public void setSearchMessage(JSONObject jsonObj, JSONArray prodList) throws JSONException {
        String kwSugg = jsonObj.optString("keywordSugg");
        String resultMsg;
        SpannableString ss = null;

        if (!kwSugg.isEmpty()) {
            switch (jsonObj.getInt("resultType")) {
                case 0:
                    // The keyword's colour span starts searching after the suggestion's end. For
                    // example, with the suggestion "phone" and the keyword "phon", a plain indexOf
                    // would match inside "phone". If either text is absent, indexOf returns -1 and
                    // setSpan throws, which the caller's catch absorbs.
                    resultMsg = getString(R.string.search_result_type_0, kwSugg, m_sKeyword);
                    if (resultMsg != null) {
                        ss = new SpannableString(resultMsg);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), 0);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                // The suggestion is clickable and starts a new search for it. This
                                // works because addHeaderViewToProdList sets LinkMovementMethod on
                                // the message view.
                                launchSearchIntent(kwSugg);
                            }
                        };
                        ss.setSpan(clickableSpan, resultMsg.indexOf(kwSugg),
                                resultMsg.indexOf(kwSugg) + kwSugg.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(
                                        Utils.getColor(this, R.color.blue1)), resultMsg.indexOf(kwSugg),
                                resultMsg.indexOf(kwSugg) + kwSugg.length(), 0);
                        ss.setSpan(new ForegroundColorSpan(
                                        Utils.getColor(this, R.color.orange4)),
                                resultMsg.indexOf(m_sKeyword, resultMsg.indexOf(kwSugg) + kwSugg.length()),
                                resultMsg.indexOf(m_sKeyword, resultMsg.indexOf(kwSugg) + kwSugg.length()) +
                                        m_sKeyword.length(), 0);
                    }
                    break;
                case 1:
                    // Results are shown for the suggestion, so the title switches to it. The
                    // keyword is red and the suggestion is orange, matched after the keyword.
                    resultMsg = getString(R.string.search_result_type_1, m_sKeyword, kwSugg);
                    ((TextView) findViewById(R.id.list_title)).setText(kwSugg);
                    if (resultMsg != null) {
                        ss = new SpannableString(resultMsg);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), 0);
                        ss.setSpan(new ForegroundColorSpan(
                                        Utils.getColor(this, R.color.red)), resultMsg.indexOf(m_sKeyword),
                                resultMsg.indexOf(m_sKeyword) + m_sKeyword.length(), 0);
                        ss.setSpan(new ForegroundColorSpan(
                                        Utils.getColor(this, R.color.orange4)),
                                resultMsg.indexOf(kwSugg, resultMsg.indexOf(m_sKeyword) +
                                        m_sKeyword.length()),
                                resultMsg.indexOf(kwSugg, resultMsg.indexOf(m_sKeyword) +
                                        m_sKeyword.length()) + kwSugg.length(), 0);
                    }
                    break;
                case 2:
                    resultMsg = getString(R.string.search_result_type_2, kwSugg);
                    if (resultMsg != null) {
                        ss = new SpannableString(resultMsg);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), 0);
                        ss.setSpan(new ForegroundColorSpan(
                                        Utils.getColor(this, R.color.orange4)), resultMsg.indexOf(kwSugg),
                                resultMsg.indexOf(kwSugg) + kwSugg.length(), 0);

                        // The product count is overwritten with zero results for this type.
                        m_tvProdCount.setText(String.format(getString(R.string.result_for), "0"));
                        ((TextView) findViewById(R.id.list_title)).setText(kwSugg);
                    }
                    break;
                case 3:
                    resultMsg = getString(R.string.search_result_type_3, kwSugg, m_sKeyword);
                    if (resultMsg != null) {
                        ss = new SpannableString(resultMsg);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), 0);

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                launchSearchIntent(kwSugg);
                            }
                        };
                        ss.setSpan(clickableSpan, resultMsg.indexOf(kwSugg),
                                resultMsg.indexOf(kwSugg) + kwSugg.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(
                                        Utils.getColor(this, R.color.blue1)), resultMsg.indexOf(kwSugg),
                                resultMsg.indexOf(kwSugg) + kwSugg.length(), 0);
                        ss.setSpan(new ForegroundColorSpan(
                                        Utils.getColor(this, R.color.orange4)),
                                resultMsg.indexOf(m_sKeyword, resultMsg.indexOf(kwSugg) + kwSugg.length()),
                                resultMsg.indexOf(m_sKeyword, resultMsg.indexOf(kwSugg) + kwSugg.length()) +
                                        m_sKeyword.length(), 0);
                    }
                    break;
            }

            // The header is added only on the first page, so loading later pages does not reset
            // the list through addHeaderViewToProdList.
            if (m_nPage == 1) {
                addHeaderViewToProdList(ss);
            }
        } else if (prodList != null && prodList.length() != 0) {
            removeMessageHeaderView();
        } else {
            resultMsg = getString(R.string.search_result_type_4, m_sKeyword);
            try {
                SpannableString ss1 = new SpannableString(resultMsg);
                ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, ss1.length(), 0);
                ss1.setSpan(new ForegroundColorSpan(
                                Utils.getColor(this, R.color.red)), resultMsg.indexOf(m_sKeyword),
                        resultMsg.indexOf(m_sKeyword) + m_sKeyword.length(), 0);

                addHeaderViewToProdList(ss1);
                // Detaches the adapter so only the no-results message remains visible.
                m_lvProdList.setAdapter(null);
            } catch (Exception e) {
                Utils.handleException(e);
                Utils.setLog(TAG, "setSearchMessage", e.getMessage());
            }
        }
    }

    /**
     * Replaces the message header. It removes any previous header, detaches the adapter and drops
     * m_adapter, so every loaded row is discarded and the next response builds a new adapter.
     */
    public void addHeaderViewToProdList(SpannableString message) {
        try {
            if (m_lvMessageHeaderView != null) {
                m_lvProdList.removeHeaderView(m_lvMessageHeaderView);
            }
            m_lvProdList.setAdapter(null);
            m_adapter = null;

            m_lvMessageHeaderView = (LinearLayout) View.inflate(this, R.layout.search_message, null);
            TextView searchMessage = (TextView) m_lvMessageHeaderView.findViewById(R.id.search_type_result_msg);
            searchMessage.setText(message);

            // Without LinkMovementMethod, the ClickableSpan suggestions in the message would not
            // respond to taps.
            searchMessage.setMovementMethod(LinkMovementMethod.getInstance());
            searchMessage.setBackgroundResource(R.drawable.transparent_rectangle);

            m_lvProdList.addHeaderView(m_lvMessageHeaderView);

        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "addHeaderViewToProdList", ex.getMessage());
        }
    }

    public void removeMessageHeaderView() {
        if (m_lvMessageHeaderView != null) {
            m_lvProdList.removeHeaderView(m_lvMessageHeaderView);
            m_lvMessageHeaderView = null;
        }
    }

    /**
     * Opens the filter screen on its filter section ("open" 1). It does nothing until the first
     * page has created an adapter.
     */
    public void filter_OnClick(View v) {
        if (m_adapter == null) {
            return;
        }
        try {
            Intent intent = new Intent(this, FilterProdListActivity.class);
            intent.putExtra("open", 1);

            if (m_sUrl != null) {
                intent.putExtra("url", m_sUrl);
            }
            if (m_nCatID != 0) {
                intent.putExtra("catID", m_nCatID);
            }
            intent.putExtra("sortBy", m_nSortBy);
            intent.putExtra("keyword", m_sKeyword);
            intent.putExtra("numberOfItems", m_nNumberOfItems);
            // The saved-search button is offered only for a category listing or a keyword search.
            if (m_nCatID != 0 || !m_sKeyword.isEmpty()) {
                intent.putExtra("showSavedSearchBtn", true);
            }

            if (m_bShowPriceFilter) {
                intent.putExtra("priceFilterMin", m_nPriceFilterMin);
                intent.putExtra("priceFilterMax", m_nPriceFilterMax);
                intent.putExtra("minPrice", m_nMinPrice);
                intent.putExtra("maxPrice", m_nMaxPrice);
                intent.putExtra("currencySymbol", m_sCurrencySymbol);
                intent.putExtra("isCurrencyOnLeft", m_bIsCurrencySymbolOnLeft);

                intent.putExtra("showPriceFilter", true);
            }

            if (m_bShowRatingFilter) {
                intent.putExtra("rating", m_nRatingValue);
                intent.putExtra("showRatingFilter", true);
            }

            // Sub-category models are built once from the stored JSON, keyed by "catID", with
            // previously chosen IDs pre-selected. Later clicks reuse the list, which
            // onActivityResult may replace.
            if (m_bShowSubcategoryFilter && m_sJSONSubCategoryList != null) {
                if (m_lSubCategoryList == null) {
                    m_lSubCategoryList = new ArrayList<SelectableItemModel>();
                    JSONArray jsonArrCat = new JSONArray(m_sJSONSubCategoryList);
                    for (int i = 0; i < jsonArrCat.length(); i++) {

                        String id = jsonArrCat.getJSONObject(i).getString("catID");
                        String name = jsonArrCat.getJSONObject(i).getString("name");

                        SelectableItemModel item = new SelectableItemModel(id, name);

                        // Keep select
                        if (m_lSelectedSubCatList.contains(id)) {
                            item.setSelected(true);
                        }

                        m_lSubCategoryList.add(item);
                    }
                }

                if (m_lSubCategoryList.size() > 0) {
                    intent.putParcelableArrayListExtra("subCatList", m_lSubCategoryList);
                }
            }

            // Brand models follow the same pattern but are keyed by "code".
            if (m_bShowBrandFilter && m_sJSONBrandList != null) {
                if (m_lBrandList == null) {
                    m_lBrandList = new ArrayList<SelectableItemModel>();
                    JSONArray jsonArrBr = new JSONArray(m_sJSONBrandList);
                    for (int i = 0; i < jsonArrBr.length(); i++) {

                        String id = jsonArrBr.getJSONObject(i).getString("code");
                        String name = jsonArrBr.getJSONObject(i).getString("name");

                        SelectableItemModel item = new SelectableItemModel(id, name);

                        // Keep select
                        if (m_lSelectedBrList.contains(id)) {
                            item.setSelected(true);
                        }

                        m_lBrandList.add(item);
                    }
                }

                if (m_lBrandList.size() > 0) {
                    intent.putParcelableArrayListExtra("brandList", m_lBrandList);
                }
            }

            if (m_bShowAttributesFilter && m_AttributeFilters != null && m_AttributeFilters.size() > 0) {
                intent.putParcelableArrayListExtra("attList", m_AttributeFilters);
            }

            // Both the sort and filter buttons use the same request code, so onActivityResult
            // treats their results alike.
            startActivityForResult(intent, APPLY_NEW_FILTERS_REQUEST);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog(TAG, "Filter_OnClick", e.getMessage());
        }
    }

    /**
     * Opens the same filter screen on its sort section ("open" 0) with the same state extras, plus
     * the sort_only flag.
     */
    public void sort_OnClick(View v) {

        if (m_adapter == null) {
            return;
        }

        try {
            Intent intent = new Intent(this, FilterProdListActivity.class);
            intent.putExtra("sort_only", m_bSortOnly);
            intent.putExtra("open", 0);

            if (m_sUrl != null) {
                intent.putExtra("url", m_sUrl);
            }

            if (m_nCatID != 0) {
                intent.putExtra("catID", m_nCatID);
            }

            intent.putExtra("sortBy", m_nSortBy);
            intent.putExtra("keyword", m_sKeyword);
            intent.putExtra("numberOfItems", m_nNumberOfItems);
            if (m_nCatID != 0 || !m_sKeyword.isEmpty()) {
                intent.putExtra("showSavedSearchBtn", true);
            }

            if (m_bShowPriceFilter) {
                intent.putExtra("priceFilterMin", m_nPriceFilterMin);
                intent.putExtra("priceFilterMax", m_nPriceFilterMax);
                intent.putExtra("minPrice", m_nMinPrice);
                intent.putExtra("maxPrice", m_nMaxPrice);
                intent.putExtra("currencySymbol", m_sCurrencySymbol);
                intent.putExtra("isCurrencyOnLeft", m_bIsCurrencySymbolOnLeft);

                intent.putExtra("showPriceFilter", true);
            }

            if (m_bShowRatingFilter) {
                intent.putExtra("rating", m_nRatingValue);
                intent.putExtra("showRatingFilter", true);
            }

            if (m_bShowSubcategoryFilter && m_sJSONSubCategoryList != null) {
                if (m_lSubCategoryList == null) {
                    m_lSubCategoryList = new ArrayList<SelectableItemModel>();
                    JSONArray jsonArrCat = new JSONArray(m_sJSONSubCategoryList);
                    for (int i = 0; i < jsonArrCat.length(); i++) {

                        String id = jsonArrCat.getJSONObject(i).getString("catID");
                        String name = jsonArrCat.getJSONObject(i).getString("name");

                        SelectableItemModel item = new SelectableItemModel(id, name);

                        // Keep select
                        if (m_lSelectedSubCatList.contains(id)) {
                            item.setSelected(true);
                        }

                        m_lSubCategoryList.add(item);
                    }
                }

                if (m_lSubCategoryList.size() > 0) {
                    intent.putParcelableArrayListExtra("subCatList", m_lSubCategoryList);
                }
            }

            if (m_bShowBrandFilter && m_sJSONBrandList != null) {
                if (m_lBrandList == null) {
                    m_lBrandList = new ArrayList<SelectableItemModel>();
                    JSONArray jsonArrBr = new JSONArray(m_sJSONBrandList);
                    for (int i = 0; i < jsonArrBr.length(); i++) {

                        String id = jsonArrBr.getJSONObject(i).getString("code");
                        String name = jsonArrBr.getJSONObject(i).getString("name");

                        SelectableItemModel item = new SelectableItemModel(id, name);

                        // Keep select
                        if (m_lSelectedBrList.contains(id)) {
                            item.setSelected(true);
                        }

                        m_lBrandList.add(item);
                    }
                }

                if (m_lBrandList.size() > 0) {
                    intent.putParcelableArrayListExtra("brandList", m_lBrandList);
                }
            }

            if (m_bShowAttributesFilter && m_AttributeFilters != null && m_AttributeFilters.size() > 0) {
                intent.putParcelableArrayListExtra("attList", m_AttributeFilters);
            }

            startActivityForResult(intent, APPLY_NEW_FILTERS_REQUEST);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog(TAG, "Filter_OnClick", e.getMessage());
        }
    }

    /**
     * Builds the request URL from the base URL, the sort code, the page and the active filters.
     * For example, ".../search?kw=tv" with sort 0 and page 2 gives ".../search?kw=tv&sr=0&p=2". A
     * base URL without '?' gets "?sr=" instead. With a null base URL, the exception is caught and
     * null is returned.
     */
    public String createFullUrl(int pageNumber) {
        String url = null;
        try {
            url = getUrl();
            if (getUrl().contains("?")) {
                url = url + "&sr=" + Integer.toString(m_nSortBy);
            } else {
                url = url + "?sr=" + Integer.toString(m_nSortBy);
            }
            url = url + "&p=" + pageNumber;

            url = addFiltersToQuery(url);

        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "createFullUrl", ex.getMessage());
        }
        return url;
    }

    /**
     * Sends the GET request through APITaskManager with overlays. The response comes back through
     * mGetProdListAPIResponseCallback.
     */
    public void getProdList(int pageNumber) {
        try {
            APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null,
                    mGetProdListAPIResponseCallback, GET_PRODUCT_LIST_REQUEST, createFullUrl(pageNumber));

        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "getProdList", ex.getMessage());
        }

    }

    /**
     * Appends filter parameters for enabled sections only. IDs are added unencoded under repeated
     * keys. For example, brands [A, B], minPrice 0 and maxPrice 500 give
     * "&brList=A&brList=B&maxPrice=500". maxPrice is always sent when the price filter is shown,
     * even at -1.
     */
    public String addFiltersToQuery(String query) {
        if (m_bShowBrandFilter && m_lSelectedBrList != null && m_lSelectedBrList.size() > 0) {
            for (int i = 0; i < m_lSelectedBrList.size(); i++) {
                query += "&brList=" + m_lSelectedBrList.get(i);
            }
        }

        if (m_bShowSubcategoryFilter && m_lSelectedSubCatList != null && m_lSelectedSubCatList.size() > 0) {
            for (int i = 0; i < m_lSelectedSubCatList.size(); i++) {
                query += "&catList=" + m_lSelectedSubCatList.get(i);
            }
        }

        // 0 and 1 both count as no rating filter, so no parameter is sent for them.
        if (m_bShowRatingFilter && m_nRatingValue != 1 && m_nRatingValue != 0) {
            query += "&minRating=" + m_nRatingValue;
        }

        if (m_bShowPriceFilter) {
            // Skip the 0 minPrice param.
            if (m_nMinPrice != 0) {
                query += "&minPrice=" + Integer.toString(m_nMinPrice);
            }
            query += "&maxPrice=" + Integer.toString(m_nMaxPrice);
        }

        if (m_bShowAttributesFilter && m_lSelectedAttList != null && m_lSelectedAttList.size() > 0) {
            for (int i = 0; i < m_lSelectedAttList.size(); i++) {
                query += "&attList=" + m_lSelectedAttList.get(i);
            }
        }

        if(m_nCurrency != null && !m_nCurrency.isEmpty()) {
            query += "&currencyCode=" + m_nCurrency;
        }

        return query;
    }

    /**
     * The sort icon turns green when the sort code differs from the default: 0 for search, 1 for
     * other listings. The filter icon turns green when any price, rating, brand, category or
     * attribute selection differs from its unset value.
     */
    public void chooseColorForSortAndFilterIcons() {

        if (isFromSearch()) {
            if (m_nSortBy != 0) {
                ((ImageButton) findViewById(R.id.sort_button)).setImageResource(R.drawable.android_sort_icon_green);
            } else {
                ((ImageButton) findViewById(R.id.sort_button)).setImageResource(R.drawable.android_sort_icon_gray);
            }
        } else {
            if (m_nSortBy != 1) {
                ((ImageButton) findViewById(R.id.sort_button)).setImageResource(R.drawable.android_sort_icon_green);
            } else {
                ((ImageButton) findViewById(R.id.sort_button)).setImageResource(R.drawable.android_sort_icon_gray);
            }
        }

	    /*Check if filters are selected for filter icon*/
        if ((m_nMinPrice != 0 || m_nMaxPrice != -1) || !m_lSelectedAttList.isEmpty() || !m_lSelectedBrList.isEmpty()
                || !m_lSelectedSubCatList.isEmpty() || m_nRatingValue != 0) {
            ((ImageButton) findViewById(R.id.filter_button)).setImageResource(R.drawable.android_filter_icon_green);
        } else {
            ((ImageButton) findViewById(R.id.filter_button)).setImageResource(R.drawable.android_filter_icon_gray);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == APPLY_NEW_FILTERS_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Without a "sortBy" extra the sort falls back to 5, not to the listing's default.
                m_nSortBy = data.getIntExtra("sortBy", 5);
                if (m_bShowPriceFilter) {
                    m_nMinPrice = data.getIntExtra("minPrice", m_nMinPrice);
                    m_nMaxPrice = data.getIntExtra("maxPrice", m_nMaxPrice);
                }
                if (m_bShowRatingFilter) {
                    m_nRatingValue = data.getIntExtra("rating", 0);
                }
                // Selected IDs are rebuilt from the returned lists. A list the screen did not
                // return leaves that selection empty and sets the stored models to null.
                m_lSelectedSubCatList.clear();

                m_lSubCategoryList = data.getParcelableArrayListExtra("subCatList");
                if (m_lSubCategoryList != null && m_lSubCategoryList.size() > 0) {
                    for (int i = 0; i < m_lSubCategoryList.size(); i++) {
                        if (m_lSubCategoryList.get(i).isSelected()) {
                            m_lSelectedSubCatList.add(m_lSubCategoryList.get(i).getID());
                        }
                    }
                }

                m_lSelectedBrList.clear();

                m_lBrandList = data.getParcelableArrayListExtra("brandList");
                if (m_lBrandList != null && m_lBrandList.size() > 0) {
                    for (int i = 0; i < m_lBrandList.size(); i++) {
                        if (m_lBrandList.get(i).isSelected()) {
                            m_lSelectedBrList.add(m_lBrandList.get(i).getID());
                        }
                    }
                }

                m_lSelectedAttList.clear();

                m_AttributeFilters = data.getParcelableArrayListExtra("attList");
                if (m_AttributeFilters != null && m_AttributeFilters.size() > 0) {
                    for (int i = 0; i < m_AttributeFilters.size(); i++) {
                        AttributeFilterModel attribute = m_AttributeFilters.get(i);
                        ArrayList<SelectableItemModel> filterItems = attribute.getSelectableFilterItems();

                        for (int j = 0; j < filterItems.size(); j++) {
                            SelectableItemModel attributeItem = filterItems.get(j);
                            if (attributeItem.isSelected()) {
                                m_lSelectedAttList.add(attributeItem.getID());
                            }
                        }
                    }
                }

                // The list is cleared and page 1 is requested with the new sort and filters. The
                // icons are recoloured first to match the selections.
                resetAdapterAndPageNumber();
                m_bWithFilters = true;
                chooseColorForSortAndFilterIcons();
                getProdList(m_nPage);
            }
        }
    }

    /**
     * Empties the adapter without detaching it, so the next page-1 response inserts into it from
     * position 0.
     */
    public void resetAdapterAndPageNumber() {
        if (m_adapter != null) {
            m_adapter.clear();
        }

        m_nPage = 1;
    }

    @Override
    public void productInfo_OnClick(View v) {

        // Hands the product's details, stored as view tags on the row, to the superclass handler.
        super.productInfo_OnClick(v, v.getTag(R.id.prod_name), v.getTag(R.id.prod_part_num),
                v.getTag(R.id.prod_rating), v.getTag(R.id.prod_rating_count),
                v.getTag(R.id.prod_discounted_price), v.getTag(R.id.prod_list_price),
                v.getTag(R.id.prod_img_url));
    }

    /**
     * Ignores views without a product ID tag. Otherwise it asks CartManager to add one unit using
     * the row's tags.
     */
    public void addToCart_OnClick(View v) {
        if (v == null || v.getTag(R.id.prod_id) == null) {
            return;
        }

        try {
            String quantity = "1"; // the product list always adds a single item
            CartManager.addToCartRequest(
                    this,
                    v.getTag(R.id.prod_id).toString(),
                    quantity,
                    v.getTag(R.id.prod_name), v.getTag(R.id.prod_discounted_price),
                    v.getTag(R.id.prod_part_num),
                    v.getTag(R.id.prod_img_url),
                    ""
            );
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "addToCart_OnClick", ex.getMessage());
        }
    }

    /**
     * Requests the next page once the last visible row is within 10 rows of the end. Example:
     * first visible 25 and 6 visible give lastItem 31. With 40 total rows, 31 >= 30, so a fetch
     * starts if paging is unlocked and pages remain. totalItemCount also counts header views.
     */
    private void productList_OnScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        final int lastItem = firstVisibleItem + visibleItemCount;
        final int bufferForEagerLoading = 10;
        if (false == m_bScrollLock && (totalItemCount > 0) && (lastItem >= totalItemCount - bufferForEagerLoading) &&
                m_nPage < m_nPageCount) { // Start fetching products when user reaches n items
            m_bScrollLock = true; // Lock the onScroll until a request is fetched
            m_nPage++;
            getProdList(m_nPage);
        }
    }

    public String getUrl() {
        return m_sUrl;
    }

    public void setUrl(String url) {
        this.m_sUrl = url;
    }

    public ListView getProdList() {
        return m_lvProdList;
    }

    /**
     * A listing counts as a search when its URL contains the search path. That decides the default
     * sort, the count wording and the analytics list name.
     */
    public boolean isFromSearch() {
        return m_sUrl != null && m_sUrl.contains(Paths.getSearchUrl(this));
    }

    /**
     * Reads the start state from the extras. The sort default is set before the saved search is
     * applied, so a saved "sr" value overrides it. "showAllFilters" enables every section;
     * otherwise each section has its own flag, defaulting to off.
     */
    public void startPageViaExtras(Bundle extras) {
        m_sUrl = extras.getString("url", null);
        m_nCatID = extras.getInt("catID", 0);

        if (isFromSearch()) {
            m_nSortBy = 0;
        } else {
            m_nSortBy = 1;
        }

        String ssFilter = extras.getString("savedSearchJson", null);
        if (ssFilter != null) {
            setSavedSearchFilter(ssFilter);
        }

        if (extras.getBoolean("showAllFilters")) {
            m_bShowPriceFilter = true;
            m_bShowRatingFilter = true;
            m_bShowSubcategoryFilter = true;
            m_bShowBrandFilter = true;
            m_bShowAttributesFilter = true;
        } else {
            m_bShowPriceFilter = extras.getBoolean("showPriceFilter", false);
            m_bShowRatingFilter = extras.getBoolean("showRatingFilter", false);
            m_bShowSubcategoryFilter = extras.getBoolean("showSubcategoryFilter", false);
            m_bShowBrandFilter = extras.getBoolean("showBrandFilter", false);
            m_bShowAttributesFilter = extras.getBoolean("showAttributesFilter", false);
        }

        ((TextView) findViewById(R.id.actionbar_title)).setText(
                extras.getString("title", ""));
        // This runs after the saved-search filter, so this extra, or an empty string, replaces any
        // "kw" value it set.
        m_sKeyword = extras.getString("keyword", "");
    }

    /**
     * Picks the listing from the first path segment. "c" also needs a category-name segment and
     * enables every filter section except attributes. Other recognised paths set only the URL and
     * the title. An unknown segment changes nothing, and an empty path throws inside the try,
     * leaving m_sUrl as it was.
     */
    public void startPageViaDeepLink(Uri deepLinkUri) {
        try {
            // Create start page via deep link.
            List<String> pathSegments = deepLinkUri.getPathSegments();

            switch (pathSegments.get(0)) {
                case "c":
                    String catName = pathSegments.get(1);

                    m_sUrl = Paths.getCategoriesByNameUrl(this) + "?catName=" + catName;
                    m_bShowPriceFilter = true;
                    m_bShowRatingFilter = true;
                    m_bShowSubcategoryFilter = true;
                    m_bShowBrandFilter = true;

                    ((TextView) findViewById(R.id.actionbar_title)).setText(getString(R.string.products));
                    break;
                case "specials":
                    m_sUrl = Paths.getSpecialsUrl(this);

                    ((TextView) findViewById(R.id.actionbar_title)).setText(getString(R.string.specials));
                    break;
                case "Trial-Pricing":
                    m_sUrl = Paths.getTrialsUrl(this);

                    ((TextView) findViewById(R.id.actionbar_title)).setText(getString(R.string.trials));
                    break;
                case "New-Products":
                    m_sUrl = Paths.getNewProdUrl(this);

                    ((TextView) findViewById(R.id.actionbar_title)).setText(getString(R.string.new_));
                    break;
                case "clearance":
                    m_sUrl = Paths.getClearanceUrl(this);

                    ((TextView) findViewById(R.id.actionbar_title)).setText(getString(R.string.clearance));
                    break;
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "startPageViaDeepLink", ex.getMessage());
        }
    }

    @Override
    public void onClickViews(View v) {
        switch (v.getId()) {
            // A tap on the guide over the filter button hides the guide and opens the filter
            // screen.
            case R.id.filter_wrapper:
                guideViewService.hide();
                filter_OnClick(filterWrapper);
                break;

        }
    }

    private GetProductListAPIResponseCallback mGetProdListAPIResponseCallback = new GetProductListAPIResponseCallback();

    /**
     * Logs whether the result came from cache and passes it to handleProductListRequest.
     */
    private class GetProductListAPIResponseCallback implements APIResponseCallback {
        @Override
        public void apiResponseCallback(String jsonResult, int responseStatus, boolean isCachedResult) {
            Log.d(TAG, "getProductList API CALLBACK cached: " + isCachedResult);
            handleProductListRequest(jsonResult, responseStatus, isCachedResult);
        }
    }
}
