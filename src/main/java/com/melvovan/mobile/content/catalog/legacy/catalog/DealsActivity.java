/*
 * Shows deal product lists in swipeable tabs. init builds the pager adapter (a separate variant
 * when the stored country code is "HX"), binds it to the tab bar and resets each deal's
 * sort/filter model. It then picks the starting tab from a deep link, else the intent's "dealType"
 * extra, else the first tab. Page changes update mCurrentlyOpenedTab, whose enum ordinal keys the
 * sort/filter models, observer updates and filter dialog arguments. Sort and filter actions do
 * nothing while the best-seller tab is open.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.ThemeUtilsKt;
import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface;
import com.melvovan.mobile.content.filter.FilterDialogFragment;
import com.melvovan.mobile.content.onboarding.handler.TutorialHelper;
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR;
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel;

import java.util.List;

public class DealsActivity extends BaseProductListActivityR {
    public static final int FIRST = 0;
    public static final int NONE = -1;
    /**
     * Index into the adapter's deal list, not an enum ordinal. It stays NONE until the deep link,
     * the intent extra or the FIRST fallback fills it in, in that order.
     */
    public int mInitialTabId = NONE;
    public DealsPagerAdapter mDealsPagerAdapter;
    /**
     * The ordinal of this enum, not the pager position, keys the sort/filter models, so the two
     * can differ when the adapter orders or omits deals differently.
     */
    public Constants.Deals mCurrentlyOpenedTab = Constants.Deals.SPECIALS;
    /**
     * Set only around the initial programmatic tab selection, so that selection does not show the
     * tutorial.
     */
    boolean isTabFirstSelected;
    private ViewPager mSwipeableViewPager;

    @Override
    protected void init() {
        setToolBarTitle(getString(R.string.deals));

        showTabLayout();

        setFloatingActionButtons();

        TabLayout tabLayout = findViewById(R.id.tabs);

        mSwipeableViewPager = addSwipeableViewPager();
        // Keeps up to four pages on each side of the current one attached instead of recreating
        // them while swiping.
        mSwipeableViewPager.setOffscreenPageLimit(4);
        if ("HX".equalsIgnoreCase(PreferenceManager.getInstance().getCountryCode())) {
            this.mDealsPagerAdapter = DealsPagerAdapter.Companion.createForHX(getSupportFragmentManager(), this);
        } else {
            this.mDealsPagerAdapter = DealsPagerAdapter.Companion.create(getSupportFragmentManager(), this);
        }
        mSwipeableViewPager.setAdapter(mDealsPagerAdapter);
        tabLayout.setupWithViewPager(mSwipeableViewPager);
        // Runs once per deal the adapter actually holds; deals not in its list keep whatever model
        // state they had.
        resetFiltersForDeals(mDealsPagerAdapter.getDeals());

        if (enableBackArrow()) {
            ThemeUtilsKt.setNavIconFromTheme(getToolBar());
            getToolBar().setNavigationOnClickListener(this::onNavigationClick);
        }
        if (enableToolbarPadding()) {
            addPaddingForToolbar();
        }

        mSwipeableViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Position indexes the same deal list the adapter was built from, so the lookup
                // matches the tab shown.
                final DealsPagerAdapter.DealsConfig dealsConfig = mDealsPagerAdapter.getDeals().get(position);

                mCurrentlyOpenedTab = dealsConfig.getDeals();

                // Best sellers hide both the sort button and the floating menu, and
                // openSortAndFilter also refuses that tab.
                switch (dealsConfig.getDeals()) {
                    case SPECIALS:
                        showFloatingActionMenu();
                        showSortButton();
                        break;
                    case BRANDS_OF_THE_WEEK:
                        showSortButton();
                        closeFabMenu();
                        showFloatingActionMenu();
                        break;
                    case BEST_SELLER:
                        hideSortButton();
                        closeFabMenu();
                        hideFloatingActionMenu();
                        break;
                    case NEW:
                        showFloatingActionMenu();
                        showSortButton();
                        break;
                    case TRIALS:
                        showFloatingActionMenu();
                        showSortButton();
                        break;
                    default:
                        break;
                }

                // Runs for every tab, so a menu left open on the previous page is always collapsed
                // after switching.
                closeFabMenu();

                // The tab selected on start does not trigger the tutorial
                if (!isTabFirstSelected && !Constants.Deals.BEST_SELLER.equals(dealsConfig.getDeals())) {
                    showTutorial();
                }
                // Cleared on every selection, so only the selection made while init holds the flag
                // skips the tutorial.
                isTabFirstSelected = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The deep link is parsed first; it may also forward to another screen and finish this
        // one.
        Uri data = getIntent().getData();
        if (data != null) {
            startPageViaDeepLink(data);
        }

        // The extra is a Deals ordinal. For example, dealType 2 maps to values()[2], then to that
        // deal's tab index, or to NONE if this adapter lacks it, which then falls back to FIRST.
        if (mInitialTabId == NONE && getIntent().getIntExtra("dealType", -1) != -1) {
            mInitialTabId = getTabIdByDealType(getIntent().getIntExtra("dealType", -1));
        }

        if (mInitialTabId == NONE) {
            mInitialTabId = FIRST;
        }

        // getTabAt returns null for an index outside the tab range, leaving mCurrentlyOpenedTab at
        // its SPECIALS default.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(mInitialTabId);
        if (selectedTab != null) {
            isTabFirstSelected = true;
            selectedTab.select();
            isTabFirstSelected = false;
            // Set directly because selecting the tab that is already showing may not fire
            // onPageSelected.
            this.mCurrentlyOpenedTab = mDealsPagerAdapter.getDeals().get(mInitialTabId).getDeals();
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void resetFiltersForDeals(List<DealsPagerAdapter.DealsConfig> deals) {
        for (DealsPagerAdapter.DealsConfig dealsConfig : deals) {
            // Models are looked up by enum ordinal; a deal without a model is skipped.
            SortFilterModelInterface sortFilterModel = getSortFilterModel(dealsConfig.getDeals().ordinal());
            if (sortFilterModel != null) {
                sortFilterModel.setDefault();
            }
        }
    }

    public void showTutorial(){
        TutorialHelper.Companion.showFragment(this, BaseProductListActivityR.class.getSimpleName(), "s_plp");
    }

    @Override
    public void shareClicked() {
        // Both fields are null until init runs; the share view is set only when a fragment exists,
        // and the base share runs in every case.
        if (mDealsPagerAdapter != null && mSwipeableViewPager != null) {
            int position = mSwipeableViewPager.getCurrentItem();
            final Fragment fragment = mDealsPagerAdapter.getFragItem(position);
            if (fragment != null) setShareView(fragment);
        }
        super.shareClicked();
    }

    @Override
    public void onFilterChanged() {
        // Observers receive the open deal's ordinal, matching how models are keyed, not the pager
        // position.
        for (SortFilterModelObserver observer : getmSortFilterModelObserverList()) {
            observer.update(mCurrentlyOpenedTab.ordinal());
        }
    }

    private int getTabIdByDealType(int dealType) {
        // The range check keeps an unknown or default -1 dealType from indexing past the enum
        // values.
        if (dealType >= 0 && dealType < Constants.Deals.values().length) {
            Constants.Deals enumDealType = Constants.Deals.values()[dealType];
            return mDealsPagerAdapter.findIndex(enumDealType, NONE);
        } else {
            return NONE;
        }
    }

    public boolean isInitialWithSpecial() {
        final int initialPosWithSpecial = mDealsPagerAdapter.findIndex(Constants.Deals.SPECIALS, NONE);
        // True only when the adapter contains SPECIALS and it is the chosen starting tab.
        return initialPosWithSpecial != NONE && mInitialTabId == initialPosWithSpecial;
    }

    public void startPageViaDeepLink(Uri deepLinkUri) {
        if (deepLinkUri == null) {
            mInitialTabId = NONE;
            return;
        }
        // Path matching uses contains and checks in a fixed order, so the first fragment found
        // wins. findIndex falls back to the current mInitialTabId when the deal is absent.
        String path = deepLinkUri.getPath();
        if (path != null) {
            if (path.contains("specials")) {
                if (StringUtil.isNullOrEmpty(deepLinkUri.getQueryParameter("promoId"))) {
                    mInitialTabId = mDealsPagerAdapter.findIndex(Constants.Deals.SPECIALS, mInitialTabId);
                } else {
                    // A specials link carrying a promoId opens the generic product list with the
                    // same URI and closes this screen; mInitialTabId stays unchanged.
                    Intent intent = new Intent(this, BaseProductListActivityR.class);
                    intent.setData(deepLinkUri);
                    startActivity(intent);
                    finish();
                }
                return;
            } else if (path.contains("brands-of-the-week")) {
                mInitialTabId = mDealsPagerAdapter.findIndex(Constants.Deals.BRANDS_OF_THE_WEEK, mInitialTabId);
                return;
            } else if (path.contains("topsellers")) {
                mInitialTabId = mDealsPagerAdapter.findIndex(Constants.Deals.BEST_SELLER, mInitialTabId);
                return;
            } else if (path.contains("new-products")) {
                mInitialTabId = mDealsPagerAdapter.findIndex(Constants.Deals.NEW, mInitialTabId);
                return;
            } else if (path.contains("trial-pricing")) {
                mInitialTabId = mDealsPagerAdapter.findIndex(Constants.Deals.TRIALS, mInitialTabId);
                return;
            }
        }
        // Reached for a null path or one matching no known fragment, leaving the choice to the
        // intent extra or the first tab.
        mInitialTabId = NONE;
    }

    @Override
    public void openSortAndFilter(int type, String filtersPath, String filtersName) {
        // The best-seller tab has no sort or filter, so no dialog opens there.
        if (mCurrentlyOpenedTab != Constants.Deals.BEST_SELLER) {
            Bundle args = new Bundle();
            args.putString("catID", getIntent().getStringExtra("catID"));
            args.putInt("dealsPageIndex", mCurrentlyOpenedTab.ordinal());
            SortFilterModelInterface sortFilterModel = getSortFilterModel(mCurrentlyOpenedTab.ordinal());
            if (sortFilterModel != null) {
                args.putInt("sortBy", sortFilterModel.getSortBy());
                ProductInfoJsonModel productInfoJsonModel = sortFilterModel.getProductInfoJsonModel();
                // numberOfItems is added only when a product count is known, so the dialog must
                // cope without that key.
                if (productInfoJsonModel != null && productInfoJsonModel.getProdQty() != null) {
                    args.putInt("numberOfItems", productInfoJsonModel.getProdQty());
                }
            }
            args.putString("filtersPath", filtersPath);
            args.putString("filtersName", filtersName);
            FilterDialogFragment.Companion.newInstance(args).show(getSupportFragmentManager(), "filter");
        }
    }
}
