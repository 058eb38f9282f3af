/*
 * Collects a product list's sort order and filters (price limits, minimum rating, subcategories,
 * brands and attribute values), then hands them back to the caller or saves them on the server as
 * a named search. onCreate copies the starting choices from the launching intent's extras into
 * fields. The pager pages, the FilterAttributeInterface setters, the click handlers and the
 * multi-select child activities then change those fields, and onActivityResult brings the child
 * activities' edits back. apply_OnClick packs the fields into the result intent and finishes. The
 * save-search path builds a JSON body from the same fields and posts it, sending the user through
 * LoginActivity first when not logged in. Registered ResetObserver objects are told to reset when
 * the defaults are restored and to update when the star rating changes.
 */
package com.melvovan.activities.catalog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tagmanager.DataLayer;
import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.customview.CustomTextView;
import com.melvovan.models.AttributeFilterModel;
import com.melvovan.models.SelectableItemModel;
import com.melvovan.other.GuideViewEntity;
import com.melvovan.other.GuideViewService;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterProdListActivity extends BaseActivity implements IAPITaskListener, FilterAttributeInterface, GuideViewService.OnGuideViewClickListener {

    /**
     * Each request code serves more than one channel. SAVE_SEARCH_REQUEST tags the name dialog,
     * the login activity launch and the API call, so dialogButton_OnClick, onActivityResult and
     * apiResponse each recognise their own save-search result by it.
     */
    public final int SAVE_SEARCH_REQUEST = 1;
    public final int SUBCATEGORIES_REQUEST = 2;
    public final int BRANDS_REQUEST = 3;
    public final int ATTRIBUTES_REQUEST = 4;
    /**
     * Values restored by resetToDefaultValues. A max price of -1 is the "no maximum chosen" value:
     * it matches the extras default in onCreate, and pushFiltersEventToGoogleTagManager reports a
     * max-price filter only for other values.
     */
    private final int DEFAULT_MIN_PRICE = 0;
    private final int DEFAULT_MAX_PRICE = -1;
    private final int DEFAULT_MIN_RATING_VALUE = 0;
    /**
     * Returned by getDealType when the URL matches no deal page.
     */
    private final int NO_DEAL_TYPE = -1;
    private ViewPager mViewPager;
    GuideViewService guideViewService;
    private CustomTextView subcategories;
    private LinearLayout savedSearchBtn;
    private ArrayList<AttributeFilterModel> mAttributeList;
    private ArrayList<SelectableItemModel> mBrandList;
    private ArrayList<SelectableItemModel> mSubCategoriesList;
    private CustomTextView mResultText;
    private int mCatIDInt = 0;
    private String mKeywordString;
    /**
     * Both values are ordinals of ProductSortExpressions, so reordering that enum changes the
     * numbers returned to the caller and posted as "sr". mDefaultSortByInt is what a reset
     * restores.
     */
    private int mSortByInt = Constants.ProductSortExpressions.ProductRankOverDays.ordinal(), mDefaultSortByInt = Constants.ProductSortExpressions.ProductRankOverDays.ordinal();
    private int mRatingValueInt = 0;
    /**
     * mPriceFilterMinInt and mPriceFilterMaxInt come from the extras as the available range.
     * mMinPriceInt and mMaxPriceInt are the user's chosen limits, and they are what gets returned
     * and saved.
     */
    private int mPriceFilterMinInt = 0, mPriceFilterMaxInt = Integer.MAX_VALUE;
    private int mMinPriceInt = 0, mMaxPriceInt = -1;
    private String mCurrencySymbolString;
    /**
     * Id of the view last used to pick a sort order, written by sortBy_OnClick and the sort popup
     * buttons.
     */
    private int mNumberOfItemsInt = 0;
    private int mSortByIdInt = 0;
    private boolean mShowPriceFilterBoolean = false;
    private boolean mShowRatingFilterBoolean = false;
    private boolean mIsCurrencySymbolOnLeftBoolean = true;
    /**
     * Attribute row being edited in the child list activity. attribute_OnClick sets it, and the
     * ATTRIBUTES_REQUEST branch of onActivityResult reads it and then clears it.
     */
    private View mClickedAttributesRowView;
    /**
     * Set when login returns RESULT_OK, so that onPostResume reopens the save-search dialog once
     * the activity is running again.
     */
    private boolean mOpenSaveSearchAfterResume;
    /**
     * Source URL of the product list. It switches the default sort to Relevance for search pages
     * and gives the deal type for saved searches.
     */
    private String mUrlString;
    private GuideViewEntity guideViewEntity;
    private GuideViewEntity guideViewEntity2;
    private ArrayList<GuideViewEntity> guideViewEntityList;
    /**
     * Observers notified by resetSortAndFilter and update, in the order they registered.
     */
    private ArrayList<ResetObserver> resetObserver = new ArrayList<ResetObserver>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_sort_filter);
        super.onCreate(savedInstanceState);

        mResultText = (CustomTextView) findViewById(R.id.result_text);


        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mViewPager.setEnabled(false);
        // The adapter receives the same launching extras that the fields below are read from.
        mViewPager.setAdapter(new SortFilterFragmentPagerAdapter(this.getSupportFragmentManager(), this, getIntent().getExtras()));
        subcategories = (CustomTextView) findViewById(R.id.guide_view_filter);
        savedSearchBtn = (LinearLayout) findViewById(R.id.saved_search_btn);


        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(mViewPager);

        Bundle extras = getIntent().getExtras();

        // Without extras every field keeps its initializer and the result count text is left
        // untouched.
        if (extras != null) {
            // "open" picks the starting page, defaulting to the first.
            mViewPager.setCurrentItem(extras.getInt("open", 0));
            mUrlString = extras.getString("url", null);
            mCatIDInt = extras.getInt("catID", 0);
            mKeywordString = extras.getString("keyword", null);
            mSortByInt = extras.getInt("sortBy", Constants.ProductSortExpressions.ProductRankOverDays.ordinal());
            mDefaultSortByInt = extras.getInt("sortByDefault", Constants.ProductSortExpressions.ProductRankOverDays.ordinal());

            // On a search results URL a reset restores Relevance rather than the "sortByDefault"
            // extra.
            if (mUrlString != null && mUrlString.contains(Paths.getSearchUrl(FilterProdListActivity.this))) {
                mDefaultSortByInt = Constants.ProductSortExpressions.Relevance.ordinal();
            }


            // A missing rating and a rating of 0 both become 0, which is the "no rating filter"
            // value used elsewhere.
            if (extras.containsKey("rating") && extras.getInt("rating") != 0) {
                mRatingValueInt = extras.getInt("rating");
            } else {
                mRatingValueInt = 0;
            }

            mPriceFilterMinInt = extras.getInt("priceFilterMin", 0);
            // When the extras lack a range, it becomes 0 to 150, replacing the Integer.MAX_VALUE
            // initializer.
            mPriceFilterMaxInt = extras.getInt("priceFilterMax", 150);

            mMinPriceInt = extras.getInt("minPrice", 0);
            mMaxPriceInt = extras.getInt("maxPrice", -1);
            mCurrencySymbolString = extras.getString("currencySymbol", "");
            mIsCurrencySymbolOnLeftBoolean = extras.getBoolean("isCurrencyOnLeft", true);
            // These lists stay null when the extras lack them. The list handlers, the reset and
            // the save path check for null before using them.
            mSubCategoriesList = extras.getParcelableArrayList("subCatList");
            mBrandList = extras.getParcelableArrayList("brandList");
            mAttributeList = extras.getParcelableArrayList("attList");
            mShowPriceFilterBoolean = extras.getBoolean("showPriceFilter", false);
            mShowRatingFilterBoolean = extras
                    .getBoolean("showRatingFilter", false);
            // A missing count reads as 0, shown as "0" followed by the results string.
            mNumberOfItemsInt = extras.getInt("numberOfItems");
            mResultText.setText(mNumberOfItemsInt + " " + getString(R.string.results));

            // Sort-only mode hides the save-search button, so a search cannot be saved from this
            // screen.
            if (extras.getBoolean("sort_only")) {
                savedSearchBtn.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The guide appears only while the preference flag is unset, and only once both brand and
        // subcategory lists were supplied.
        if (!getPreferenceManager().getBooleanValue("sawFirstTimeInProductListActivity")) {
            if (mBrandList != null && mSubCategoriesList != null) {

                setGuideView();
            }

        }


    }

    /**
     * Sets the preference flag before anything else, so a later resume never shows the guide
     * again. It then builds guide entities that point at the subcategories label and the
     * save-search button, each with an inflated hint layout and an arrow direction, and passes the
     * entity list to GuideViewService.
     */
    private void setGuideView() {

        getPreferenceManager().setBooleanValue("sawFirstTimeInProductListActivity", true);

        LinearLayout customView = (LinearLayout) LayoutInflater.from(this).
                inflate(R.layout.guidance_of_filter_prod_list_text_subcategory, null);

        LinearLayout customView2 = (LinearLayout) LayoutInflater.from(this).
                inflate(R.layout.guidance_of_filter_prod_list_text_save_search, null);

        guideViewEntity = new GuideViewEntity();

        guideViewEntity.setTargetView(subcategories);

        guideViewEntity.setCustomGuideView(customView);

        guideViewEntity.setDirection(GuideViewEntity.Direction.RIGHT_TOP);

        guideViewEntity2 = new GuideViewEntity();

        guideViewEntity2.setTargetView(savedSearchBtn);

        guideViewEntity2.setCustomGuideView(customView2);

        guideViewEntity2.setDirection(GuideViewEntity.Direction.RIGHT_TOP_REVERSE);

        guideViewEntityList = new ArrayList<>();

        guideViewEntityList.add(guideViewEntity2);


        guideViewService = new GuideViewService(this, guideViewEntityList);

        // Taps on highlighted targets come back through onClickViews.
        guideViewService.setOnGuideViewClickListener(this);

        guideViewService.show();
    }


    /**
     * Euclidean distance truncated to an int. For example (0,0) and (3,4) give sqrt(9+16) = 5, and
     * (0,0) and (1,1) give sqrt(2) truncated to 1.
     */
    private int getPointToPointDistance(int x1, int y1, int x2, int y2) {

        int x = Math.abs(x1 - x2);
        int y = Math.abs(y1 - y2);

        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Returns bounds.left + bounds.width(), which includes the glyphs' left offset. For example
     * bounds with left 2 and width 40 give 42.
     */
    private int getTextWidth(String text, Paint paint) {
        // Get text dimensions
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        int width = bounds.left + bounds.width();

        return width;
    }

    @Override
    public void apiResponse(String obj, int httpCode, int requestCode, boolean isUpdate) {

        // The base class sees every response before the request code is examined here.
        super.apiResponse(obj, httpCode, requestCode, isUpdate);

        JSONObject dataJsonObject = null;

        // Only HTTP 200 is handled. Other codes produce no message from this method.
        if (httpCode == 200) {
            switch (requestCode) {
                case SAVE_SEARCH_REQUEST:
                    try {

                        // An empty body leaves dataJsonObject null, and the check below treats
                        // that as success.
                        if (!obj.equals("")) {
                            dataJsonObject = new JSONObject(obj);
                        }


                        // The success toast shows for an empty body, or when errCode is 0 or
                        // missing, since optInt returns 0 for an absent key. Any other errCode
                        // shows nothing, and a body that is not JSON is only logged.
                        if ((dataJsonObject == null)
                                || (dataJsonObject != null && dataJsonObject
                                .optInt("errCode") == 0)) {
                            super.showToastMessage(getString(R.string.saved_successively));
                        }

                    } catch (Exception ex) {

                        Utils.handleException(ex);
                        Utils.setLog("FilterProdListActivity", "apiResponse", ex.getMessage());

                    }


                    break;
            }

        }

    }

    /**
     * Fills the first mRatingValueInt star images and empties the rest. With 5 stars and a rating
     * of 3, indices 0 to 2 are full and 3 to 4 empty. A rating above the star count changes
     * nothing, and every child of stars_wrap is cast to ImageView.
     */
    private void setStarsValue() {
        LinearLayout starsWrap = (LinearLayout) findViewById(R.id.stars_wrap);


        if (mRatingValueInt <= starsWrap.getChildCount()) {
            for (int i = 0; i < starsWrap.getChildCount(); i++) {
                if (i < mRatingValueInt) {
                    ((ImageView) starsWrap.getChildAt(i)).setImageResource(R.drawable.star_large_full);
                } else {
                    ((ImageView) starsWrap.getChildAt(i)).setImageResource(R.drawable.star_large_empty);
                }

            }

        }


    }



    /*
     * On back button pressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-out animation is set right after leaving, so the screen exits downwards.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /*
    * On button apply click
    */
    public void apply_OnClick(View v) {
        // Carries the final choices back to the caller through setResult.
        Intent intent = new Intent();

        intent.putExtra("sortBy", mSortByInt);

        // Price limits and rating are added only when those filters were offered, so in other
        // cases the caller receives no value for them.
        if (mShowPriceFilterBoolean) {
            intent.putExtra("minPrice", mMinPriceInt);
            intent.putExtra("maxPrice", mMaxPriceInt);
        }

        if (mShowRatingFilterBoolean) {
            intent.putExtra("rating", mRatingValueInt);
        }

        // The lists go back as they stand, selections included. A list that was never supplied is
        // put as null.
        intent.putParcelableArrayListExtra("subCatList", mSubCategoriesList);
        intent.putParcelableArrayListExtra("brandList", mBrandList);
        intent.putParcelableArrayListExtra("attList", mAttributeList);

        // The result must be set before finish() for the caller to receive it.
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);

        // The analytics call reads fields and view texts after finish(). This works because
        // finish() only schedules the activity's destruction.
        pushFiltersEventToGoogleTagManager();

    }

    /**
     * Turns the sort ordinal into an English label and sends it as "sortApply" to both tag manager
     * and Firebase. It then sends one event per filter that differs from its default: min price
     * not 0, max price not -1, rating not 0, non-empty subcategory or brand summary text, and any
     * attribute row with text. An unmatched ordinal leaves the label empty, so no sort event is
     * sent.
     */
    public void pushFiltersEventToGoogleTagManager() {
        try {
            String sortDisplayName = "";
            if (mSortByInt == Constants.ProductSortExpressions.Relevance.ordinal()) {
                sortDisplayName = "Relevance";
            } else if (mSortByInt == Constants.ProductSortExpressions.ProductRankOverDays.ordinal()) {
                sortDisplayName = "Best Selling";
            } else if (mSortByInt == Constants.ProductSortExpressions.AvgRatingValue.ordinal()) {
                sortDisplayName = "Best Rating";
            } else if (mSortByInt == Constants.ProductSortExpressions.DateDESCName.ordinal()) {
                sortDisplayName = "Newest";
            } else if (mSortByInt == Constants.ProductSortExpressions.ListPriceDESC.ordinal()) {
                sortDisplayName = "Highest Price";
            } else if (mSortByInt == Constants.ProductSortExpressions.ListPriceASC.ordinal()) {
                sortDisplayName = "Lowest Price";
            } else if (mSortByInt == Constants.ProductSortExpressions.WeightDesc.ordinal()) {
                sortDisplayName = "Heaviest";
            } else if (mSortByInt == Constants.ProductSortExpressions.WeightAsc.ordinal()) {
                sortDisplayName = "Lightest";
            }

            if (!sortDisplayName.isEmpty()) {
                // This inner try lets a failure in the sort event be logged without skipping the
                // filter events below.
                try {
                    Map<String, Object> homepageIconClickData = DataLayer.mapOf("label", sortDisplayName);

                    AnalyticUtil.pushingToDataLayerAndClearing(FilterProdListActivity.this, homepageIconClickData, "sortApply");

                    FirebaseUtil.pushSortApply(FilterProdListActivity.this, sortDisplayName);
                } catch (Exception ex) {
                    Utils.setLog("FilterProdListActivity", "pushFiltersEventToGoogleTagManager 1", ex.getMessage());
                }
            }

            if (mMinPriceInt != 0) {
                AnalyticUtil.pushingToDataLayerAndClearing(FilterProdListActivity.this, null, "minPriceFilterApply");

                FirebaseUtil.pushEventToFirebaseAnalyticForNull(FilterProdListActivity.this, "minPriceFilterApply");
            }

            if (mMaxPriceInt != -1) {
                AnalyticUtil.pushingToDataLayerAndClearing(FilterProdListActivity.this, null, "maxPriceFilterApply");

                FirebaseUtil.pushEventToFirebaseAnalyticForNull(FilterProdListActivity.this, "maxPriceFilterApply");
            }

            if (mRatingValueInt != 0) {
                AnalyticUtil.pushingToDataLayerAndClearing(FilterProdListActivity.this, null, "minRatingFilterApply");

                FirebaseUtil.pushEventToFirebaseAnalyticForNull(FilterProdListActivity.this, "minRatingFilterApply");
            }

            // Subcategories and brands are judged by their displayed summary text, not by the
            // lists. findViewById returns null when that view is not in the current hierarchy,
            // which skips the event.
            TextView textView = (TextView) findViewById(R.id.subcat_list);

            if (textView != null) {
                if (textView.getText().toString() != null && !textView.getText().toString().isEmpty()) {
                    AnalyticUtil.pushingToDataLayerAndClearing(FilterProdListActivity.this, null, "subcatFilterApply");

                    FirebaseUtil.pushEventToFirebaseAnalyticForNull(FilterProdListActivity.this, "subcatFilterApply");
                }
            }

            TextView selectedBrands = (TextView) findViewById(R.id.brand_list);
            if (selectedBrands != null) {

                if (selectedBrands.getText().toString() != null && !selectedBrands.getText().toString().isEmpty()) {

                    AnalyticUtil.pushingToDataLayerAndClearing(FilterProdListActivity.this, null, "brFilterApply");

                    FirebaseUtil.pushEventToFirebaseAnalyticForNull(FilterProdListActivity.this, "brFilterApply");
                }
            }

            if (checkIfAnAttributeFilterIsApplied()) {
                AnalyticUtil.pushingToDataLayerAndClearing(FilterProdListActivity.this, null, "attrFilterApply");

                FirebaseUtil.pushEventToFirebaseAnalyticForNull(FilterProdListActivity.this, "attrFilterApply");

            }
        } catch
                (Exception ex) {
            Utils.setLog("FilterProdListActivity", "pushFiltersEventToGoogleTagManager 2", ex.getMessage());

        }

    }

    /**
     * Walks each row in the attributes container and returns true at the first row whose
     * selected_attribute_types text is non-empty. It returns false when the container is missing,
     * has no rows, or no row has text.
     */
    public boolean checkIfAnAttributeFilterIsApplied() {
        LinearLayout parentAttributesContainer = ((LinearLayout) findViewById(R.id.attributes_container));
        if (parentAttributesContainer != null) {
            for (int index = 0; index < parentAttributesContainer.getChildCount(); index++) {
                View child = parentAttributesContainer.getChildAt(index);
                TextView selectedAttributesTextView = ((TextView) child.findViewById(R.id.selected_attribute_types));
                if (selectedAttributesTextView != null) {

                    if (selectedAttributesTextView.getText().toString() != null && !selectedAttributesTextView.getText().toString().isEmpty()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /*
    * On button reset click
    */
    public void reset_OnClick(View v) {
        resetToDefaultValues();
    }

    /*
     * Reset all selected values to default values
     */
    public void resetToDefaultValues() {
        try {

            resetSortAndFilter();

            // This may be Relevance rather than the extras default when the URL was a search page
            // (see onCreate).
            mSortByInt = mDefaultSortByInt;
            mMinPriceInt = DEFAULT_MIN_PRICE;
            mMaxPriceInt = DEFAULT_MAX_PRICE;
            mRatingValueInt = DEFAULT_MIN_RATING_VALUE;


            if (mSubCategoriesList != null) {
                for (int i = 0; i < mSubCategoriesList.size(); i++) {
                    mSubCategoriesList.get(i).setSelected(false);
                }
            }

            if (mBrandList != null) {
                for (int i = 0; i < mBrandList.size(); i++) {
                    mBrandList.get(i).setSelected(false);
                }
            }

            // Attribute items are cleared in place inside each AttributeFilterModel, so the lists
            // that apply_OnClick and the save path read carry the cleared flags.
            if (mAttributeList != null) {
                for (int i = 0; i < mAttributeList.size(); i++) {
                    AttributeFilterModel attributeList = mAttributeList.get(i);
                    ArrayList<SelectableItemModel> items = attributeList.getSelectableFilterItems();
                    for (int j = 0; j < items.size(); j++) {
                        attributeList.getSelectableFilterItems().get(j).setSelected(false);
                    }
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);

            Utils.setLog("FilterProdListActivity", "resetToDefaultValues", ex.getMessage());

            ex.printStackTrace();

        }

    }

    /*
    * On select sort by
    */
    public void sortBy_OnClick(View v) {

        // The view id is recorded even when it matches no case, and in that case mSortByInt keeps
        // its previous value.
        mSortByIdInt = v.getId();
        try {
            switch (v.getId()) {
                case R.id.relevance_radio_button:
                    mSortByInt = 0;
                    break;
                case R.id.best_selling_radio_button:
                    mSortByInt = Constants.ProductSortExpressions.ProductRankOverDays.ordinal();
                    break;
                case R.id.best_rating_radio_button:
                    mSortByInt = Constants.ProductSortExpressions.AvgRatingValue.ordinal();
                    break;
                case R.id.newest_radio_button:
                    mSortByInt = Constants.ProductSortExpressions.DateDESCName.ordinal();
                    break;
                case R.id.highest_to_lowest_price_radio_button:
                    mSortByInt = Constants.ProductSortExpressions.ListPriceDESC.ordinal();
                    break;
                case R.id.lowest_to_highest_price_radio_button:
                    mSortByInt = Constants.ProductSortExpressions.ListPriceASC.ordinal();
                    break;
                case R.id.heaviest_to_lightest_radio_button:
                    mSortByInt = Constants.ProductSortExpressions.WeightDesc.ordinal();
                    break;
                case R.id.lightest_to_heaviest_radio_button:
                    mSortByInt = Constants.ProductSortExpressions.WeightAsc.ordinal();
                    break;

            }
        } catch (Exception ex) {
            Utils.setLog("FilterProdListActivity", "SortBy_OnClick", ex.getMessage());
            // On any exception the sort falls back to ordinal 0.
            mSortByInt = 0;
        }
    }

    /*
     * On save search button click
     */
    public void saveSearch_OnClick(View v) {
        if (MelvoVanAccountManager.isLoggedIn()) {
            super.showCustomDialog(getString(R.string.saved_search_title),
                    getString(R.string.saved_search_msg), getString(R.string.saved_search_hint),
                    "", getString(R.string.cancel),
                    getString(R.string.ok), null, SAVE_SEARCH_REQUEST);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, SAVE_SEARCH_REQUEST);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    @Override
    public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode) {
        if (requestCode == SAVE_SEARCH_REQUEST) {
            if (btnIndex == 2) {
                if (data != null) {
                    data = data.trim();
                    // A name that is empty after trimming is rejected through
                    // setErrorMessageInCustomDialog, and that call's result is returned instead of
                    // posting.
                    if (data.isEmpty()) {
                        return super
                                .setErrorMessageInCustomDialog(getString(R.string.saved_search_name_required));
                    }
                    try {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("name", data);

                        // The last matching rule sets "type": a keyword sets SEARCH, a non-zero
                        // category overrides it with CATEGORY, and a deal URL overrides both with
                        // DEAL. For example keyword "tea" with catID 12 posts kw and catID with
                        // type CATEGORY. When nothing matches, no type is sent.
                        if (mKeywordString != null && !mKeywordString.isEmpty()) {
                            jsonObj.put("kw", mKeywordString);
                            jsonObj.put("type", Constants.SavedSearchType.SEARCH);
                        }

                        if (mCatIDInt != 0) {
                            jsonObj.put("catID", mCatIDInt);
                            jsonObj.put("type", Constants.SavedSearchType.CATEGORY);
                        }

                        if (getDealType(mUrlString) != -1) {
                            jsonObj.put("type", Constants.SavedSearchType.DEAL);
                            jsonObj.put("dealType", getDealType(mUrlString));
                        }


                        // Sort and both price limits are always sent, the max as -1 when unset.
                        // The rating is sent only when it differs from the default of 0.
                        jsonObj.put("sr", mSortByInt);

                        if (mRatingValueInt != DEFAULT_MIN_RATING_VALUE) {
                            jsonObj.put("minRating", mRatingValueInt);
                        }
                        jsonObj.put("minPrice", mMinPriceInt);
                        jsonObj.put("maxPrice", mMaxPriceInt);

                        // Only IDs of selected items are added. A list with nothing selected posts
                        // an empty array, while a null list leaves out the key entirely.
                        if (mSubCategoriesList != null) {
                            JSONArray catArr = new JSONArray();
                            for (int i = 0; i < mSubCategoriesList.size(); i++) {
                                if (mSubCategoriesList.get(i).isSelected())
                                    catArr.put(mSubCategoriesList.get(i).getID());
                            }
                            jsonObj.put("catList", catArr);
                        }


                        if (mBrandList != null) {
                            JSONArray brArr = new JSONArray();
                            for (int i = 0; i < mBrandList.size(); i++) {
                                if (mBrandList.get(i).isSelected())
                                    brArr.put(mBrandList.get(i).getID());
                            }
                            jsonObj.put("brList", brArr);

                        }

                        // Selected IDs from every attribute group are flattened into one "attList"
                        // array, with no record of which group each came from.
                        if (mAttributeList != null) {
                            JSONArray attArr = new JSONArray();
                            for (int i = 0; i < mAttributeList.size(); i++) {
                                AttributeFilterModel attribute = mAttributeList.get(i);

                                ArrayList<SelectableItemModel> filterItems = attribute.getSelectableFilterItems();

                                for (int j = 0; j < filterItems.size(); j++) {
                                    SelectableItemModel attributeItem = filterItems.get(j);

                                    if (attributeItem.isSelected()) {
                                        attArr.put(attributeItem.getID());
                                    }
                                }
                            }

                            jsonObj.put("attList", attArr);
                        }

                        System.out.println("Filter " + jsonObj.toString());

                        // The server's reply comes back through apiResponse under
                        // SAVE_SEARCH_REQUEST.
                        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.POST,
                                null, jsonObj, Constants.CallBack.BASE, SAVE_SEARCH_REQUEST,
                                Paths.getPostAddSavedSearchUrl(this));

                    } catch (Exception ex) {

                        Utils.handleException(ex);

                        Utils.setLog("FilterProdListActivity", "dialogButton_OnClick", ex.getMessage());

                    }
                }
            }
            return true;
        }

        return super.dialogButton_OnClick(btnIndex, data, requestCode);
    }

    @Override
    public void alert_callback() {
        super.showCustomDialog(getString(R.string.saved_search_title),
                getString(R.string.saved_search_msg), getString(R.string.saved_search_hint),
                "", getString(R.string.cancel),
                getString(R.string.ok), null, SAVE_SEARCH_REQUEST);
    }

    /*
    * On subcategories clicked
    */
    public void subCategories_OnClick(View v) {
        // Does nothing when no subcategories were supplied. Otherwise the child activity edits the
        // list it receives, and onActivityResult replaces mSubCategoriesList with the returned
        // list.
        if (mSubCategoriesList == null) {
            return;
        }
        try {
            Intent intent = new Intent(this, SelectableMultiListActivity.class);

            intent.putParcelableArrayListExtra("list", mSubCategoriesList);
            intent.putExtra("title", getResources().getString(R.string.subcategories));
            intent.putExtra("showSectionIndexer", true);

            startActivityForResult(intent, SUBCATEGORIES_REQUEST);
            overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
        } catch (Exception ex) {

            Utils.handleException(ex);

            Utils.setLog("FilterProdListActivity", "subCategories_OnClick", ex.getMessage());

        }
    }

    /*
      * On brands clicked
      */
    public void brands_OnClick(View v) {
        // Same flow as subcategories: no list means no action, and the returned list replaces
        // mBrandList in onActivityResult.
        if (mBrandList == null) {
            return;
        }
        try {
            Intent intent = new Intent(this, SelectableMultiListActivity.class);

            intent.putParcelableArrayListExtra("list", mBrandList);
            intent.putExtra("title", getResources().getString(R.string.brands));
            intent.putExtra("showSectionIndexer", true);

            startActivityForResult(intent, BRANDS_REQUEST);
            overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
        } catch (Exception ex) {

            Utils.handleException(ex);

            Utils.setLog("FilterProdListActivity", "brands_OnClick", ex.getMessage());

        }
    }

    /*
    * On attributes clicked
     */
    public void attribute_OnClick(View v) {
        // The row must carry its item list under the R.id.list tag. onActivityResult later also
        // needs the row's R.id.index tag to find the matching entry in mAttributeList.
        if (v.getTag(R.id.list) == null || !(v.getTag(R.id.list) instanceof ArrayList<?>)) {
            return;
        }

        try {
            @SuppressWarnings("unchecked") ArrayList<SelectableItemModel> attributeFilterList = (ArrayList<SelectableItemModel>) v.getTag(R.id.list);

            if (attributeFilterList != null) {
                Intent intent = new Intent(this, SelectableMultiListActivity.class);

                intent.putParcelableArrayListExtra("list", attributeFilterList);
                // The child activity's title is the attribute name shown in the clicked row.
                intent.putExtra("title", ((TextView) v.findViewById(R.id.attribute_name)).getText());
                intent.putExtra("showSectionIndexer", false);


                startActivityForResult(intent, ATTRIBUTES_REQUEST);
                overridePendingTransition(R.anim.slide_in_right, R.anim.stay);

                // The row is remembered only after the launch succeeded, so a failed launch leaves
                // no row for onActivityResult to update.
                mClickedAttributesRowView = v;
            }
        } catch (Exception ex) {

            Utils.handleException(ex);

            Utils.setLog("FilterProdListActivity", "attribute_OnClick", ex.getMessage());

        }
    }

    /*
    * On stars rating clicked
    */
    public void stars_OnClick(View v) {

        // The clicked star's tag holds its rating number. Observers are updated and the stars
        // redrawn, and the first star's tag is set to "0" so first_star_OnClick treats it as
        // unselected. For example, tapping the star tagged "4" gives rating 4; tapping star1 next
        // gives 1; tapping star1 again gives 0.
        try {
            mRatingValueInt = Integer.parseInt(v.getTag().toString());


            update();
            setStarsValue();
            findViewById(R.id.star1).setTag("0");
        } catch (Exception ex) {
            Utils.handleException(ex);

            Utils.setLog("FilterProdListActivity", "stars_OnClick", ex.getMessage());

        }
    }

    /*
    * On first star rating clicked
    */
    public void first_star_OnClick(View v) {

        // The first star toggles between ratings 1 and 0, using its own tag to remember which one
        // is active.
        try {
            if (Integer.parseInt(v.getTag().toString()) == 0) {
                v.setTag("1");
                mRatingValueInt = 1;
            } else {
                v.setTag("0");
                mRatingValueInt = 0;

            }

            update();
            setStarsValue();

        } catch (Exception ex) {

            Utils.handleException(ex);

            Utils.setLog("FilterProdListActivity", "first_star_OnClick", ex.getMessage());

        }
    }

    public void sortByPrice_onClick(View v) {

        // The sort names must match ProductSortExpressions constants exactly, because the popup
        // resolves them with valueOf.
        showSortPopupDialog(v, getResources().getString(R.string.select_price), getResources().getString(R.string.highest_price), "ListPriceDESC", getResources().getString(R.string.lowest_price), "ListPriceASC");

    }

    public void sortByWeight_onClick(View v) {
        showSortPopupDialog(v, getResources().getString(R.string.select_weight), getResources().getString(R.string.heaviest_to_lightest), "WeightDesc", getResources().getString(R.string.lightest_to_heaviest), "WeightAsc");

    }

    /**
     * v must be a LinearLayout whose child 0 is the label TextView and child 1 the arrow
     * ImageView. Each button sets the sort through valueOf, points the arrow and stores its
     * direction tag ("down" for the first button, "up" for the second), then highlights v green
     * with a white label. A null title or button text skips setting up that view.
     */
    public void showSortPopupDialog(final View v, String title, String button1Text, final String button1SortName, String button2Text, final String button2SortName) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_filter_dialog);

        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);

        TextView titleView = (TextView) dialog.findViewById(R.id.title);

        if (title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        final ImageView arrow = (ImageView) ((LinearLayout) v).getChildAt(1);

        if (button1Text != null) {
            TextView btn1 = (TextView) dialog.findViewById(R.id.btn1);
            btn1.setText(button1Text);

            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    mSortByIdInt = v.getId();

                    arrow.setImageResource(R.drawable.arrow_down_white);

                    arrow.setTag("down");

                    mSortByInt = Constants.ProductSortExpressions.valueOf(button1SortName).ordinal();

                    dialog.dismiss();

                    ((LinearLayout) v).setBackgroundResource(R.color.green);
                    ((TextView) ((LinearLayout) v).getChildAt(0)).setTextColor(Utils.getColor(FilterProdListActivity.this, R.color.white));

                }
            });
        }
        if (button2Text != null) {
            TextView btn2 = (TextView) dialog.findViewById(R.id.btn2);
            btn2.setText(button2Text);
            btn2.setVisibility(View.VISIBLE);
            btn2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    mSortByIdInt = v.getId();

                    arrow.setImageResource(R.drawable.arrow_up_white);

                    arrow.setTag("up");

                    mSortByInt = Constants.ProductSortExpressions.valueOf(button2SortName).ordinal();

                    dialog.dismiss();

                    v.setBackgroundResource(R.color.green);
                    ((TextView) ((LinearLayout) v).getChildAt(0)).setTextColor(Utils.getColor(FilterProdListActivity.this, R.color.white));


                }
            });
        }

        // The dialog is not shown while the activity is finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /*
    * Display selected categories
     */
    public void displaySelectedCategories() {
        // Joins the selected names, each with a ", " prefix, and then drops only the first
        // character. For example "Tea" and "Coffee" build ", Tea, Coffee" and display " Tea,
        // Coffee", keeping a leading space. A null or empty list leaves the text as it was.
        if (mSubCategoriesList != null && mSubCategoriesList.size() > 0) {
            String subCatNames = "";
            for (int i = 0; i < mSubCategoriesList.size(); i++) {
                if (mSubCategoriesList.get(i).isSelected()) {

                    subCatNames += ", " + mSubCategoriesList.get(i).getName();
                }
            }

            // Any selection makes the string at least two characters long, so this test separates
            // "none selected", which clears the text.
            if (subCatNames.length() > 1) {
                ((TextView) findViewById(R.id.subcat_list)).setText(subCatNames.substring(1));

            } else {
                ((TextView) findViewById(R.id.subcat_list)).setText("");
            }
        }
    }

    /*
    * Display selected brands
    */
    public void displaySelectedBrands() {
        // Same joining as displaySelectedCategories, written into the brand summary view.
        if (mBrandList != null && mBrandList.size() > 0) {
            String brNames = "";

            for (int i = 0; i < mBrandList.size(); i++) {
                if (mBrandList.get(i).isSelected()) {
                    brNames += ", " + mBrandList.get(i).getName();
                }
            }

            if (brNames.length() > 1) {
                ((TextView) findViewById(R.id.brand_list)).setText(brNames.substring(1));

            } else {
                ((TextView) findViewById(R.id.brand_list)).setText("");
            }
        }
    }

    /*
     * Display selected attributes
     */
    public void displaySelectedAttributes(ArrayList<SelectableItemModel> arrayList, View row) {
        // Same joining as the category summary, written into the given row. A null row or an empty
        // list leaves the row's text as it was.
        if (row != null) {
            if (arrayList != null && arrayList.size() > 0) {
                String attNames = "";

                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).isSelected()) {
                        attNames += ", " + arrayList.get(i).getName();
                    }
                }

                if (attNames.length() > 1) {
                    ((TextView) row.findViewById(R.id.selected_attribute_types)).setText(attNames.substring(1));

                } else {
                    ((TextView) row.findViewById(R.id.selected_attribute_types)).setText("");
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Each child result replaces the matching list only on RESULT_OK. A cancelled child keeps
        // the earlier list and its summary text.
        if (requestCode == SUBCATEGORIES_REQUEST) {
            if (resultCode == RESULT_OK) {
                mSubCategoriesList = data
                        .getParcelableArrayListExtra("list");

                if (mSubCategoriesList != null) {
                    displaySelectedCategories();
                }
            }
        } else if (requestCode == BRANDS_REQUEST) {
            if (resultCode == RESULT_OK) {
                mBrandList = data.getParcelableArrayListExtra("list");
                if (mBrandList != null) {
                    displaySelectedBrands();
                }
            }
        } else if (requestCode == ATTRIBUTES_REQUEST) {
            // The returned list is stored in three places: the row's summary text, the row's tag
            // so the next edit starts from it, and the model at the row's index. This needs an
            // Integer R.id.index tag and a non-null mAttributeList.
            if (resultCode == RESULT_OK && mClickedAttributesRowView != null) {
                ArrayList<SelectableItemModel> selectedAttributes = data.getParcelableArrayListExtra("list");

                displaySelectedAttributes(selectedAttributes, mClickedAttributesRowView);
                mClickedAttributesRowView.setTag(R.id.list, selectedAttributes);


                int index = (int) mClickedAttributesRowView.getTag(R.id.index);
                mAttributeList.get(index).setSelectableFilterItems(selectedAttributes);

                // Cleared so that a later result cannot update a stale row.
                mClickedAttributesRowView = null;
            }
        } else if (requestCode == SAVE_SEARCH_REQUEST) {

            if (resultCode == RESULT_OK) {
                // The dialog itself is opened later, in onPostResume.
                mOpenSaveSearchAfterResume = true;
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The flag is reset right after use, so the dialog opens once per successful login.
        if (mOpenSaveSearchAfterResume) {
            saveSearch_OnClick(null);
            mOpenSaveSearchAfterResume = false;
        }
    }

    /**
     * These setters let other code write the user's choices into the fields that apply_OnClick and
     * the save path read.
     */
    @Override
    public void setMinPrice(int minPrice) {
        mMinPriceInt = minPrice;
    }

    @Override
    public void setMaxPrice(int maxPrice) {
        mMaxPriceInt = maxPrice;
    }

    @Override
    public void setRating(int rating) {
        mRatingValueInt = rating;
    }

    @Override
    public int getRating() {
        return mRatingValueInt;
    }

    @Override
    public void setAttributeList(ArrayList<AttributeFilterModel> attributeLst) {
        mAttributeList = attributeLst;
    }

    @Override
    public void setSubcategoryList(ArrayList<SelectableItemModel> subCategoryLst) {
        mSubCategoriesList = subCategoryLst;
    }

    @Override
    public void setBrandList(ArrayList<SelectableItemModel> brandLst) {
        mBrandList = brandLst;
    }


    /**
     * Observers are only added, never removed. Registering one twice makes it receive each
     * notification twice.
     */
    public void registerObserver(ResetObserver observer) {
        resetObserver.add(observer);
    }

    /**
     * Called first by resetToDefaultValues, before the fields are restored.
     */
    public void resetSortAndFilter() {
        Iterator<ResetObserver> it = resetObserver.iterator();
        while (it.hasNext()) {
            it.next().reset();
        }
    }

    /**
     * Called after each rating change, before the stars are redrawn.
     */
    public void update() {
        Iterator<ResetObserver> it = resetObserver.iterator();
        while (it.hasNext()) {
            it.next().update();
        }
    }

    /**
     * Returns the ordinal of the first deal page whose URL is contained in url, in the order
     * listed, or NO_DEAL_TYPE for a null or unmatched url. The order matters if one deal URL
     * contains another.
     */
    public int getDealType(String url) {

        if (url != null) {
            if (url.contains(Paths.getSpecialsUrl(this))) {
                return Constants.Deals.SPECIALS.ordinal();
            } else if (url.contains(Paths.getNewProdUrl(this))) {
                return Constants.Deals.NEW.ordinal();
            } else if (url.contains(Paths.getTrialsUrl(this))) {
                return Constants.Deals.TRIALS.ordinal();
            } else if (url.contains(Paths.getClearanceUrl(this))) {
                return Constants.Deals.CLEARANCE.ordinal();
            } else if (url.contains(Paths.getBrandsOfTheWeekProdUrl(this))) {
                return Constants.Deals.BRANDS_OF_THE_WEEK.ordinal();
            }
        }

        return NO_DEAL_TYPE;
    }

    /**
     * A tap on a highlighted guide target hides the guide and then runs the same handler a normal
     * tap on that view would run.
     */
    @Override
    public void onClickViews(View v) {
        switch (v.getId()) {

            case R.id.guide_view_filter:
                guideViewService.hide();
                subCategories_OnClick(subcategories);
                break;
            case R.id.saved_search_btn:
                guideViewService.hide();
                saveSearch_OnClick(savedSearchBtn);
                break;

            default:
                break;

        }
    }
}
