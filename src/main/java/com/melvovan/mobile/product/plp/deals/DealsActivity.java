/*
 * Shows deal product lists as swipeable tabs, one page per deal type from a pager adapter that is
 * picked by country code. init builds the pager and tabs, then picks the starting tab from the
 * deep link, else from the "dealType" intent extra, else the first tab. The page-change listener
 * keeps mCurrentlyOpenedTab in line with the visible page and shows or hides the sort button and
 * floating menu for it. Share, sort/filter and filter updates all go to the fragment on the
 * current page.
 */
package com.melvovan.mobile.product.plp.deals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.ThemeUtilsKt;
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface;
import com.melvovan.mobile.product.filter.refactor.FilterDialogFragment;
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR;
import com.melvovan.mobile.product.plp.view.ProductListFragmentR;

@kotlin.Deprecated(message = "since 22.1012, it's never used in iOS" + "this tabbed plp page is deprecated to align with iOS; use common PLP BaseProductListActivityR instead")
public class DealsActivity extends BaseProductListActivityR  {

    /**
     * Sentinel for "no tab chosen yet"; it is also the default for the "dealType" extra and the
     * not-found fallback for findIndex.
     */
    public static final int NONE = -1;
    public static final int FIRST = 0;

    private ViewPager mSwipeableViewPager;
    public DealsPagerAdapter mDealsPagerAdapter;
    /**
     * Set by startPageViaDeepLink and init before the first tab is selected; isInitialWithSpecial
     * reads it afterwards.
     */
    public int mInitialTabId = NONE;
    /**
     * True only while init selects the starting tab, so that selection does not show the tutorial.
     */
    private boolean isTabFirstSelected;
    /**
     * Tracks the deal type on screen; openSortAndFilter reads it to refuse BEST_SELLER and to send
     * its ordinal.
     */
    public Constants.Deals mCurrentlyOpenedTab = Constants.Deals.SPECIALS;

    @Override
    protected void init() {
        try {
            setToolBarTitle(getString(R.string.ids_lbl_deals));

            showTabLayout();
            setFloatingActionButtons();

            TabLayout tabLayout = findViewById(R.id.tabs);

            mSwipeableViewPager = addSwipeableViewPager();

            // ViewPager keeps up to four pages on each side of the current one, so their fragments
            // are not destroyed when switching tabs.
            mSwipeableViewPager.setOffscreenPageLimit(4);

            // Country code "HX" gets a differently built adapter, so tab positions must always be
            // looked up through the adapter, never assumed.
            if ("HX".equalsIgnoreCase(PreferenceManager.getInstance().getCountryCode())) {
                mDealsPagerAdapter = DealsPagerAdapter.Companion.createForHX(getSupportFragmentManager(), this);
            } else {
                mDealsPagerAdapter = DealsPagerAdapter.Companion.create(getSupportFragmentManager(), this);
            }
            mSwipeableViewPager.setAdapter(mDealsPagerAdapter);
            // Builds the tabs from the adapter's pages, so it must come after setAdapter; getTabAt
            // below depends on these tabs.
            tabLayout.setupWithViewPager(mSwipeableViewPager);

            if (enableBackArrow()) {
                ThemeUtilsKt.setNavIconFromTheme(getToolBar());
                getToolBar().setNavigationOnClickListener(view -> {
                    try {
                        onBackPressed();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("lambda$init$0", e);
                    }
                });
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
                    try {
                        // Positions follow the adapter's deals list, which is also the tab order.
                        DealsPagerAdapter.DealsConfig dealsConfig = mDealsPagerAdapter.getDeals().get(position);
                        mCurrentlyOpenedTab = dealsConfig.getDeals();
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

                            // BEST_SELLER pages get neither sort nor floating menu;
                            // openSortAndFilter also returns early for this type.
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

                        // Runs for every deal type, so a menu left open on the previous tab is
                        // closed.
                        closeFabMenu();

                        // The tutorial shows only for swipes or taps, not for the selection made
                        // by init, and never for BEST_SELLER.
                        if (!isTabFirstSelected) {

                            if (!Constants.Deals.BEST_SELLER.equals(dealsConfig.getDeals())) {
                                showTutorial();
                            }
                        }

                        isTabFirstSelected = false;
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onPageSelected", e);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The deep link is checked first; it may set mInitialTabId, or hand off to another
            // screen and finish.
            Uri uri = getIntent().getData();
            if (uri != null) {
                startPageViaDeepLink(uri);
            }

            // The extra is used only if the deep link left no tab. For example, dealType 2 becomes
            // Constants.Deals.values()[2], then that type's index in the adapter, or -1 if the
            // adapter has no such tab.
            if (mInitialTabId == NONE && getIntent().getIntExtra("dealType", NONE) != NONE) {
                mInitialTabId = getTabIdByDealType(getIntent().getIntExtra("dealType", NONE));
            }

            // Because NONE is -1, this also catches a -1 from getTabIdByDealType or from an
            // unmatched deep link.
            if (mInitialTabId == NONE) {
                mInitialTabId = FIRST;
            }

            // getTabAt returns null for an index outside the tabs, and then the default selection
            // stays.
            TabLayout.Tab specialsTab = tabLayout.getTabAt(mInitialTabId);
            if (specialsTab != null) {
                isTabFirstSelected = true;
                specialsTab.select();
                isTabFirstSelected = false;
                // Set here too, so the field matches the starting tab even if no page-change
                // callback runs for it.
                mCurrentlyOpenedTab = mDealsPagerAdapter.getDeals().get(mInitialTabId).getDeals();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e);
        }
    }

    public void showTutorial() {
        try {
            // The tutorial is shown under the base activity's key and "s_plp" screen, not a
            // deals-specific one.
            productService.showFragment(this, "BaseProductListActivityR", "s_plp");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showTutorial", e);
        }
    }

    @Override
    public void shareClicked() {
        try {
            if (mDealsPagerAdapter != null && mSwipeableViewPager != null) {
                // Points the share view at the current page's fragment before the base class does
                // the sharing.
                Fragment fragment = mDealsPagerAdapter.getFragItem(mSwipeableViewPager.getCurrentItem());
                if (fragment != null)
                    setShareView(fragment);
            }
            super.shareClicked();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("shareClicked", e);
        }
    }

    @Override
    protected ProductListFragmentR findCurrentPLPFragment() {
        try {
            // Returns null when the page is not a product list fragment or on error; every caller
            // here checks for null.
            Fragment plpFrag = mDealsPagerAdapter.getFragItem(mSwipeableViewPager.getCurrentItem());

            ProductListFragmentR fragment = null;
            if (plpFrag instanceof ProductListFragmentR) {
                fragment = (ProductListFragmentR) plpFrag;
            }
            return fragment;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("findCurrentPLPFragment", e);
            return null;
        }
    }

    @Override
    public void onFilterChanged() {
        try {
            ProductListFragmentR plpFrag = findCurrentPLPFragment();
            if (plpFrag != null) {
                plpFrag.update();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onFilterChanged", e);
        }
    }

    /**
     * Gets tab index by deal type.
     *
     * @param dealsType the deals type
     * @return the tab id by deal type
     */
    private int getTabIdByDealType(int dealsType) {
        try {
            // Stays -1 when dealsType is not a valid ordinal or the adapter has no tab for that
            // type.
            int tabIndex = -1;
            if (dealsType >= 0 && dealsType < Constants.Deals.values().length) {
                Constants.Deals type = Constants.Deals.values()[dealsType];
                tabIndex = mDealsPagerAdapter.findIndex(type, NONE);
            }

            return tabIndex;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTabIdByDealType", e);
            // On error, falls back to the first tab instead of -1.
            return 0;
        }
    }

    /**
     * Checks if activity was opened with dealType == Constants.Deals.SPECIALS
     *
     * @return If condition described above is true
     */
    public boolean isInitialWithSpecial() {
        try {
            int index = mDealsPagerAdapter.findIndex(Constants.Deals.SPECIALS, NONE);

            // Requires a SPECIALS tab to exist; otherwise both sides could be NONE and compare
            // equal.
            return index != NONE && mInitialTabId == index;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isInitialWithSpecial", e);
            return false;
        }
    }

    /**
     * Update activity configuration and show needed page based on deep link content.
     *
     * @param uri Deep link
     */
    public void startPageViaDeepLink(Uri uri) {
        try {
            // A null link clears any chosen tab, so init falls back to the extra or the first tab.
            if (uri == null) {
                mInitialTabId = NONE;
                return;
            }

            String deepLinkPath = uri.getPath();
            if (deepLinkPath != null) {
                // Paths are matched by substring in this order, and the first match wins.
                if (deepLinkPath.contains("specials")) {
                    if (StringUtil.isNullOrEmpty(uri.getQueryParameter("promoId"))) {
                        // Passing the current mInitialTabId as the fallback keeps the earlier
                        // choice if the adapter lacks this tab.
                        mInitialTabId = mDealsPagerAdapter.findIndex(Constants.Deals.SPECIALS, mInitialTabId);
                    } else {
                        // A specials link with a promoId is handed to the common list screen with
                        // the same URI, and this activity finishes.
                        Intent intent = new Intent(this, BaseProductListActivityR.class);
                        intent.setData(uri);
                        startActivity(intent);

                        finish();
                    }

                    return;
                }

                if (deepLinkPath.contains("brands-of-the-week")) {
                    mInitialTabId = mDealsPagerAdapter.findIndex(Constants.Deals.BRANDS_OF_THE_WEEK, mInitialTabId);
                    return;
                }

                if (deepLinkPath.contains("topsellers")) {
                    mInitialTabId = mDealsPagerAdapter.findIndex(Constants.Deals.BEST_SELLER, mInitialTabId);
                    return;
                }

                if (deepLinkPath.contains("new-products")) {
                    mInitialTabId = mDealsPagerAdapter.findIndex(Constants.Deals.NEW, mInitialTabId);
                    return;
                }

                if (deepLinkPath.contains("trial-pricing")) {
                    mInitialTabId = mDealsPagerAdapter.findIndex(Constants.Deals.TRIALS, mInitialTabId);
                    return;
                }
            }

            // Reached for a null path or one that matches none of the deal segments.
            mInitialTabId = NONE;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("startPageViaDeepLink", e);
        }
    }

    @Override
    public void openSortAndFilter(int openOnTab, String filtersPath, String filtersName) {
        try {
            // Sort and filter are turned off for BEST_SELLER, which matches its hidden sort
            // button.
            if (mCurrentlyOpenedTab == Constants.Deals.BEST_SELLER)
                return;

            ProductListFragmentR plpFragment = findCurrentPLPFragment();

            if (plpFragment == null)
                return;


            Bundle args = new Bundle();

            Intent activityIntent = getIntent();
            args.putString("catID", activityIntent.getStringExtra("catID"));
            // The dialog gets the deal type's enum ordinal, not the tab position, and the two can
            // differ.
            args.putInt("dealsPageIndex", mCurrentlyOpenedTab.ordinal());

            SortFilterModelInterface sortFilterModel = plpFragment.mSortFilterModel;

            // sortBy and numberOfItems are added only when the fragment has a model, and the item
            // count only when known.
            if (sortFilterModel != null) {
                int sortOrder = sortFilterModel.getSortBy();
                args.putInt("sortBy", sortOrder);

                ProductInfoJsonModel productInfo = sortFilterModel.getProductInfoJsonModel();
                if (productInfo != null) {
                    Integer itemsCount = productInfo.getProdQty();
                    if (itemsCount != null) {
                        args.putInt("numberOfItems", itemsCount);
                    }
                }
            }

            args.putString("filtersPath", filtersPath);
            args.putString("filtersName", filtersName);
            // The fragment tag lets the dialog find the product list it filters.
            args.putString("plp_fragment_tag", plpFragment.getTag());

            FilterDialogFragment filterDialog = FilterDialogFragment.Companion.newInstance(args);
            // This activity is the listener, so a filter change reaches onFilterChanged, which
            // updates the current page's fragment.
            filterDialog.setOnFilterChangeListener(this);
            filterDialog.setSortFilterModel(sortFilterModel);
            filterDialog.show(getSupportFragmentManager(), "filter");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("openSortAndFilter", e);
        }
    }
}
