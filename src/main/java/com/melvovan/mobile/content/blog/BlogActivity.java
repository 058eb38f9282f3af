/*
 * Blog screen activity that shows a single article when the launching intent carries a non-empty
 * blogArticleId extra and the blog list otherwise, and connects the toolbar's share, info and
 * search controls to the current fragment. The lifecycle, menu, fragment and view methods each run
 * in two halves: the public method builds a JoinPoint from a static part prepared in
 * initJoinPoints, packs its arguments into an Object array and hands a closure to
 * BlogPageAspect.blogPageAddTryCatch, while a separate ...Body method holds the real logic and
 * runs only when the advice proceeds. Fragments that are added or opened are cached in
 * menuActionView and baseBlogView when they implement those interfaces, and later share clicks,
 * tab selections and sort/filter requests act on those cached fields. Superclass calls go through
 * the private super... helpers, because the static bodies have no super of their own.
 */
package com.melvovan.mobile.content.blog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.fullstory.instrumentation.InstrumentInjector;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.MenuActionView;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.postpay.legacy.myaccount.OrderSearchHistorySearchView;
import com.melvovan.mobile.postpay.legacy.myaccount.ProductSearchView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BlogActivity extends BaseToolBarActivity implements BaseFragment.BaseActionable, BlogContract.IBlogActivity {

    /**
     * Used as the log tag when showMenuItemBody or hideMenuItemBody receives an id other than the
     * share item.
     */
    public static final String TAG = BlogActivity.class.getSimpleName();

    /**
     * Join point descriptions filled once by initJoinPoints from the static initializer; each
     * wrapper passes its own part to Factory.makeJP, so all of them are set before any wrapper can
     * run.
     */
    private static JoinPoint.StaticPart onCreatePart = null;
    private static JoinPoint.StaticPart initFabPart = null;
    private static JoinPoint.StaticPart onCreateOptionsMenuPart = null;
    private static JoinPoint.StaticPart initializeSearchTabBarPart = null;
    private static JoinPoint.StaticPart onActivityResultPart = null;
    private static JoinPoint.StaticPart addFragmentPart = null;
    private static JoinPoint.StaticPart openFragmentPart = null;
    private static JoinPoint.StaticPart showMenuItemPart = null;
    private static JoinPoint.StaticPart hideMenuItemPart = null;
    private static JoinPoint.StaticPart openSortAndFilterPart = null;
    private static JoinPoint.StaticPart setViewPart = null;
    private static JoinPoint.StaticPart showInfoMenuPart = null;
    private static JoinPoint.StaticPart enableToolbarPaddingPart = null;
    private static JoinPoint.StaticPart onResumePart = null;
    private static JoinPoint.StaticPart infoMenuItemClickPart = null;
    /**
     * Package-private, unlike the parts above; read by the static accessors menuActionViewOf and
     * baseBlogViewOf.
     */
    static JoinPoint.StaticPart menuActionViewAccessPart = null;
    static JoinPoint.StaticPart baseBlogViewAccessPart = null;
    private static JoinPoint.StaticPart shareClickPart = null;
    private static JoinPoint.StaticPart tabSelectedPart = null;
    private static JoinPoint.StaticPart tabUnselectedPart = null;
    private static JoinPoint.StaticPart tabReselectedPart = null;

    /**
     * Tab positions in the order initializeSearchTabBarBody lists the titles: blog 0, products 1,
     * order history 2. As final fields with constant initializers they are constant variables,
     * which is what lets onTabSelectedBody use them as switch case labels.
     */
    private final int SEARCH_TAB_INDEX_BLOG = 0;
    private final int SEARCH_TAB_INDEX_PRODUCT = 1;

    private final int SEARCH_TAB_INDEX_ORDER_HISTORY = 2;

    /**
     * Creation time in milliseconds, set in onCreateBody; onResumeBody reports the elapsed time
     * and then sets it to null, and the boxed Long is what lets null mean that the report was
     * already sent.
     */
    private Long startBlogTime = 0L;

    /**
     * Last added or opened fragment that implements MenuActionView, or null until there is one;
     * share clicks reach it through menuActionViewOf.
     */
    MenuActionView menuActionView;

    /**
     * Set by setView, or by adding or opening a fragment that implements
     * BlogContract.BaseBlog.View; the blog search view and openSortAndFilterBody act on it.
     */
    BlogContract.BaseBlog.View baseBlogView;

    static {
        // Runs at class initialization, before any instance exists, so every static part is ready
        // before the first wrapper builds a join point.
        initJoinPoints();
    }

    // Every method below runs through BlogPageAspect.blogPageAddTryCatch with these join point descriptions.
    private static void initJoinPoints() {
        // One factory, tied to this class, builds every signature; parameter types and names are
        // passed as colon-separated lists when there is more than one, as in the onActivityResult
        // entry.
        Factory factory = new Factory("BlogActivity.java", BlogActivity.class);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.melvovan.mobile.content.blog.BlogActivity",
                "android.os.Bundle", "onSavedInstanceState", "", "void"), 48);
        initFabPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initFab", "com.melvovan.mobile.content.blog.BlogActivity", "", "", "", "void"),
                73);
        setViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setView", "com.melvovan.mobile.content.blog.BlogActivity",
                "com.melvovan.mobile.content.blog.BlogContract$BaseBlog$View", "baseBlogView", "", "void"), 236);
        showInfoMenuPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showInfoMenu", "com.melvovan.mobile.content.blog.BlogActivity", "boolean",
                "visible", "", "void"), 241);
        enableToolbarPaddingPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "enableToolbarPadding", "com.melvovan.mobile.content.blog.BlogActivity", "", "",
                "", "boolean"), 257);
        onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.melvovan.mobile.content.blog.BlogActivity", "", "", "", "void"),
                262);
        // This signature names the lambda method lambda$showInfoMenu$0 with parameter item, so
        // advice that inspects the join point for onInfoMenuItemClick sees that name rather than
        // onInfoMenuItemClick.
        infoMenuItemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$showInfoMenu$0", "com.melvovan.mobile.content.blog.BlogActivity",
                "android.view.MenuItem", "item", "", "boolean"), 246);
        // menuActionViewOf and baseBlogViewOf are described under the names access$000 and
        // access$100 with a single parameter x0, and those are the names the aspect receives.
        menuActionViewAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.melvovan.mobile.content.blog.BlogActivity",
                "com.melvovan.mobile.content.blog.BlogActivity", "x0", "",
                "com.melvovan.mobile.base.legacy.classes.MenuActionView"), 34);
        baseBlogViewAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.melvovan.mobile.content.blog.BlogActivity",
                "com.melvovan.mobile.content.blog.BlogActivity", "x0", "",
                "com.melvovan.mobile.content.blog.BlogContract$BaseBlog$View"), 34);
        onCreateOptionsMenuPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateOptionsMenu", "com.melvovan.mobile.content.blog.BlogActivity",
                "android.view.Menu", "menu", "", "boolean"), 84);
        initializeSearchTabBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initializeSearchTabBar", "com.melvovan.mobile.content.blog.BlogActivity", "",
                "", "", "void"), 107);
        onActivityResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.melvovan.mobile.content.blog.BlogActivity",
                "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 162);
        addFragmentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addFragment", "com.melvovan.mobile.content.blog.BlogActivity",
                "androidx.fragment.app.Fragment:java.lang.String", "fragment:tag", "", "void"), 169);
        openFragmentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openFragment", "com.melvovan.mobile.content.blog.BlogActivity",
                "androidx.fragment.app.Fragment:java.lang.String", "fragment:tag", "", "void"), 183);
        showMenuItemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showMenuItem", "com.melvovan.mobile.content.blog.BlogActivity", "int",
                "menuItemId", "", "void"), 197);
        hideMenuItemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hideMenuItem", "com.melvovan.mobile.content.blog.BlogActivity", "int",
                "menuItemId", "", "void"), 210);
        openSortAndFilterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openSortAndFilter", "com.melvovan.mobile.content.blog.BlogActivity", "int",
                "type", "", "void"), 223);
        // The share click and the three tab callbacks are described as methods of the anonymous
        // listener types, not of BlogActivity itself.
        shareClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMenuItemClick", "com.melvovan.mobile.content.blog.BlogActivity$1",
                "android.view.MenuItem", "item", "", "boolean"), 94);
        tabSelectedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTabSelected", "com.melvovan.mobile.content.blog.BlogActivity$2",
                "com.google.android.material.tabs.TabLayout$Tab", "tab", "", "void"), 118);
        tabUnselectedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTabUnselected", "com.melvovan.mobile.content.blog.BlogActivity$2",
                "com.google.android.material.tabs.TabLayout$Tab", "tab", "", "void"), 147);
        tabReselectedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTabReselected", "com.melvovan.mobile.content.blog.BlogActivity$2",
                "com.google.android.material.tabs.TabLayout$Tab", "tab", "", "void"), 153);
    }

    /**
     * Reads menuActionView through the aspect; the caller gets the advice's return value cast to
     * MenuActionView.
     */
    static MenuActionView menuActionViewOf(BlogActivity activity) {
        try {
            // Null this and target because the method is static; the activity is the join point's
            // only argument.
            JoinPoint point = Factory.makeJP(menuActionViewAccessPart, null, null, activity);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {activity, point};
            // linkClosureAndJoinPoint ties the closure to the join point that the advice receives,
            // and proceeding on that join point calls the closure's run.
            return (MenuActionView) aspect.blogPageAddTryCatch(new BlogActivity$MenuActionViewAccessClosure(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Passes on whatever the advice throws, checked or not, unchanged; the throw statement
            // lets the method end without a return.
            throw rethrow(throwable);
        }
    }

    static final MenuActionView menuActionViewOfBody(BlogActivity activity, JoinPoint point) {
        // Plain field read, made when the advice proceeds.
        return activity.menuActionView;
    }

    /**
     * Same pattern as menuActionViewOf, for the baseBlogView field.
     */
    static BlogContract.BaseBlog.View baseBlogViewOf(BlogActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(baseBlogViewAccessPart, null, null, activity);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {activity, point};
            return (BlogContract.BaseBlog.View) aspect.blogPageAddTryCatch(new BlogActivity$BaseBlogViewAccessClosure(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final BlogContract.BaseBlog.View baseBlogViewOfBody(BlogActivity activity, JoinPoint point) {
        return activity.baseBlogView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            aspect.blogPageAddTryCatch(new BlogActivity$OnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreateBody(BlogActivity activity, Bundle savedInstanceState, JoinPoint point) {
        // The superclass onCreate runs first, so fragments restored by the fragment manager are
        // present before findFragmentByTag looks them up; the start time is taken right
        // afterwards, and onResumeBody measures from it.
        activity.superOnCreate(savedInstanceState);
        activity.startBlogTime = System.currentTimeMillis();
        activity.setToolBarTitle(activity.getString(R.string.blog));
        // After a recreation the manager may already hold a list fragment under this tag, and that
        // one is reused instead of building a new one.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(BlogListFragment.TAG);
        String tag = BlogListFragment.TAG;
        Bundle bundle = activity.getIntent().getExtras();
        // An article id takes precedence over a restored fragment: extras with blogArticleId "42"
        // yield an article fragment for "42", while a missing bundle or a null or empty id keeps
        // the restored or new list fragment. The tag passed on stays BlogListFragment.TAG in every
        // case.
        if (bundle != null && !StringUtil.isNullOrEmpty(bundle.getString("blogArticleId"))) {
            fragment = com.melvovan.mobile.content.blogkt.BlogArticleFragmentKt.newInstance(bundle.getString("blogArticleId"));
        }
        if (fragment == null) {
            // Reached with no restored fragment and no article id: builds a fresh list fragment.
            fragment = BlogListFragment.newInstance(false, null);
        }
        // Goes through the wrapped openFragment, which also caches the fragment in menuActionView
        // and baseBlogView where it fits; initFab runs only after the fragment is opened.
        activity.openFragment(fragment, tag);
        activity.initFab();
    }

    private void initFab() {
        try {
            JoinPoint point = Factory.makeJP(initFabPart, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogActivity$InitFabClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Calls setFloatingActionButtons before asking for the sort button; if the getter still
     * returns null, the icon and label are left untouched.
     */
    static final void initFabBody(BlogActivity activity, JoinPoint point) {
        activity.setFloatingActionButtons();
        if (activity.getSortFloatingActionButton() != null) {
            // The sort button is given the gray search icon and the search label, and the icon
            // goes through the type-check helper below rather than straight to setImageResource.
            __fsTypeCheck_f20a7fbd977c29f9581f9fd6bdf88ca2(activity.getSortFloatingActionButton(), R.drawable.search_gray);
            activity.getSortFloatingActionButton().setLabelText(activity.getString(R.string.search));

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            JoinPoint point = Factory.makeJP(onCreateOptionsMenuPart, this, this, menu);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, menu, point};
            // The advice's Object result is unboxed back to the boolean the menu framework
            // expects.
            return Conversions.booleanValue(aspect.blogPageAddTryCatch(new BlogActivity$OnCreateOptionsMenuClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onCreateOptionsMenuBody(BlogActivity activity, Menu menu, JoinPoint point) {
        // Lets the superclass build the menu first, then makes the share item visible and attaches
        // a listener only when getShareButton finds it; the superclass result is returned
        // unchanged.
        boolean state = activity.superOnCreateOptionsMenu(menu);
        activity.showShareButton();
        MenuItem shareButton = activity.getShareButton();
        if (shareButton != null) {
            // A new listener is attached each time the menu is created and replaces any earlier
            // one on that item.
            shareButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    try {
                        // Inside the anonymous class this is the listener, so the join point's
                        // this and target are the listener, while the closure state carries the
                        // captured activity.
                        JoinPoint clickPoint = Factory.makeJP(shareClickPart, this, this, item);
                        BlogPageAspect aspect = BlogPageAspect.aspectOf();
                        Object[] args = {activity, item, clickPoint};
                        return Conversions.booleanValue(aspect.blogPageAddTryCatch(new BlogActivity$ShareClickClosure(args)
                                .linkClosureAndJoinPoint(69648)));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });
        }
        return state;
    }

    static final boolean onShareClickBody(BlogActivity activity, MenuItem item, JoinPoint point) {
        // Delegates to the cached MenuActionView fragment; returning true tells the menu that the
        // click was consumed.
        menuActionViewOf(activity).onShareClick();
        return true;
    }

    @Override
    public void initializeSearchTabBar() {
        try {
            JoinPoint point = Factory.makeJP(initializeSearchTabBarPart, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogActivity$InitializeSearchTabBarClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initializeSearchTabBarBody(BlogActivity activity, JoinPoint point) {
        // Prepares the blog search layout from the field baseBlogView, read directly rather than
        // through baseBlogViewOf, before the tabs are built.
        new BlogSearchView(activity, activity.baseBlogView).setSearchLayout();
        // Titles are listed in the order of the SEARCH_TAB_INDEX values, so position 0 is blog, 1
        // products and 2 order history.
        activity.initializeSearchTabBar(new String[]{
                        activity.getString(R.string.blog),
                        activity.getString(R.string.products),
                        activity.getString(R.string.order_history)
                },
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        try {
                            // As with the share listener, the join point's this is the tab
                            // listener, while the closure state holds the activity.
                            JoinPoint tabPoint = Factory.makeJP(tabSelectedPart, this, this, tab);
                            BlogPageAspect aspect = BlogPageAspect.aspectOf();
                            Object[] args = {activity, tab, tabPoint};
                            aspect.blogPageAddTryCatch(new BlogActivity$TabSelectedClosure(args).linkClosureAndJoinPoint(69648));
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        try {
                            JoinPoint tabPoint = Factory.makeJP(tabUnselectedPart, this, this, tab);
                            BlogPageAspect aspect = BlogPageAspect.aspectOf();
                            Object[] args = {activity, tab, tabPoint};
                            aspect.blogPageAddTryCatch(new BlogActivity$TabUnselectedClosure(args).linkClosureAndJoinPoint(69648));
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        try {
                            JoinPoint tabPoint = Factory.makeJP(tabReselectedPart, this, this, tab);
                            BlogPageAspect aspect = BlogPageAspect.aspectOf();
                            Object[] args = {activity, tab, tabPoint};
                            aspect.blogPageAddTryCatch(new BlogActivity$TabReselectedClosure(args).linkClosureAndJoinPoint(69648));
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }
                }
        );
    }

    /**
     * Picks a search view by tab position and shows it. For example, position 2 logs an order
     * history tab click and then shows OrderSearchHistorySearchView, and a position outside 0 to 2
     * falls back to the blog search view, exactly as position 0 does.
     */
    final void onTabSelectedBody(TabLayout.Tab tab, JoinPoint point) {
        SearchViewInterface svi;
        switch (tab.getPosition()) {
            case SEARCH_TAB_INDEX_BLOG:
                svi = new BlogSearchView(this, baseBlogViewOf(this));
                break;
            case SEARCH_TAB_INDEX_PRODUCT:
                // The product search view receives the API manager's IO and main thread handles
                // from the superclass.
                svi = new ProductSearchView(this, getApiManager().getIoThread(), getApiManager().getMainThread());
                break;
            case SEARCH_TAB_INDEX_ORDER_HISTORY:
                AnalyticsUtil.getInstance().logEvent(
                        new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SEARCH_ORDERHISTORY_TAB_CLICK)
                                .withBundle(
                                        AnalyticsBundleFactory.getClickOrderHistoryTabEventParams())
                                .build()
                );
                svi = new OrderSearchHistorySearchView(this);
                break;
            default:
                svi = new BlogSearchView(this, baseBlogViewOf(this));
        }
        // Every branch, including default, assigns svi, so it is never left unset here.
        svi.show();
    }

    /**
     * Leaving a tab changes nothing; the newly selected tab's handler replaces the search view.
     */
    final void onTabUnselectedBody(TabLayout.Tab tab, JoinPoint point) {
    }

    /**
     * Tapping the current tab again does nothing, so the search view already shown stays in place.
     */
    final void onTabReselectedBody(TabLayout.Tab tab, JoinPoint point) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Both codes are boxed twice, once for the join point's arguments and once for the
            // closure state, and the closure unboxes them again.
            JoinPoint point = Factory.makeJP(onActivityResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point};
            aspect.blogPageAddTryCatch(new BlogActivity$OnActivityResultClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onActivityResultBody(BlogActivity activity, int requestCode, int resultCode, Intent data, JoinPoint point) {
        // Only forwards to the superclass; no result handling is done on this screen.
        activity.superOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addFragment(Fragment fragment, String tag) {
        try {
            JoinPoint point = Factory.makeJP(addFragmentPart, this, this, fragment, tag);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, fragment, tag, point};
            aspect.blogPageAddTryCatch(new BlogActivity$AddFragmentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void addFragmentBody(BlogActivity activity, Fragment fragment, String tag, JoinPoint point) {
        // The superclass adds the fragment first, and then it is cached in each role it
        // implements. A fragment implementing both interfaces fills both fields, while one
        // implementing neither leaves the previous values in place, so the cache can still point
        // at an earlier fragment.
        activity.superAddFragment(fragment, tag);
        if (fragment instanceof MenuActionView) {
            activity.menuActionView = (MenuActionView) fragment;
        }
        if (fragment instanceof BlogContract.BaseBlog.View) {
            activity.baseBlogView = (BlogContract.BaseBlog.View) fragment;
        }
    }

    @Override
    public void openFragment(Fragment fragment, String tag) {
        try {
            JoinPoint point = Factory.makeJP(openFragmentPart, this, this, fragment, tag);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, fragment, tag, point};
            aspect.blogPageAddTryCatch(new BlogActivity$OpenFragmentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openFragmentBody(BlogActivity activity, Fragment fragment, String tag, JoinPoint point) {
        // Same caching rule as addFragmentBody, applied after the superclass opens the fragment.
        activity.superOpenFragment(fragment, tag);
        if (fragment instanceof MenuActionView) {
            activity.menuActionView = (MenuActionView) fragment;
        }
        if (fragment instanceof BlogContract.BaseBlog.View) {
            activity.baseBlogView = (BlogContract.BaseBlog.View) fragment;
        }
    }

    @Override
    public void showMenuItem(int menuItemId) {
        try {
            JoinPoint point = Factory.makeJP(showMenuItemPart, this, this, Conversions.intObject(menuItemId));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(menuItemId), point};
            aspect.blogPageAddTryCatch(new BlogActivity$ShowMenuItemClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showMenuItemBody(BlogActivity activity, int menuItemId, JoinPoint point) {
        // Only R.id.action_share is handled; any other id is logged at debug level and otherwise
        // ignored.
        if (menuItemId == R.id.action_share) {
            activity.showShareButton();
        } else {
            InstrumentInjector.log_d(TAG, "Invalid menu item");
        }
    }

    @Override
    public void hideMenuItem(int menuItemId) {
        try {
            JoinPoint point = Factory.makeJP(hideMenuItemPart, this, this, Conversions.intObject(menuItemId));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(menuItemId), point};
            aspect.blogPageAddTryCatch(new BlogActivity$HideMenuItemClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void hideMenuItemBody(BlogActivity activity, int menuItemId, JoinPoint point) {
        // Mirror of showMenuItemBody: only the share item is hidden, and other ids are logged.
        if (menuItemId == R.id.action_share) {
            activity.hideShareButton();
        } else {
            InstrumentInjector.log_d(TAG, "Invalid menu item");
        }
    }

    @Override
    public void openSortAndFilter(int type) {
        try {
            JoinPoint point = Factory.makeJP(openSortAndFilterPart, this, this, Conversions.intObject(type));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(type), point};
            aspect.blogPageAddTryCatch(new BlogActivity$OpenSortAndFilterClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openSortAndFilterBody(BlogActivity activity, int type, JoinPoint point) {
        // Forwards the type to the blog view first. Type 0 also expands the search action view and
        // selects the blog tab, so openSortAndFilter(0) opens search on tab 0 while
        // openSortAndFilter(1) only reaches the blog view. The type 0 path expects getMenu() to
        // contain R.id.action_search.
        activity.baseBlogView.openSortAndFilter(type);
        if (type == 0) {
            activity.getMenu().findItem(R.id.action_search).expandActionView();
            activity.selectSearchTabLayoutIndex(activity.SEARCH_TAB_INDEX_BLOG);
        }
    }

    @Override
    public void setView(BlogContract.BaseBlog.View view) {
        try {
            JoinPoint point = Factory.makeJP(setViewPart, this, this, view);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.blogPageAddTryCatch(new BlogActivity$SetViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setViewBody(BlogActivity activity, BlogContract.BaseBlog.View view, JoinPoint point) {
        // Overwrites baseBlogView whatever addFragment or openFragment stored; whichever of these
        // runs last decides which view later calls use.
        activity.baseBlogView = view;
    }

    @Override
    public void showInfoMenu(boolean visibility) {
        try {
            JoinPoint point = Factory.makeJP(showInfoMenuPart, this, this, Conversions.booleanObject(visibility));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(visibility), point};
            aspect.blogPageAddTryCatch(new BlogActivity$ShowInfoMenuClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showInfoMenuBody(BlogActivity activity, boolean visibility, JoinPoint point) {
        // Does nothing when the toolbar has no menu or when getMenu() holds no R.id.action_info
        // item.
        if (activity.getToolBar().getMenu() != null) {
            MenuItem disclaimerButton = activity.getMenu().findItem(R.id.action_info);
            if (disclaimerButton != null) {
                disclaimerButton.setVisible(visibility);
                // The listener is set on every call, even when the item is being hidden, and the
                // lambda goes through the wrapped onInfoMenuItemClick so that the click also runs
                // under the aspect.
                disclaimerButton.setOnMenuItemClickListener(menuItem -> activity.onInfoMenuItemClick(menuItem));
            }
        }
    }

    private boolean onInfoMenuItemClick(MenuItem menuItem) {
        try {
            JoinPoint point = Factory.makeJP(infoMenuItemClickPart, this, this, menuItem);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, menuItem, point};
            return Conversions.booleanValue(aspect.blogPageAddTryCatch(new BlogActivity$InfoMenuItemClickClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onInfoMenuItemClickBody(BlogActivity activity, MenuItem menuItem, JoinPoint point) {
        // Opens BlogDisclaimerActivity with the int extra "code" set to 1 and reports the click as
        // handled.
        Intent intent = new Intent(activity, BlogDisclaimerActivity.class);
        intent.putExtra("code", 1);
        activity.startActivity(intent);
        return true;
    }

    @Override
    protected boolean enableToolbarPadding() {
        try {
            JoinPoint point = Factory.makeJP(enableToolbarPaddingPart, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            // The caller receives whatever the advice returns, unboxed; the body itself returns
            // false.
            return Conversions.booleanValue(aspect.blogPageAddTryCatch(new BlogActivity$EnableToolbarPaddingClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean enableToolbarPaddingBody(BlogActivity activity, JoinPoint point) {
        return false;
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint point = Factory.makeJP(onResumePart, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogActivity$OnResumeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onResumeBody(BlogActivity activity, JoinPoint point) {
        // The superclass onResume runs first. On the first resume only, the time since
        // onCreateBody is reported in seconds: created at 1000 ms and resumed at 3500 ms gives
        // 2500 ms, sent as 2.5. Setting startBlogTime to null afterwards makes every later resume
        // skip the report.
        activity.superOnResume();
        if (activity.startBlogTime != null) {
            long time = System.currentTimeMillis() - activity.startBlogTime;
            // Dividing by a double keeps the fraction; with integer division 2500 / 1000 would
            // report 2 instead of 2.5.
            OptimizeEventManager.Companion.getInstance().trackEvent(new OptimizeEventObject(time / (double) 1000, AnalyticsEvent.EventType.BLOG_PAGE_DISPLAY_FRAME));
            activity.startBlogTime = null;
        }
    }

    // Routes image views through FullStory's instrumented resource setter.
    public static void __fsTypeCheck_f20a7fbd977c29f9581f9fd6bdf88ca2(FloatingActionButton button, int resId) {
        // When the button is an ImageView, InstrumentInjector sets the image and the method
        // returns early, so setImageResource below does not run a second time.
        if (button instanceof ImageView) {
            InstrumentInjector.Resources_setImageResource((ImageView) button, resId);
            return;
        }
        button.setImageResource(resId);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through as it is; the
        // declared RuntimeException return type only lets callers write throw rethrow(...), and
        // the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Each super... helper exposes one superclass method to the static bodies; calling the public
     * override instead would loop back into the wrapper and the aspect.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private boolean superOnCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void superAddFragment(Fragment fragment, String tag) {
        super.addFragment(fragment, tag);
    }

    private void superOpenFragment(Fragment fragment, String tag) {
        super.openFragment(fragment, tag);
    }

    private void superOnResume() {
        super.onResume();
    }
}
