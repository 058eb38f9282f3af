/*
 * Hosts the blog screen: it opens either one article or the blog list as its first fragment, turns
 * the floating sort button into a search button and builds a three-tab search bar for blog,
 * products and order history. Every fragment passed to openFragment or addFragment, or registered
 * through setView, can become the target of share clicks and blog searches. Share, sort/filter and
 * search requests then go to whichever fragment was stored last.
 */
package com.melvovan.mobile.content.blog2;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.MenuActionView;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.postpay.legacy.myaccount.OrderSearchHistorySearchView;
import com.melvovan.mobile.postpay.legacy.myaccount.ProductSearchView;

public class BlogActivity2 extends BaseToolBarActivity implements BaseFragment.BaseActionable, BlogContract2.IBlogActivity {

    public static final String TAG = BlogActivity2.class.getSimpleName();

    /**
     * Last shown fragment implementing MenuActionView; share menu clicks go to it.
     */
    private MenuActionView menuActionView;
    /**
     * Target of blog searches and sort/filter requests; overwritten by openFragment, addFragment
     * and setView.
     */
    private BlogContract2.BaseBlog.View baseBlogView;

    /**
     * Tab positions; they must match the label order in initializeSearchTabBar, and being
     * constants they can serve as switch case labels.
     */
    private final int SEARCH_TAB_INDEX_BLOG = 0;
    private final int SEARCH_TAB_INDEX_PRODUCT = 1;
    private final int SEARCH_TAB_INDEX_ORDER_HISTORY = 2;

    @Override
    protected boolean enableToolbarPadding() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolBarTitle(getString(R.string.blog));

        // A fragment already registered under the list tag is reused instead of building a new
        // list.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BlogListFragment2.TAG);
        String fragTag = BlogListFragment2.TAG;

        Bundle bundle = getIntent().getExtras();

        // A non-empty blogArticleId extra overrides that and opens the article directly; either
        // way the fragment is opened under the list tag.
        if (bundle != null && !StringUtil.isNullOrEmpty(bundle.getString("blogArticleId"))) {
            fragment = BlogArticleFragment2.newInstance(bundle.getString("blogArticleId"));

        }

        if (fragment == null) {
            // false with no keyword gives the plain list, while BlogArticleFragment2.search passes
            // true with a keyword.
            fragment = BlogListFragment2.newInstance(false, null);
        }

        // Uses this class's override, so the first fragment is also stored as menuActionView and
        // baseBlogView where it implements those interfaces.
        openFragment(fragment, fragTag);

        initFab();
    }


    private void initFab() {
        setFloatingActionButtons();

        if (getSortFloatingActionButton() != null) {
            getSortFloatingActionButton().setImageResource(R.drawable.search_gray);
            getSortFloatingActionButton().setLabelText(getString(R.string.search));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean isShown = super.onCreateOptionsMenu(menu);
        showShareButton();
        MenuItem shareButton = getShareButton();
        if (shareButton != null) {
            shareButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Which action runs depends on the fragment stored last.
                    menuActionView.onShareClick();
                    return true;
                }
            });
        }

        return isShown;
    }

    @Override
    public void initializeSearchTabBar() {
        // Applies the blog search layout up front; each tab selection later builds and shows a
        // fresh search view.
        new BlogSearchView2(this, baseBlogView).setSearchLayout();
        initializeSearchTabBar(new String[]{getString(R.string.blog), getString(R.string.products), getString(R.string.order_history)}, new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                SearchViewInterface searchView;
                switch (tab.getPosition()) {
                    case SEARCH_TAB_INDEX_BLOG:
                        searchView = new BlogSearchView2(BlogActivity2.this, baseBlogView);
                        break;
                    case SEARCH_TAB_INDEX_PRODUCT:
                        searchView = new ProductSearchView(BlogActivity2.this, getApiManager().getIoThread(), getApiManager().getMainThread());
                        break;

                    case SEARCH_TAB_INDEX_ORDER_HISTORY:
                        // Only the order history tab logs an analytics click before showing its
                        // view.
                        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.E_SEARCH_ORDERHISTORY_TAB_CLICK)
                                .withBundle(AnalyticsBundleFactory.getClickOrderHistoryTabEventParams()).build());
                        searchView = new OrderSearchHistorySearchView(BlogActivity2.this);
                        break;
                    default:
                        searchView = new BlogSearchView2(BlogActivity2.this, baseBlogView);
                }
                searchView.show();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addFragment(Fragment fragment, String tag) {
        super.addFragment(fragment, tag);

        // A fragment implementing both interfaces fills both fields; one implementing neither
        // leaves the previous targets in place.
        if (fragment instanceof MenuActionView) {
            menuActionView = (MenuActionView) fragment;
        }

        if (fragment instanceof BlogContract2.BaseBlog.View) {
            baseBlogView = (BlogContract2.BaseBlog.View) fragment;
        }
    }

    @Override
    public void openFragment(Fragment fragment, String tag) {
        super.openFragment(fragment, tag);

        // Same capture as addFragment, so both ways of showing a fragment update the targets.
        if (fragment instanceof MenuActionView) {
            menuActionView = (MenuActionView) fragment;
        }

        if (fragment instanceof BlogContract2.BaseBlog.View) {
            baseBlogView = (BlogContract2.BaseBlog.View) fragment;
        }
    }

    public void showMenuItem(int menuItem) {
        // Only the share item is handled; other ids are just logged at debug level, here and in
        // hideMenuItem.
        switch (menuItem) {
            case R.id.action_share:
                showShareButton();
                break;
            default:
                InstrumentInjector.log_d(TAG, "Invalid menu item");
        }
    }

    public void hideMenuItem(int menuItem) {
        switch (menuItem) {
            case R.id.action_share:
                hideShareButton();
                break;
            default:
                InstrumentInjector.log_d(TAG, "Invalid menu item");
        }
    }

    /**
     * Every tab id goes to the current blog view; id 0, equal to SEARCH_TAB_INDEX_BLOG, also
     * expands the search action and selects the blog search tab.
     */
    public void openSortAndFilter(int tabId) {
        baseBlogView.openSortAndFilter(tabId);
        if (tabId == 0) {
            getMenu().findItem(R.id.action_search).expandActionView();
            selectSearchTabLayoutIndex(SEARCH_TAB_INDEX_BLOG);
        }
    }

    @Override
    public void setView(BlogContract2.BaseBlog.View baseBlogView) {
        this.baseBlogView = baseBlogView;
    }

    @Override
    public void showInfoMenu(boolean visibility) {
        // Nothing happens while the toolbar has no menu or the menu has no info item.
        if (null != getToolBar().getMenu()) {
            MenuItem infoMenuItem = getMenu().findItem(R.id.action_info);
            if (null != infoMenuItem) {
                infoMenuItem.setVisible(visibility);
                // The listener is set again on every call; a click opens the disclaimer screen
                // with code 1 in its extras.
                infoMenuItem.setOnMenuItemClickListener(item -> {
                    Intent intent = new Intent(this, BlogDisclaimerActivity2.class);
                    intent.putExtra("code", 1);
                    startActivity(intent);

                    return true;
                });
            }
        }
    }

}
