/*
 * Runs a sort-and-filter screen for a product list. onCreate takes the filter model from the
 * static sortFilterModel slot and turns each of its option lists into a local list of
 * SelectableItemModel entries, marking an entry selected when its id appears in the model's
 * matching selected set. Each row's click handler sends one of those lists to
 * SelectableListActivity, and onActivityResult swaps in the edited list and rewrites that row's
 * summary text. Apply clears the model's selected sets, refills them from the items still marked
 * selected and finishes with RESULT_OK, so the caller reads the outcome from the shared model
 * rather than from the intent. Reset notifies the registered ResetObserver instances, restores the
 * model's defaults and deselects the local lists. Almost every method wraps its body in a try that
 * passes exceptions to HandleExceptionUtils with the method name, so a failing step is reported
 * and skipped instead of ending the screen.
 */
package com.melvovan.mobile.product.plp.sort;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fullstory.FS;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.exception.ProductListNonFatalException;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.wishlist.model.SortPriceRangeListJsonModel;
import com.melvovan.mobile.core.models.legacy.AttributeFilterModel;
import com.melvovan.mobile.core.models.legacy.AttributeListJsonModel;
import com.melvovan.mobile.core.models.legacy.CategoryListJsonModel;
import com.melvovan.mobile.core.models.legacy.FilterFlag;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;
import com.melvovan.mobile.core.models.legacy.SortFilterBrandListJsonModel;
import com.melvovan.mobile.core.models.legacy.SortFilterDiscountsListJsonModel;
import com.melvovan.mobile.core.models.legacy.SortFilterHtListJsonModel;
import com.melvovan.mobile.core.models.legacy.SortFilterSpecialtyListJsonModel;
import com.melvovan.mobile.core.models.legacy.SortFilterWeightListJsonModel;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver;
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterfaceKt;
import com.melvovan.mobile.product.plp.model.FilterAttributeInterface;
import com.melvovan.mobile.product.reviewkt.SelectableListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Implements FilterAttributeInterface so that objects holding this activity can read and replace
 * the local option lists, and can set price and rating values directly on the model.
 */
@Deprecated
public class SortFilterActivity extends BaseActivity implements FilterAttributeInterface {

    /**
     * Remembers the attribute row that opened the picker, so that onActivityResult can write the
     * returned selection back onto that row's tags and summary. It is set back to null once the
     * result is applied, and an attributes result that arrives while it is null is ignored.
     */
    private View mClickedAttributesRowView;
    /**
     * Log tag used by the fallback logging in the click handlers and in resetToDefaultValues.
     */
    private static final String TAG = "SortFilterActivity";

    CustomDialogFragment2 customDialogFragment2;
    /**
     * Holds one AttributeFilterModel per filter flag and per attribute group, with flag groups
     * first. onActivityResult treats an attribute row's R.id.index tag as a position in this list,
     * so entries must not be reordered or removed while rows point at them.
     */
    private ArrayList<AttributeFilterModel> mAttributeList;
    /**
     * Local working copy of the brand options. Apply reads only the selected marks on these items,
     * and onActivityResult replaces the whole list instead of editing it in place.
     */
    private ArrayList<SelectableItemModel> mBrandList;
    private ArrayList<SelectableItemModel> mSubCategoriesList;
    private ArrayList<SelectableItemModel> mDiscountsList;
    /**
     * Hand-off slot for the model. The launching code must assign it before starting the activity,
     * because onCreate copies it into mSortFilterModel and finishes at once when it is null. Being
     * static, it is shared by every instance of this class and keeps its value after the activity
     * ends.
     */
    public static SortFilterModel sortFilterModel;
    /**
     * The model instance, edited in place. Apply writes selections into its selected sets, reset
     * calls setDefault on it, and the price and rating setters write to it directly, so the caller
     * sees every change through the same object it stored in sortFilterModel.
     */
    private SortFilterModelInterface mSortFilterModel;
    private ArrayList<SelectableItemModel> mSpecialtyFilterList;
    private ArrayList<SelectableItemModel> mPriceFilterList;
    private ArrayList<SelectableItemModel> mHealthTopicsList;
    private ArrayList<SelectableItemModel> mWeightList;
    /**
     * onCreate creates this list empty and reset deselects it. It holds entries only after
     * setShippingSaverList supplies a list.
     */
    private ArrayList<SelectableItemModel> mShippingSaverList;
    /**
     * Hidden in onCreate when the launch extras set savedSearch to false, and visible otherwise.
     */
    private LinearLayout savedSearchBtn;

    /**
     * Request codes for startActivityForResult. onActivityResult matches on them to decide which
     * local list the returned "list" extra replaces, so each value must stay distinct.
     */
    public static final int SAVE_SEARCH_REQUEST = 1;
    public static final int SUBCATEGORIES_REQUEST = 2;
    public static final int BRANDS_REQUEST = 3;
    public static final int ATTRIBUTES_REQUEST = 4;
    public static final int SPECIALTY_FILTER_REQUEST = 5;
    public static final int HEALTH_TOPICS_REQUEST = 6;
    public static final int WEIGHT_REQUEST = 7;
    public static final int PRICE_FILTER_REQUEST = 9;
    public static final int DISCOUNTS_REQUEST = 10;

    /**
     * Set when the save-search screen returns RESULT_OK, and cleared again in onPostResume.
     */
    private boolean mOpenSaveSearchAfterResume;

    private static final int NO_DEAL_TYPE = -1;

    /**
     * Listeners added through registerObserver. resetSortAndFilter calls reset on each one and
     * update calls update on each one, in the order they were added.
     */
    private final ArrayList<ResetObserver> resetObserver = new ArrayList<>();

    /**********************************************
     * Override Function Section <br/>
     * 
     ***********************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout, pager and tabs are set up before the model check. This keeps the
            // screen's views in place even on the path that finishes at once.
            setContentView(R.layout.activity_sort_filter);
            final ViewPager viewPager = findViewById(R.id.appbar_viewpager);
            viewPager.setEnabled(false);
            // The adapter receives this activity as its host, together with the same launch extras
            // that are read below for the starting tab and the save-search option.
            viewPager.setAdapter(
                    new SortFilterFragmentPagerAdapter(this.getSupportFragmentManager(), this, getIntent().getExtras(), false));
            savedSearchBtn = (LinearLayout) findViewById(R.id.saved_search_btn);
            TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
            // Binds the tabs to the pager, so each tab title comes from the adapter and choosing a
            // tab switches the page.
            tabLayout.setupWithViewPager(viewPager);
            Bundle bundle = getIntent().getExtras();
            // Without extras the static model is never copied, so mSortFilterModel stays null. In
            // that case the activity stays open and the population step below is skipped, which
            // leaves every list empty.
            if (bundle != null) {
                this.mSortFilterModel = sortFilterModel;
                if (mSortFilterModel == null) {
                    // Finishes without a result when the caller left sortFilterModel null. The
                    // return skips list creation, so nothing further in onCreate runs against a
                    // null model.
                    finish();
                    return;
                } else {
                    // The "open" extra picks the starting tab and defaults to the first page,
                    // index 0. "savedSearch" defaults to true, so the save-search button is hidden
                    // only when the caller passes false explicitly.
                    viewPager.setCurrentItem(bundle.getInt("open", 0));
                    if (!bundle.getBoolean("savedSearch", true)) {
                        hideSaveSearchButton();
                    }
                }
            }
            // The lists are created before population, so the getters and click handlers see
            // empty, non-null lists even when no model was copied.
            mSubCategoriesList = new ArrayList<SelectableItemModel>();
            mBrandList = new ArrayList<SelectableItemModel>();
            mDiscountsList = new ArrayList<SelectableItemModel>();
            mSpecialtyFilterList = new ArrayList<SelectableItemModel>();
            mPriceFilterList = new ArrayList<SelectableItemModel>();
            mAttributeList = new ArrayList<AttributeFilterModel>();
            mHealthTopicsList = new ArrayList<SelectableItemModel>();
            mWeightList = new ArrayList<SelectableItemModel>();
            mShippingSaverList = new ArrayList<SelectableItemModel>();

            if (mSortFilterModel != null) {
                // build the selectable lists from the model
                populateSubCategoriesList();
                // Each populate method catches its own exceptions. A failure in one category
                // therefore leaves that list partly filled while the later categories are still
                // built.
                populateBrandList();
                populateDiscountsList();
                populateSpecialtyFilterList();
                populatePriceFilterList();
                populateHealthTopicsList();
                populateWeightList();
                populateAttributeList();

            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "Product");
        }
    }

    /**
     * Turns each category that has a non-null id into an item whose id is the category id as a
     * decimal string; for example, catID 42 becomes "42". The item is marked selected when the
     * model's selected-category set holds an entry with that same string id. Categories with a
     * null id are dropped.
     */
    private void populateSubCategoriesList() {
        try {

            if (mSortFilterModel.getCategoryListJsonModelList() != null) {
                for (CategoryListJsonModel category_list_json_model : mSortFilterModel
                        .getCategoryListJsonModelList()) {
                    if (category_list_json_model.getCatID() != null) {
                        String id = Integer.toString(category_list_json_model.getCatID());
                        String name = category_list_json_model.getName();

                        SelectableItemModel selectableItemModel = new SelectableItemModel(id, name);
                        if (selectedFilterContainsId(mSortFilterModel.getSelectedCategoryList(), id)) {
                            selectableItemModel.setSelected(true);
                        }

                        mSubCategoriesList.add(selectableItemModel);
                    }
                }

            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("populateSubCategoriesList", e, "Product");
        }
    }

    /**
     * Brands use their code string directly as the id and their name as the label. Selection is
     * restored by comparing that code with the ids in the model's selected-brand set.
     */
    private void populateBrandList() {
        try {

            if (mSortFilterModel.getBrandListJsonModelList() != null) {
                for (SortFilterBrandListJsonModel brand_list_json_model : mSortFilterModel.getBrandListJsonModelList()) {
                    String id = brand_list_json_model.getCode();
                    String name = brand_list_json_model.getName();
                    SelectableItemModel selectableItemModel = new SelectableItemModel(id, name);

                    if (selectedFilterContainsId(mSortFilterModel.getSelectedBrandList(), id)) {
                        selectableItemModel.setSelected(true);
                    }

                    mBrandList.add(selectableItemModel);
                }

            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("populateBrandList", e, "Product");
        }
    }

    /**
     * Discount items take the discount's value string as the id and its display name as the label.
     * Selection is restored by matching that value against the selected-discount set.
     */
    private void populateDiscountsList() {
        try {

            if (mSortFilterModel.getDiscountsListJsonModelList() != null) {
                for (SortFilterDiscountsListJsonModel discounts_list_json_model : mSortFilterModel
                        .getDiscountsListJsonModelList()) {
                    String id = discounts_list_json_model.getValue();
                    String name = discounts_list_json_model.getDisplayName();

                    SelectableItemModel selectableItemModel = new SelectableItemModel(id, name);

                    if (selectedFilterContainsId(mSortFilterModel.getSelectedDiscountsList(), id)) {
                        selectableItemModel.setSelected(true);
                    }

                    mDiscountsList.add(selectableItemModel);
                }

            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("populateDiscountsList", e, "Product");
        }
    }

    /**
     * Specialty ids are the integer filter value converted to a string. The selected-specialty set
     * goes through Objects.requireNonNull, so if it is null the first item throws before it is
     * added, the catch reports it, and the specialty list stays empty.
     */
    private void populateSpecialtyFilterList() {
        try {

            if (mSortFilterModel.getSpecialtyListJsonModelList() != null) {
                for (SortFilterSpecialtyListJsonModel specialty_list_json_model : mSortFilterModel
                        .getSpecialtyListJsonModelList()) {
                    String id = Integer.toString(specialty_list_json_model.getSpecialtyFilter());
                    String name = specialty_list_json_model.getName();
                    SelectableItemModel selectableItemModel = new SelectableItemModel(id, name);

                    if (selectedFilterContainsId(Objects.requireNonNull(mSortFilterModel.getSelectedSpecialtyFilterList()),
                            id)) {
                        selectableItemModel.setSelected(true);
                    }

                    mSpecialtyFilterList.add(selectableItemModel);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("populateSpecialtyFilterList", e, "Product");
        }
    }

    /**
     * Price ids come from the range's integer value, and a null value becomes "0". Two ranges
     * without a value therefore share the id "0", and both come back selected when "0" is
     * selected. If getPriceRangeList returns null, the for-each throws and the catch leaves the
     * price list empty.
     */
    private void populatePriceFilterList() {
        try {
            mSortFilterModel.getPriceRangeList();
            for (SortPriceRangeListJsonModel price_range_json_model : mSortFilterModel.getPriceRangeList()) {
                String id = Integer
                        .toString(price_range_json_model.getValue() != null ? price_range_json_model.getValue() : 0);
                String name = price_range_json_model.getDisplayName();
                SelectableItemModel selectableItemModel = new SelectableItemModel(id, name);

                if (selectedFilterContainsId(mSortFilterModel.getSelectedPriceFilterList(), id)) {
                    selectableItemModel.setSelected(true);
                }
                mPriceFilterList.add(selectableItemModel);
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("populatePriceFilterList", e, "Product");
        }
    }

    /**
     * Health topic ids are the topic's category id as a decimal string and are matched against the
     * model's selected health-topic set.
     */
    private void populateHealthTopicsList() {
        try {

            if (mSortFilterModel.getHealthTopicListJsonModelList() != null) {
                for (SortFilterHtListJsonModel health_topic_list_json_model : mSortFilterModel
                        .getHealthTopicListJsonModelList()) {
                    String id = Integer.toString(health_topic_list_json_model.getCatID());
                    String name = health_topic_list_json_model.getName();
                    SelectableItemModel selectableItemModel = new SelectableItemModel(id, name);

                    if (selectedFilterContainsId(mSortFilterModel.getSelectedHealthTopicsList(), id)) {
                        selectableItemModel.setSelected(true);
                    }

                    mHealthTopicsList.add(selectableItemModel);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("populateHealthTopicsList", e, "Product");
        }
    }

    /**
     * Weight items use the weight filter number, as a string, for the id and the weight range text
     * for the label.
     */
    private void populateWeightList() {
        try {

            if (mSortFilterModel.getWeightListJsonModelList() != null) {
                for (SortFilterWeightListJsonModel weight_range_json_model : mSortFilterModel
                        .getWeightListJsonModelList()) {
                    String id = Integer.toString(weight_range_json_model.getWeightFilter());
                    String name = weight_range_json_model.getWeightRange();
                    SelectableItemModel selectableItemModel = new SelectableItemModel(id, name);

                    if (selectedFilterContainsId(mSortFilterModel.getSelectedWeightList(), id)) {
                        selectableItemModel.setSelected(true);
                    }

                    mWeightList.add(selectableItemModel);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("populateWeightList", e, "Product");
        }
    }

    /**
     * Builds one AttributeFilterModel per filter flag and then one per attribute group, so flag
     * groups come first in mAttributeList. Each model is given the ids of every currently selected
     * flag or attribute, not only those in its own group.
     */
    private void populateAttributeList() {
        try {

            if (mSortFilterModel.getFilterFlagList() != null) {
                for (FilterFlag filterFlagModel : mSortFilterModel.getFilterFlagList()) {
                    List<String> selectedFlagIdList = SortFilterModelInterfaceKt
                            .toIDs(mSortFilterModel.getSelectedFilterFlagList());

                    AttributeFilterModel attributeFilterModel = new AttributeFilterModel(filterFlagModel,
                            selectedFlagIdList);

                    mAttributeList.add(attributeFilterModel);
                }
            }

            if (mSortFilterModel.getAttributeListJsonModelList() != null) {
                for (AttributeListJsonModel attribute_list_json_model : mSortFilterModel
                        .getAttributeListJsonModelList()) {
                    List<SelectedSortFilterItem.Attribute> selectedAttributeList = mSortFilterModel
                            .getSelectedAttributeList();

                    // An attribute group is added only when the selected-attribute set is
                    // non-null. When that set is null every attribute group is skipped, while the
                    // flag groups above are still added.
                    if (selectedAttributeList != null) {
                        List<String> selectedIdList = SortFilterModelInterfaceKt.toIDs(selectedAttributeList);
                        AttributeFilterModel attributeFilterModel = new AttributeFilterModel(
                                attribute_list_json_model, selectedIdList);
                        mAttributeList.add(attributeFilterModel);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("populateAttributeList", e, "Product");
        }
    }

    /**
     * @param set will not modify
     */
    private <T extends SelectedSortFilterItem> boolean selectedFilterContainsId(Set<T> set, final String id) {
        // A null set means nothing is selected. Otherwise the method scans the set and compares
        // each item's id with the given id using equals, returning on the first match. An item
        // whose id is null makes the loop throw, which is reported and treated as no match.
        if (set == null) return false;
        try {
            for (T item : set) {
                if (item.getId().equals(id)) {
                    return true;
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("selectedFilterContainsId", e, "Product");
        }
        return false;
    }

    /**
     * Paints the first N star images full and the rest empty, where N is the model's minimum
     * rating; for example, a rating of 1 with five children fills only child 0. When the rating is
     * larger than the child count of stars_wrap, nothing is repainted. Every child must be an
     * ImageView, or the cast throws.
     */
    private void setStarsValue() {
        try {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.stars_wrap);
            if (mSortFilterModel.getMinimumRatingValue() <= linearLayout.getChildCount()) {
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    if (i < mSortFilterModel.getMinimumRatingValue()) {
                        FS.Resources_setImageResource((ImageView) linearLayout.getChildAt(i), R.drawable.star_large_full);
                    } else {
                        FS.Resources_setImageResource((ImageView) linearLayout.getChildAt(i), R.drawable.star_large_empty);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStarsValue", e, "Product");
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The base class finishes the activity without setting a result, and the exit
            // animation is then replaced with a slide down. Local list selections are not copied
            // into the model on this path, but changes already made to the model, such as
            // setDefault on reset or the price and rating setters, remain.
            super.onBackPressed();

            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Product");
        }
    }

    /**********************************************
     * OnClick Function For Sort and Filter screen <br/>
     * <ul>
     * <li>Done Button - apply_OnClick</li>
     * <li>Sub Categories - subCategories_OnClick</li>
     * <li>Brands - brands_OnClick</li>
     * <li>Discounts - discounts_OnClick</li>
     * <li>Specialty - specialtyFilter_OnClick</li>
     * <li>Price - priceFilter_OnClick</li>
     * <li>Health Topics - healthTopics_OnClick</li>
     * <li>Weight - weight_OnClick</li>
     * <li>First Star - first_star_OnClick</li>
     * <li>Attributes - attribute_OnClick</li>
     * <li>Reset Button - reset_OnClick</li>
     * </ul>
     * 
     ***********************************************/

    public void apply_OnClick(View v) {
        // Copies the local selections into the model and then sets RESULT_OK and finishes, even
        // when the copy throws; in that case the inner catch logs the failure and reports it as a
        // non-fatal product-list exception. The result intent carries no extras, so the caller
        // must read the shared model.
        try {
            Intent intent = new Intent();

            try {
                refreshSelectedList();
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog("SortFilterActivity", "apply_OnClick_of_sort", e.getMessage());
                AnalyticsUtil.getInstance().logException(new ProductListNonFatalException(e.getMessage()));

            }

            setResult(RESULT_OK, intent);

            finish();

            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("apply_OnClick", e, "Product");
        }
    }

    private void refreshSelectedList() {

        try {
            // clearAllSelectedFilters runs first because each refresh method below only adds to
            // the model's selected sets. Without it, items deselected on this screen would stay
            // selected in the model. Each refresh catches its own exceptions, so one failing
            // category does not stop the others.
            mSortFilterModel.clearAllSelectedFilters();

            refreshSubCategoriesList();
            refreshBrandList();
            refreshSpecialtyFilterList();
            refreshDiscountsList();
            refreshPriceFilterList();
            refreshHealthTopicsList();
            refreshSelectedWeightList();
            refreshAttributeList();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshSelectedList", e, "Product");

        }
    }

    /**
     * Adds a Category entry, built from the item's id and name, for each selected item. Nothing is
     * added when the model's category set is null.
     */
    private void refreshSubCategoriesList() {
        try {
            for (SelectableItemModel selectableItem : mSubCategoriesList) {
                if (selectableItem.isSelected()) {
                    SelectedSortFilterItem.Category selectedCategory = new SelectedSortFilterItem.Category(
                            selectableItem.getID(), selectableItem.getName());
                    if (mSortFilterModel.getSelectedCategoryList() != null) {
                        mSortFilterModel.getSelectedCategoryList().add(selectedCategory);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshSubCategoriesList", e, "Product");
        }
    }

    /**
     * Each selected brand becomes a Brand entry carrying the brand code that populateBrandList
     * stored as the item id.
     */
    private void refreshBrandList() {
        try {
            for (SelectableItemModel selectableItem : mBrandList) {
                if (selectableItem.isSelected()) {
                    SelectedSortFilterItem.Brand selectedBrand = new SelectedSortFilterItem.Brand(selectableItem.getID(),
                            selectableItem.getName());

                    if (mSortFilterModel.getSelectedBrandList() != null) {
                        mSortFilterModel.getSelectedBrandList().add(selectedBrand);
                    }
                }
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshBrandList", e, "Product");
        }
    }

    /**
     * The null check guards the add, so a missing specialty set drops the specialty selections
     * without throwing, unlike the requireNonNull path in populateSpecialtyFilterList.
     */
    private void refreshSpecialtyFilterList() {
        try {
            for (SelectableItemModel selectableItem : mSpecialtyFilterList) {
                if (selectableItem.isSelected()) {
                    SelectedSortFilterItem.Specialty selected = new SelectedSortFilterItem.Specialty(
                            selectableItem.getID(), selectableItem.getName());

                    if (mSortFilterModel.getSelectedSpecialtyFilterList() != null) {
                        mSortFilterModel.getSelectedSpecialtyFilterList().add(selected);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshSpecialtyFilterList", e, "Product");
        }
    }

    /**
     * Selected discounts are added only when the model's discount set is non-null; otherwise they
     * are dropped.
     */
    private void refreshDiscountsList() {
        try {
            for (SelectableItemModel selectableItem : mDiscountsList) {
                if (selectableItem.isSelected() && mSortFilterModel.getSelectedDiscountsList() != null) {
                    SelectedSortFilterItem.Discount selected = new SelectedSortFilterItem.Discount(
                            selectableItem.getID(), selectableItem.getName());

                    if (mSortFilterModel.getSelectedDiscountsList() != null) {
                        mSortFilterModel.getSelectedDiscountsList().add(selected);
                    }

                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshDiscountsList", e, "Product");
        }
    }

    /**************************************
     * Price Filter
     * 
     **************************************/

    private void refreshPriceFilterList() {
        // Adds a Price entry for each selected item straight into the model's price set. If that
        // set is null, the first selected item throws, the catch reports it, and the loop ends.
        try {
            for (SelectableItemModel selectableItem : mPriceFilterList) {
                if (selectableItem.isSelected()) {

                    SelectedSortFilterItem.Price selected = new SelectedSortFilterItem.Price(
                            selectableItem.getID(), selectableItem.getName());

                    mSortFilterModel.getSelectedPriceFilterList();
                    mSortFilterModel.getSelectedPriceFilterList().add(selected);

                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshPriceFilterList", e, "Product");
        }
    }

    private void refreshHealthTopicsList() {
        // The set is fetched once, and the whole loop is skipped when it is null, which drops all
        // health-topic selections.
        try {
            Set<SelectedSortFilterItem.HealthTopics> healthTopics = mSortFilterModel.getSelectedHealthTopicsList();
            if (healthTopics != null) {
                // The selected health topics are added to the model's health topic selections.
                for (SelectableItemModel selectableItem : mHealthTopicsList) {
                    if (selectableItem.isSelected()) {
                        healthTopics.add(new SelectedSortFilterItem.HealthTopics(selectableItem.getID(),
                                selectableItem.getName()));
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshHealthTopicsList", e, "Product");
        }

    }

    private void refreshSelectedWeightList() {
        try {
            // Follows the same pattern as health topics: a null weight set drops every weight
            // selection.
            Set<SelectedSortFilterItem.Weight> weightSet = mSortFilterModel.getSelectedWeightList();
            if (weightSet != null) {
                for (SelectableItemModel selectableItem : mWeightList) {
                    if (selectableItem.isSelected()) {
                        weightSet.add(new SelectedSortFilterItem.Weight(selectableItem.getID(),
                                selectableItem.getName()));
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshSelectedWeightList", e, "Product");
        }
    }

    /**
     * Walks each group's items in mAttributeList order and passes every selected item to
     * refreshAttributeByFilterFlag, which decides from the item itself which model set it belongs
     * in.
     */
    private void refreshAttributeList() {
        try {
            for (AttributeFilterModel attributemodel : mAttributeList) {
                for (SelectableItemModel selectableItem : attributemodel.getSelectableFilterItems()) {
                    if (selectableItem.isSelected()) {
                        refreshAttributeByFilterFlag(selectableItem);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshAttributeList", e, "Product");
        }
    }

    private void refreshAttributeByFilterFlag(SelectableItemModel selectableItem) {
        // Routes the item by its isFilterFlag mark. Flags go into the selected-flag set without a
        // null check, and plain attributes go into the selected-attribute set only when that set
        // exists. A throw is caught here for each item, so refreshAttributeList carries on with
        // the next one.
        try {
            if (selectableItem.isFilterFlag()) {
                SelectedSortFilterItem.Flag flag = new SelectedSortFilterItem.Flag(selectableItem.getID(),
                        selectableItem.getName());
                mSortFilterModel.getSelectedFilterFlagList().add(flag);
            } else {
                SelectedSortFilterItem.Attribute selectedAttr = new SelectedSortFilterItem.Attribute(
                        selectableItem.getID(), selectableItem.getName());
                if (mSortFilterModel.getSelectedAttributeList() != null) {
                    mSortFilterModel.getSelectedAttributeList().add(selectedAttr);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshAttributeByFilterFlag", e, "Product");
        }
    }

    public void reset_OnClick(View v) {
        // Click handler for the reset button; all the work happens in resetToDefaultValues.
        try {
            resetToDefaultValues();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("reset_OnClick", e, "Product");
        }
    }

    public void resetToDefaultValues() {
        try {

            // Observers are reset first, then the model is restored, then the local lists are
            // deselected.
            resetSortAndFilter();

            // Calling setDefault alone is not enough: apply clears and rebuilds the model's sets
            // from the local lists, so the lists are deselected below as well. Otherwise an apply
            // after reset would bring back the earlier choices.
            mSortFilterModel.setDefault();

            // deselect every item in the local lists
            resetSubcategories();
            resetBrands();
            resetDiscountsList();
            resetSpecialtyFilterList();
            resetPriceFilterList();
            // The generic helper is used for lists that have no per-entry null check; discounts go
            // through their own method, which skips null entries.
            deselectAllItemsInList(mHealthTopicsList);
            deselectAllItemsInList(mWeightList);
            deselectAllItemsInList(mShippingSaverList);

            resetAttributeList();

        } catch (Exception e) {
            // Only exceptions that escape the individual steps reach this catch, mainly from
            // setDefault. A throw there skips every deselect call after it.
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "resetToDefaultValues", e.getMessage());
                e.printStackTrace();
            } catch (Exception e2) {
                HandleExceptionUtils.handleException("resetToDefaultValues", e2, "Product");
            }
        }
    }

    /**
     * Reset the subcategories
     */
    private void resetSubcategories() {
        try {
            // Only the selected mark is cleared. The items stay in the list, so the picker can
            // still offer them.
            if (mSubCategoriesList != null) {
                for (int i = 0; i < mSubCategoriesList.size(); i++) {
                    mSubCategoriesList.get(i).setSelected(false);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("resetSubcategories", e, "Product");
        }
    }

    /**
     * Reset the brands
     */
    private void resetBrands() {
        try {
            if (mBrandList != null) {
                for (int i = 0; i < mBrandList.size(); i++) {
                    mBrandList.get(i).setSelected(false);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("resetBrands", e, "Product");
        }
    }

    /**
     * Reset the discounts
     */
    private void resetDiscountsList() {
        try {
            if (mDiscountsList != null) {
                for (int i = 0; i < mDiscountsList.size(); i++) {
                    // Null entries are skipped, in the same way that displaySelectedDiscounts
                    // tolerates null discount items.
                    if (mDiscountsList.get(i) != null) {
                        mDiscountsList.get(i).setSelected(false);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("resetDiscountsList", e, "Product");
        }
    }

    /**
     * Reset the special offers
     */
    private void resetSpecialtyFilterList() {
        try {
            if (mSpecialtyFilterList != null) {
                for (int i = 0; i < mSpecialtyFilterList.size(); i++) {
                    mSpecialtyFilterList.get(i).setSelected(false);
                }

            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("resetSpecialtyFilterList", e, "Product");
        }
    }

    /**
     * Reset the price filter
     */
    private void resetPriceFilterList() {
        try {
            if (mPriceFilterList != null) {
                for (int i = 0; i < mPriceFilterList.size(); i++) {
                    mPriceFilterList.get(i).setSelected(false);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("resetPriceFilterList", e, "Product");

        }
    }

    /**
     * Reset the Attributes
     */
    private void resetAttributeList() {
        try {
            // The group entries themselves are kept and only their items are deselected, so the
            // R.id.index positions that attribute rows hold into mAttributeList stay valid.
            if (mAttributeList != null) {
                for (int i = 0; i < mAttributeList.size(); i++) {
                    AttributeFilterModel attributemodel = mAttributeList.get(i);
                    ArrayList<SelectableItemModel> temp = attributemodel.getSelectableFilterItems();
                    for (int j = 0; j < temp.size(); j++) {
                        attributemodel.getSelectableFilterItems().get(j).setSelected(false);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("resetAttributeList", e, "Product");
        }
    }

    public void deselectAllItemsInList(List<SelectableItemModel> list) {
        try {
            // Used for the health topic, weight and shipping saver lists. A null list does
            // nothing. A null entry throws, which the catch reports, and the loop stops there.
            if (list != null) for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("deselectAllItemsInList", e, "Product");
        }
    }

    @Override
    public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode) {
        // Returns false when the base class throws; otherwise it returns the base class's answer.
        boolean returnValue = false;
        try {
            returnValue = super.dialogButton_OnClick(btnIndex, data, requestCode);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dialogButton_OnClick", e, "Product");
        }
        return returnValue;
    }

    public void subCategories_OnClick(View v) {
        try {
            if (mSubCategoriesList != null) {
                try {
                    // Sends the current list to the picker under "list", together with a title and
                    // a section-indexer flag. The list travels as intent extras, so the picker's
                    // edits reach this screen only through onActivityResult, where the returned
                    // list replaces mSubCategoriesList.
                    Intent intent = new Intent(this, SelectableListActivity.class);

                    intent.putParcelableArrayListExtra("list", mSubCategoriesList);
                    intent.putExtra("title", getResources().getString(R.string.ids_lbl_subcategories_a));
                    intent.putExtra("showSectionIndexer", true);

                    startActivityForResult(intent, SUBCATEGORIES_REQUEST);
                    // Slides the picker in from the right while this screen stays in place;
                    // onBackPressed and apply use the matching slide-down exit.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay);

                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(TAG, "subCategories_OnClick", e.getMessage());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("subCategories_OnClick", e, "Product");
        }
    }

    public void brands_OnClick(View v) {
        try {
            if (mBrandList != null) {
                try {
                    // This is the same hand-off as the sub-category picker, using BRANDS_REQUEST,
                    // with a section indexer shown.
                    Intent intent = new Intent(this, SelectableListActivity.class);

                    intent.putParcelableArrayListExtra("list", mBrandList);
                    intent.putExtra("title", getResources().getString(R.string.ids_lbl_brands));
                    intent.putExtra("showSectionIndexer", true);

                    startActivityForResult(intent, BRANDS_REQUEST);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay);

                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(TAG, "brands_OnClick", e.getMessage());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("brands_OnClick", e, "Product");
        }
    }

    public void discounts_OnClick(View v) {
        try {
            if (mDiscountsList != null) {
                try {
                    // This is the same hand-off for discounts; the result comes back under
                    // DISCOUNTS_REQUEST.
                    Intent intent = new Intent(this, SelectableListActivity.class);
                    intent.putParcelableArrayListExtra("list", mDiscountsList);
                    intent.putExtra("title", getResources().getString(R.string.ids_lbl_discount));
                    intent.putExtra("showSectionIndexer", true);

                    startActivityForResult(intent, DISCOUNTS_REQUEST);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay);

                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(TAG, "discounts_OnClick", e.getMessage());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("discounts_OnClick", e, "Product");
        }
    }

    public void specialtyFilter_OnClick(View v) {
        try {
            if (mSpecialtyFilterList != null) {
                try {
                    // This is the same hand-off for specialty filters, titled with the
                    // special-offers label.
                    Intent intent = new Intent(this, SelectableListActivity.class);
                    intent.putParcelableArrayListExtra("list", mSpecialtyFilterList);
                    intent.putExtra("title", getResources().getString(R.string.ids_lbl_special_offers));
                    intent.putExtra("showSectionIndexer", true);

                    startActivityForResult(intent, SPECIALTY_FILTER_REQUEST);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(TAG, "specialtyFilter_OnClick", e.getMessage());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("specialtyFilter_OnClick", e, "Product");
        }
    }

    public void priceFilter_OnClick(View v) {
        try {
            if (mPriceFilterList != null) {
                try {
                    // This is the same hand-off for price ranges, which come back under
                    // PRICE_FILTER_REQUEST.
                    Intent intent = new Intent(this, SelectableListActivity.class);
                    intent.putParcelableArrayListExtra("list", mPriceFilterList);
                    intent.putExtra("title", getResources().getString(R.string.ids_lbl_price));
                    intent.putExtra("showSectionIndexer", true);

                    startActivityForResult(intent, PRICE_FILTER_REQUEST);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(TAG, "specialtyFilter_OnClick", e.getMessage());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("priceFilter_OnClick", e, "Product");
        }

    }

    public void healthTopics_OnClick(View v) {
        try {
            if (mHealthTopicsList != null) {
                try {
                    Intent intent = new Intent(this, SelectableListActivity.class);
                    intent.putParcelableArrayListExtra("list", mHealthTopicsList);
                    intent.putExtra("title", getResources().getString(R.string.ids_gen_health_topics));
                    // Health topics are the only fixed list opened without a section indexer.
                    intent.putExtra("showSectionIndexer", false);

                    startActivityForResult(intent, HEALTH_TOPICS_REQUEST);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(TAG, "healthTopics_OnClick", e.getMessage());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("healthTopics_OnClick", e, "Product");
        }
    }

    public void weight_OnClick(View v) {
        try {
            if (mWeightList != null) {
                try {
                    // This is the same hand-off for weights, which come back under WEIGHT_REQUEST.
                    Intent intent = new Intent(this, SelectableListActivity.class);
                    intent.putParcelableArrayListExtra("list", mWeightList);
                    intent.putExtra("title", getResources().getString(R.string.ids_lbl_weight));
                    intent.putExtra("showSectionIndexer", true);

                    startActivityForResult(intent, WEIGHT_REQUEST);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(TAG, "weight_OnClick", e.getMessage());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("weight_OnClick", e, "Product");
        }
    }

    public void attribute_OnClick(View v) {
        try {
            // Attribute rows carry their own item list under the R.id.list tag and their position
            // in mAttributeList under R.id.index. Only a view whose list tag is an ArrayList opens
            // the picker.
            if (v.getTag(R.id.list) instanceof ArrayList) {
                try {
                    // The cast is unchecked: only the ArrayList type was verified, so the elements
                    // must be SelectableItemModel for the parcelable extra to work.
                    ArrayList<SelectableItemModel> temp = (ArrayList<SelectableItemModel>) v.getTag(R.id.list);
                    if (temp != null) {
                        Intent intent = new Intent(this, SelectableListActivity.class);
                        intent.putParcelableArrayListExtra("list", temp);
                        // The picker title is the text of the row's attribute_name view, so one
                        // handler serves every attribute row.
                        intent.putExtra("title",
                                ((TextView) v.findViewById(R.id.attribute_name)).getText());
                        intent.putExtra("showSectionIndexer", false);
                        // A non-null R.id.qs_type tag is what sets the "extra filter flag" extra.
                        if (v.getTag(R.id.qs_type) != null) {
                            // In this scenario is from FilterFlag
                            intent.putExtra("extra filter flag", true);
                        }

                        startActivityForResult(intent, ATTRIBUTES_REQUEST);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.stay);

                        // Stored after the launch so that onActivityResult knows which row to
                        // update. A second tap before the result arrives replaces it with the
                        // newer row.
                        mClickedAttributesRowView = v;
                    }
                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog(TAG, "attribute_OnClick", e.getMessage());
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("attribute_OnClick", e, "Product");
        }
    }

    public void first_star_OnClick(View v) {
        try {
            // Toggles the minimum rating between 0 and 1, using the view's tag as the current
            // state. Tag "0" becomes "1" and sets rating 1; any other number sets the tag back to
            // "0" and the rating to 0. The tag must hold an integer string, or parsing throws and
            // the rating is left unchanged.
            if (Integer.parseInt(v.getTag().toString()) == 0) {
                v.setTag("1");
                mSortFilterModel.setMinimumRatingValue(1);
            } else {
                v.setTag("0");
                mSortFilterModel.setMinimumRatingValue(0);
            }

            // Observers are told through update before the stars are repainted from the new
            // rating.
            update();
            setStarsValue();
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "first_star_OnClick", e.getMessage());
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("first_star_OnClick", e1, "Product");
            }

        }
    }

    /**********************************************
     * Function Section other than onClick<br/>
     * 
     ***********************************************/

    public void displaySelectedCategories() {
        // Joins the names of the selected items by putting ", " before each one and then dropping
        // only the first character. For example, selecting "A" and "B" builds ", A, B", and
        // substring(1) shows " A, B", keeping the leading space. With no selections the text is
        // set to empty, and an empty list leaves the view untouched.
        try {
            if (mSubCategoriesList != null) {
                if (mSubCategoriesList.size() > 0) {
                    StringBuilder selectedCat = new StringBuilder();
                    for (int i = 0; i < mSubCategoriesList.size(); i++) {
                        if (mSubCategoriesList.get(i).isSelected()) {
                            selectedCat.append(", ");
                            selectedCat.append(mSubCategoriesList.get(i).getName());
                        }
                    }

                    if (selectedCat.length() > 1) {
                        ((TextView) findViewById(R.id.subcat_list)).setText(selectedCat.substring(1));
                    } else {
                        ((TextView) findViewById(R.id.subcat_list)).setText("");
                    }
                }

            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("displaySelectedCategories", e, "Product");
        }
    }

    /**
     * Uses the same joining as displaySelectedCategories and writes the result into brand_list.
     */
    public void displaySelectedBrands() {
        try {
            if (mBrandList != null) {
                if (mBrandList.size() > 0) {
                    StringBuilder selectedBrands = new StringBuilder();
                    for (int i = 0; i < mBrandList.size(); i++) {
                        if (mBrandList.get(i).isSelected()) {
                            selectedBrands.append(", ");
                            selectedBrands.append(mBrandList.get(i).getName());
                        }
                    }

                    if (selectedBrands.length() > 1) {
                        ((TextView) findViewById(R.id.brand_list)).setText(selectedBrands.substring(1));
                    } else {
                        ((TextView) findViewById(R.id.brand_list)).setText("");
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("displaySelectedBrands", e, "Product");
        }
    }

    /**
     * Uses the same joining, skipping null discount entries, and writes into discounts_list.
     */
    public void displaySelectedDiscounts() {
        try {
            if (mDiscountsList != null) {
                if (mDiscountsList.size() > 0) {
                    StringBuilder discountsNames = new StringBuilder();
                    for (int i = 0; i < mDiscountsList.size(); i++) {
                        if (mDiscountsList.get(i) != null) {
                            if (mDiscountsList.get(i).isSelected()) {
                                discountsNames.append(", ");
                                discountsNames.append(mDiscountsList.get(i).getName());
                            }
                        }
                    }
                    if (discountsNames.length() > 1) {
                        ((TextView) findViewById(R.id.discounts_list)).setText(discountsNames.substring(1));
                    } else {
                        ((TextView) findViewById(R.id.discounts_list)).setText("");
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("displaySelectedDiscounts", e, "Product");
        }
    }

    /**
     * Uses the same joining for the specialty names and writes into specialty_filter_list.
     */
    public void displaySelectedSpecialtyFilters() {
        try {
            if (mSpecialtyFilterList != null) {
                if (mSpecialtyFilterList.size() > 0) {
                    StringBuilder selectedSpecialtyFilters = new StringBuilder();
                    for (int i = 0; i < mSpecialtyFilterList.size(); i++) {
                        if (mSpecialtyFilterList.get(i).isSelected()) {
                            selectedSpecialtyFilters.append(", ");
                            selectedSpecialtyFilters.append(mSpecialtyFilterList.get(i).getName());
                        }
                    }
                    if (selectedSpecialtyFilters.length() > 1) {
                        ((TextView) findViewById(R.id.specialty_filter_list))
                                .setText(selectedSpecialtyFilters.substring(1));
                    } else {
                        ((TextView) findViewById(R.id.specialty_filter_list)).setText("");
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("displaySelectedSpecialtyFilters", e, "Product");
        }
    }

    /**
     * Uses the same joining, skipping null price entries, and writes into price_filter_list.
     */
    public void displaySelectedPriceFilters() {
        try {
            if (mPriceFilterList != null) {
                if (mPriceFilterList.size() > 0) {
                    StringBuilder selectedPriceFilters = new StringBuilder();
                    for (int i = 0; i < mPriceFilterList.size(); i++) {
                        if (mPriceFilterList.get(i) != null) {
                            if (mPriceFilterList.get(i).isSelected()) {
                                selectedPriceFilters.append(", ");
                                selectedPriceFilters.append(mPriceFilterList.get(i).getName());
                            }
                        }
                    }
                    if (selectedPriceFilters.length() > 1) {
                        ((TextView) findViewById(R.id.price_filter_list)).setText(selectedPriceFilters.substring(1));
                    } else {
                        ((TextView) findViewById(R.id.price_filter_list)).setText("");
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("displaySelectedPriceFilters", e, "Product");
        }
    }

    /**
     * Generic form of the joins above that writes into a TextView supplied by the caller.
     * onActivityResult uses it for health topics and weight.
     */
    public void displaySelectedFilters(TextView view, ArrayList<SelectableItemModel> list) {
        try {
            if (list != null) {
                if (list.size() > 0) {
                    StringBuilder selecteditems = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelected()) {
                            selecteditems.append(", ");
                            selecteditems.append(list.get(i).getName());
                        }
                    }

                    if (selecteditems.length() > 1) {
                        view.setText(selecteditems.substring(1));
                    } else {
                        view.setText("");
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("displaySelectedFilters", e, "Product");
        }
    }

    /**
     * Writes the joined names into the selected_attribute_types child of the given row, so one
     * method serves every attribute row. A null row, a null list or an empty list leaves the text
     * as it was.
     */
    public void displaySelectedAttributes(ArrayList<SelectableItemModel> list, View view) {
        try {
            if (view != null) {
                if (list != null) {
                    if (list.size() > 0) {
                        StringBuilder selecteditems = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelected()) {
                                selecteditems.append(", ");
                                selecteditems.append(list.get(i).getName());
                            }
                        }

                        if (selecteditems.length() > 1) {
                            ((TextView) view.findViewById(R.id.selected_attribute_types))
                                    .setText(selecteditems.substring(1));
                        } else {
                            ((TextView) view.findViewById(R.id.selected_attribute_types)).setText("");
                        }
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("displaySelectedAttributes", e, "Product");
        }
    }

    /**********************************************
     * Activity Callback Function Section <br/>
     * 
     ***********************************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Only RESULT_OK results are applied, so a cancelled picker keeps the current list.
            // Under RESULT_OK a null data intent throws, and the catch reports it.
            if (resultCode == RESULT_OK) {
                if (requestCode == SUBCATEGORIES_REQUEST) {
                    // The field now points at the list object returned by the picker, not the one
                    // that was sent, so any list reference fetched earlier through a getter no
                    // longer reflects the selection.
                    mSubCategoriesList = data.getParcelableArrayListExtra("list");
                    displaySelectedCategories();
                } else if (requestCode == BRANDS_REQUEST) {
                    mBrandList = data.getParcelableArrayListExtra("list");
                    displaySelectedBrands();
                } else if (requestCode == DISCOUNTS_REQUEST) {
                    mDiscountsList = data.getParcelableArrayListExtra("list");
                    displaySelectedDiscounts();
                } else if (requestCode == SPECIALTY_FILTER_REQUEST) {
                    mSpecialtyFilterList = data.getParcelableArrayListExtra("list");
                    displaySelectedSpecialtyFilters();
                } else if (requestCode == PRICE_FILTER_REQUEST) {
                    mPriceFilterList = data.getParcelableArrayListExtra("list");
                    displaySelectedPriceFilters();
                } else if (requestCode == HEALTH_TOPICS_REQUEST) {
                    mHealthTopicsList = data.getParcelableArrayListExtra("list");
                    displaySelectedFilters((TextView) findViewById(R.id.health_topics_list), mHealthTopicsList);
                } else if (requestCode == WEIGHT_REQUEST) {
                    mWeightList = data.getParcelableArrayListExtra("list");
                    displaySelectedFilters((TextView) findViewById(R.id.weight_list), mWeightList);
                } else if (requestCode == ATTRIBUTES_REQUEST) {
                    // The returned list is stored in three places: the row's summary, the row's
                    // R.id.list tag for the next tap, and the AttributeFilterModel at the row's
                    // R.id.index. That index tag must be an Integer within the bounds of
                    // mAttributeList.
                    ArrayList<SelectableItemModel> attributes = data.getParcelableArrayListExtra("list");
                    if (mClickedAttributesRowView != null) {
                        displaySelectedAttributes(attributes, mClickedAttributesRowView);
                        mClickedAttributesRowView.setTag(R.id.list, attributes);
                        int id = (Integer) mClickedAttributesRowView.getTag(R.id.index);
                        mAttributeList.get(id).setSelectableFilterItems(attributes);

                        // Cleared so that a later result without a fresh tap is not applied to an
                        // old row.
                        mClickedAttributesRowView = null;
                    }
                } else if (requestCode == SAVE_SEARCH_REQUEST) {
                    // Only raises the flag; onPostResume clears it on the next resume.
                    mOpenSaveSearchAfterResume = true;

                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Product");
        }
    }

    @Override
    protected void onPostResume() {
        try {
            super.onPostResume();

            // Resets the save-search flag once the activity is back in the foreground after the
            // save-search result.
            if (mOpenSaveSearchAfterResume) {
                mOpenSaveSearchAfterResume = false;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onPostResume", e, "Product");
        }
    }

    /**********************************************
     * Get Set Section <br/>
     * 
     ***********************************************/

    @Override
    public void setMinPrice(int minprice) {
        try {
            // Writes straight to the model rather than to a local list, so the value stays even if
            // the user backs out without applying.
            mSortFilterModel.setMinimumPrice(minprice);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMinPrice", e, "Product");
        }
    }

    @Override
    public void setMaxPrice(int maxprice) {
        try {
            // Writes straight to the model, in the same way as setMinPrice.
            mSortFilterModel.setMaximumPrice(maxprice);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMaxPrice", e, "Product");
        }
    }

    @Override
    public void setRating(int rating) {
        try {
            // Writes the same model value as first_star_OnClick, but does not notify observers or
            // repaint the stars.
            mSortFilterModel.setMinimumRatingValue(rating);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRating", e, "Product");
        }
    }

    @Override
    public int getRating() {
        int returnValue = 0;
        try {
            // Returns 0 when the model is missing, because the exception is caught and the default
            // value is kept.
            returnValue = mSortFilterModel.getMinimumRatingValue();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRating", e, "Product");
        }
        return returnValue;
    }

    @Override
    public void alert_callback() {

    }

    @Override
    public void setAttributeList(ArrayList<AttributeFilterModel> attributesList) {
        try {
            // Replaces the reference, not the contents. After this call, refreshAttributeList,
            // resetAttributeList and the index lookup in onActivityResult all use the new list.
            mAttributeList = attributesList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAttributeList", e, "Product");
        }
    }

    @Override
    public ArrayList<AttributeFilterModel> getAttributeList() {
        ArrayList<AttributeFilterModel> returnValue = null;
        try {
            // Returns the live list, so a caller that edits its items changes what apply copies
            // into the model.
            returnValue = mAttributeList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAttributeList", e, "Product");
        }
        return returnValue;
    }

    @Override
    public ArrayList<SelectableItemModel> getSubcategoryList() {
        ArrayList<SelectableItemModel> returnValue = null;
        try {
            // Like the other getters here, returns the field itself. Because onActivityResult
            // swaps the field for the picker's list, a reference fetched before a picker result no
            // longer matches what apply reads.
            returnValue = mSubCategoriesList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubcategoryList", e, "Product");
        }
        return returnValue;
    }

    @Override
    public ArrayList<SelectableItemModel> getBrandList() {
        ArrayList<SelectableItemModel> returnValue = null;
        try {
            returnValue = mBrandList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBrandList", e, "Product");
        }
        return returnValue;
    }

    @Override
    public ArrayList<SelectableItemModel> getDiscountsList() {
        ArrayList<SelectableItemModel> returnValue = null;
        try {
            returnValue = mDiscountsList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountsList", e, "Product");
        }
        return returnValue;
    }

    @Override
    public ArrayList<SelectableItemModel> getSpecialtyFilterList() {
        ArrayList<SelectableItemModel> returnValue = null;
        try {
            returnValue = mSpecialtyFilterList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSpecialtyFilterList", e, "Product");
        }
        return returnValue;
    }

    @Override
    public ArrayList<SelectableItemModel> getPriceFilterList() {
        ArrayList<SelectableItemModel> returnValue = null;
        try {
            returnValue = mPriceFilterList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPriceFilterList", e, "Product");
        }
        return returnValue;
    }

    @Override
    public ArrayList<SelectableItemModel> getHealthTopicsList() {
        ArrayList<SelectableItemModel> returnValue = null;
        try {
            returnValue = mHealthTopicsList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHealthTopicsList", e, "Product");
        }
        return returnValue;
    }

    @Override
    public ArrayList<SelectableItemModel> getWeightList() {
        ArrayList<SelectableItemModel> returnValue = null;
        try {
            returnValue = mWeightList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWeightList", e, "Product");
        }
        return returnValue;
    }

    @Override
    public ArrayList<SelectableItemModel> getShippingSaverList() {
        ArrayList<SelectableItemModel> returnValue = null;
        try {
            // Empty unless setShippingSaverList has supplied a list, because onCreate never fills
            // it.
            returnValue = mShippingSaverList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShippingSaverList", e, "Product");
        }
        return returnValue;
    }

    @Override
    public void setSubcategoryList(ArrayList<SelectableItemModel> subcategoryList) {
        try {
            // Setters swap the reference used by the click handlers, apply and reset. With null,
            // the click handler and reset skip the list, while apply's refresh throws on it and
            // the catch reports it.
            mSubCategoriesList = subcategoryList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubcategoryList", e, "Product");
        }
    }

    @Override
    public void setBrandList(ArrayList<SelectableItemModel> brandList) {
        try {
            mBrandList = brandList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBrandList", e, "Product");
        }
    }

    @Override
    public void setDiscountsList(ArrayList<SelectableItemModel> discountsList) {
        try {
            mDiscountsList = discountsList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountsList", e, "Product");
        }
    }

    @Override
    public void setSpecialtyFilterList(ArrayList<SelectableItemModel> specialtyFilterList) {
        try {
            mSpecialtyFilterList = specialtyFilterList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSpecialtyFilterList", e, "Product");
        }
    }

    @Override
    public void setPriceFilterList(ArrayList<SelectableItemModel> priceFilterList) {
        try {
            mPriceFilterList = priceFilterList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPriceFilterList", e, "Product");
        }
    }

    @Override
    public void setHealthTopicsList(ArrayList<SelectableItemModel> healthTopicsList) {
        try {
            mHealthTopicsList = healthTopicsList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHealthTopicsList", e, "Product");
        }
    }

    @Override
    public void setWeightList(ArrayList<SelectableItemModel> weightList) {
        try {
            mWeightList = weightList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWeightList", e, "Product");
        }
    }

    @Override
    public void setShippingSaverList(ArrayList<SelectableItemModel> shippingSaverList) {
        try {
            mShippingSaverList = shippingSaverList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShippingSaverList", e, "Product");
        }
    }

    /**********************************************
     * Observers
     ***********************************************/
    public void registerObserver(ResetObserver ob) {
        try {
            // Duplicates are not filtered and nothing in this class removes an observer, so an
            // observer added twice is notified twice.
            resetObserver.add(ob);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("registerObserver", e, "Product");
        }
    }

    public void resetSortAndFilter() {
        try {
            // The catch wraps the whole loop, so if one observer throws, the observers after it
            // are not reset.
            for (ResetObserver observer : resetObserver) {
                observer.reset();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("resetSortAndFilter", e, "Product");
        }
    }

    public void update() {
        try {
            // Same loop as resetSortAndFilter but calling update; first_star_OnClick uses it after
            // each rating change.
            for (ResetObserver observer : resetObserver) {
                observer.update();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("update", e, "Product");
        }
    }

    /**********************************************
     * Misc.
     ***********************************************/
    public SortFilterModelInterface getSortFilterModel() {
        try {
            // Exposes the instance this screen edits. It is null when the activity was opened
            // without extras or when the static slot was empty.
            return mSortFilterModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSortFilterModel", e, "Product");
        }
        return null;
    }

    private void hideSaveSearchButton() {
        try {
            // GONE removes the button from the layout as well as from view. onCreate calls this
            // only after savedSearchBtn has been looked up.
            savedSearchBtn.setVisibility(View.GONE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideSaveSearchButton", e, "Product");
        }
    }
}
