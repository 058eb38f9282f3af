/*
 * Shows a vertical list of blog articles. It passes itself to a BlogListPresenter created in
 * onCreate, asks that presenter for the first page on the first onResume, and implements
 * BlogContract.BlogList.View methods such as addData and showNoResultsText that fill or hide the
 * list. The host activity is captured in onAttach when it implements BaseActionable or
 * BlogContract.IBlogActivity. Every public method builds a JoinPoint, packs this object and its
 * arguments into a numbered closure, and hands the closure to BlogPageAspect's
 * blogPageAddTryCatch; the logic lives in the matching static aroundBody method. onCreateView
 * relies on baseActionable from onAttach, and later calls rely on the presenter from onCreate.
 */
package com.melvovan.mobile.content.blog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvovan.R;
import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.legacy.classes.MenuActionView;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.views.selector.SingleSelectorListActivity;
import com.melvovan.mobile.core.models.legacy.SelectableModel;
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BlogListFragment extends BaseFragment implements BlogContract.BlogList.View, MenuActionView {

    public static final String TAG = BlogListFragment.class.getSimpleName();
    /**
     * Fragment tag used when showSearchResult adds a search-result instance of this class through
     * baseActionable.
     */
    public static final String SEARCH_TAG = "SEARCH";
    public static final int SEARCH = 0;
    /**
     * This is the only openSortAndFilter type that acts; any other value, including SEARCH, does
     * nothing.
     */
    public static final int FILTER = 1;
    /**
     * Request code for the category picker started in showCategories. The result reaches the
     * presenter through onActivityResult, which forwards it unfiltered.
     */
    public static final int CATEGORY_FILTER_REQUEST = 59;

    /**
     * Holds one static descriptor per routed method. ajc$preClinit fills them in the static
     * initializer, and each public method passes its own descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    private static JoinPoint.StaticPart ajc$tjp_12 = null;
    private static JoinPoint.StaticPart ajc$tjp_13 = null;
    private static JoinPoint.StaticPart ajc$tjp_14 = null;
    private static JoinPoint.StaticPart ajc$tjp_15 = null;
    private static JoinPoint.StaticPart ajc$tjp_16 = null;
    private static JoinPoint.StaticPart ajc$tjp_17 = null;
    private static JoinPoint.StaticPart ajc$tjp_18 = null;
    private static JoinPoint.StaticPart ajc$tjp_19 = null;
    private static JoinPoint.StaticPart ajc$tjp_20 = null;

    static {
        ajc$preClinit();
    }

    /**
     * These views are bound by bindView in onCreateView, so they are unset before the view exists.
     */
    @BindView(R.id.blog_list_recyclerview) RecyclerView blogListRecyclerView;
    @BindView(R.id.peekaboo_text) TextView categoryTitle;
    @BindView(R.id.blog_list_no_results_text) TextView noResultsTextView;

    /**
     * Host activity as BaseActionable, set in onAttach only when the context implements it. It is
     * used for the floating menu, fragment navigation, snackbars and sharing.
     */
    private BaseActionable baseActionable;
    /**
     * Host activity as IBlogActivity, set only when implemented. Every use below checks it for
     * null first.
     */
    private BlogContract.IBlogActivity blogActivity;
    private BlogListAdapter adapter;
    /**
     * Package-private so that the scroll listener can read the last visible position from it.
     */
    LinearLayoutManager layoutManager;
    /**
     * Copied from the arguments in onCreate and passed to the presenter's constructor.
     */
    private boolean fromSearch;
    /**
     * Start time in milliseconds of the first fetch. A value of 0 means no load timing is pending,
     * so addData reports a duration only for the load that follows this timestamp.
     */
    private Long startBlogListFetchData = 0L;

    /**
     * Handed to BlogListAdapter in onCreateView. This class only passes it on, so changes to the
     * list go through the adapter.
     */
    private List<BlogArticle> articles = new ArrayList<>();
    /**
     * Search keyword from the arguments, or null when the fragment was created without one.
     * onShareClick appends it to the shared URL when it is not empty.
     */
    private String keyword = null;

    /**
     * Created in onCreate. It is package-private so that the scroll listener can call onScroll on
     * it.
     */
    BlogContract.BlogList.Presenter blogListPresenter;
    /**
     * True until the first onResume requests articles; later resumes only refresh the category
     * name.
     */
    private boolean initialLoad = true;

    // Join point descriptors for the methods routed through BlogPageAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("BlogListFragment.java", BlogListFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.melvovan.mobile.content.blog.BlogListFragment",
                "android.content.Context", "context", "", "void"), 70);
        // newInstance is static, so its JoinPoint is built later with null as both the executing
        // object and the target.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.content.blog.BlogListFragment",
                "boolean:java.lang.String", "fromSearch:keyword", "", "com.melvovan.mobile.content.blog.BlogListFragment"),
                83);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.melvovan.mobile.content.blog.BlogListFragment",
                "android.os.Bundle", "onSavedInstanceState", "", "void"), 94);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.content.blog.BlogListFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 108);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.melvovan.mobile.content.blog.BlogListFragment", "", "", "",
                "void"), 147);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateOptionsMenu", "com.melvovan.mobile.content.blog.BlogListFragment",
                "android.view.Menu:android.view.MenuInflater", "menu:inflater", "", "void"), 164);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "com.melvovan.mobile.content.blog.BlogListFragment", "", "", "",
                "void"), 173);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.melvovan.mobile.content.blog.BlogListFragment",
                "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 180);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addData", "com.melvovan.mobile.content.blog.BlogListFragment",
                "java.util.List:boolean", "articles:clear", "", "void"), 186);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showArticle", "com.melvovan.mobile.content.blog.BlogListFragment",
                "com.melvovan.mobile.core.models.legacy.blog.BlogArticle", "article", "", "void"), 207);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showSearchResult", "com.melvovan.mobile.content.blog.BlogListFragment",
                "java.lang.String", "keyword", "", "void"), 216);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showCategories", "com.melvovan.mobile.content.blog.BlogListFragment",
                "java.util.ArrayList", "items", "", "void"), 223);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openSortAndFilter", "com.melvovan.mobile.content.blog.BlogListFragment", "int",
                "type", "", "void"), 235);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "search", "com.melvovan.mobile.content.blog.BlogListFragment",
                "java.lang.String", "keyword", "", "void"), 244);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategoryTitle", "com.melvovan.mobile.content.blog.BlogListFragment",
                "java.lang.String", "categoryTitle", "", "void"), 249);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showNoResultsText", "com.melvovan.mobile.content.blog.BlogListFragment", "",
                "", "", "void"), 258);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hideNoResultsText", "com.melvovan.mobile.content.blog.BlogListFragment", "",
                "", "", "void"), 265);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showSnackbar", "com.melvovan.mobile.content.blog.BlogListFragment",
                "java.lang.String", "message", "", "void"), 272);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onShareClick", "com.melvovan.mobile.content.blog.BlogListFragment", "", "", "",
                "void"), 277);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSendEmailClick", "com.melvovan.mobile.content.blog.BlogListFragment", "", "",
                "", "void"), 297);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompareClick", "com.melvovan.mobile.content.blog.BlogListFragment", "", "",
                "", "void"), 302);
    }

    /**
     * Body of onAttach. super.onAttach runs first through the super$ bridge. Each cast is guarded
     * by instanceof, so a host that implements neither interface leaves both fields null.
     */
    static final void onAttach_aroundBody0(BlogListFragment fragment, Context context, JoinPoint point) {
        fragment.super$onAttach(context);
        if (context instanceof BaseActionable) {
            fragment.baseActionable = (BaseActionable) context;
        }

        if (context instanceof BlogContract.IBlogActivity) {
            fragment.blogActivity = (BlogContract.IBlogActivity) context;
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            // This object serves as both the executing object and the target, and the context is
            // the single argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, context);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            // The order must match the casts in BlogListFragment$AjcClosure1.run: fragment,
            // context, then JoinPoint.
            Object[] args = {this, context, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any throwable escaping the aspect, checked or not, is rethrown unchanged through
            // rethrow$. The same pattern closes every routed method below.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of newInstance. It stores both values in the arguments Bundle under the keys that
     * onCreate and onResume read back, so they survive re-creation of the fragment.
     */
    static final BlogListFragment newInstance_aroundBody2(boolean fromSearch, String keyword, JoinPoint point) {
        BlogListFragment fragment = new BlogListFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromSearch", fromSearch);
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    public static BlogListFragment newInstance(boolean fromSearch, String keyword) {
        try {
            // Both the executing object and the target are null because the method is static.
            // fromSearch is boxed because JoinPoint arguments are Objects.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null, Conversions.booleanObject(fromSearch), keyword);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {Conversions.booleanObject(fromSearch), keyword, point};
            // The closure's run returns the new fragment, which is why the advice result is cast
            // back to BlogListFragment.
            return (BlogListFragment) aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure3(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of onCreate. It reads fromSearch and keyword from the arguments and builds the
     * presenter with them. The presenter must exist before onResume, onDestroy and the scroll
     * listener use it.
     */
    static final void onCreate_aroundBody4(BlogListFragment fragment, Bundle onSavedInstanceState, JoinPoint point) {
        fragment.super$onCreate(onSavedInstanceState);
        // Enables the options menu so that onCreateOptionsMenu is called for this fragment.
        fragment.setHasOptionsMenu(true);

        // Without arguments, fromSearch stays false and keyword stays null, and the presenter
        // receives those values.
        if (fragment.getArguments() != null) {
            fragment.fromSearch = fragment.getArguments().getBoolean("fromSearch");
            fragment.keyword = fragment.getArguments().getString("keyword");
        }
        fragment.blogListPresenter = new BlogListPresenter(fragment.getBaseActivity(), fragment, fragment.fromSearch,
                fragment.keyword);
    }

    @Override
    public void onCreate(@Nullable Bundle onSavedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, onSavedInstanceState);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, onSavedInstanceState, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of onCreateView. It inflates the layout and binds the views, then wires the adapter,
     * the vertical layout manager and the scroll listener to the list.
     */
    static final View onCreateView_aroundBody6(BlogListFragment fragment, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState, JoinPoint point) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View root = inflater.inflate(R.layout.fragment_blog_list, container, false);
        // Binding must come before any use of blogListRecyclerView below.
        fragment.bindView(root);

        fragment.adapter = new BlogListAdapter(fragment.getBaseActivity(), fragment, fragment.articles);
        fragment.layoutManager = new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false);

        // baseActionable is dereferenced without a check, so the host must implement
        // BaseActionable by the time the view is created.
        fragment.baseActionable.showFloatingActionMenu();
        fragment.blogListRecyclerView.setAdapter(fragment.adapter);
        fragment.blogListRecyclerView.setLayoutManager(fragment.layoutManager);
        // A new listener is added each time the view is created. It reports the last visible
        // position and the item count to the presenter on every scroll.
        fragment.blogListRecyclerView.addOnScrollListener(new BlogListFragment$1(fragment));
        return root;
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        try {
            // Three arguments are passed as an Object array, because Factory.makeJP offers direct
            // parameters for at most two.
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, inflater, container, savedInstanceState, point};
            return (View) aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure7(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of onResume. The base resume runs first through its bridge.
     */
    static final void onResume_aroundBody8(BlogListFragment fragment, JoinPoint point) {
        fragment.super$onResume();
        // On the first resume it timestamps the fetch for addData's load-time event and asks the
        // presenter for articles with the argument keyword. Later resumes only ask the presenter
        // to set the category name again.
        if (fragment.initialLoad) {
            String keyword = null;
            // The keyword is read again from the arguments and stays null when there are none.
            if (fragment.getArguments() != null){
                keyword = fragment.getArguments().getString("keyword");
            }
            fragment.startBlogListFetchData = System.currentTimeMillis();
            fragment.blogListPresenter.getArticles(-1, keyword, 1);
            // Cleared so that later resumes of this instance skip the fetch.
            fragment.initialLoad = false;
        } else {
            fragment.blogListPresenter.setCategoryName();
        }
        // Re-registers this fragment with the activity on every resume, but only when the host
        // implements IBlogActivity.
        if (fragment.blogActivity != null) {
            fragment.blogActivity.setView(fragment);
        }
    }

    @Override
    public void onResume() {
        try {
            // There are no arguments, so the JoinPoint carries only the descriptor, the executing
            // object and the target.
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of onCreateOptionsMenu. After the default handling, it asks the activity to show its
     * info menu when the host implements IBlogActivity.
     */
    static final void onCreateOptionsMenu_aroundBody10(BlogListFragment fragment, Menu menu, MenuInflater inflater,
            JoinPoint point) {
        fragment.super$onCreateOptionsMenu(menu, inflater);
        if (fragment.blogActivity != null) {
            fragment.blogActivity.showInfoMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, menu, inflater);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, menu, inflater, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of onDestroy. It releases the presenter through unbind after the base teardown has run.
     */
    static final void onDestroy_aroundBody12(BlogListFragment fragment, JoinPoint point) {
        fragment.super$onDestroy();
        fragment.blogListPresenter.unbind();
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of onActivityResult. It forwards every request code, result code and Intent to the
     * presenter unfiltered, including the CATEGORY_FILTER_REQUEST picker result.
     */
    static final void onActivityResult_aroundBody14(BlogListFragment fragment, int requestCode, int resultCode,
            Intent data, JoinPoint point) {
        fragment.blogListPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure15(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of addData. When clear is true, the adapter is emptied first; otherwise the articles
     * are appended. A single notifyDataSetChanged follows the whole batch.
     */
    static final void addData_aroundBody16(BlogListFragment fragment, List<BlogArticle> articles, boolean clear,
            JoinPoint point) {
        if (clear) {
            fragment.adapter.clearArticles();
        }
        // An empty list with clear set to true leaves the adapter empty.
        for (BlogArticle article : articles) {
            fragment.adapter.addArticle(article);
        }
        fragment.adapter.notifyDataSetChanged();
        // Reports the load time only when onResume has set the start time, then resets it to 0 so
        // that later pages are not timed.
        if (fragment.startBlogListFetchData != 0) {
            long loadDataTime = System.currentTimeMillis() - fragment.startBlogListFetchData;
            // Converts milliseconds to seconds; for example, 1500 ms gives 1.5.
            double loadDataDouble = (double) loadDataTime / 1000;
            OptimizeEventManager.Companion.getInstance().trackEvent(new OptimizeEventObject(loadDataDouble,
                    AnalyticsEvent.EventType.BLOG_PAGE_LIST_LOAD_DATA));
            fragment.startBlogListFetchData = 0L;
        }
    }

    @Override
    public void addData(final List<BlogArticle> articles, final boolean clear) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, articles, Conversions.booleanObject(clear));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, articles, Conversions.booleanObject(clear), point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure17(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of showArticle. It opens the article screen only when both the article and its ID are
     * non-null, and uses the ID as the new fragment's argument and as its tag.
     */
    static final void showArticle_aroundBody18(BlogListFragment fragment, BlogArticle article, JoinPoint point) {
        if (article != null && article.getArticleID() != null){
            com.melvovan.mobile.content.blogkt.BlogArticleFragmentKt articleFragment = com.melvovan.mobile.content.blogkt.BlogArticleFragmentKt.newInstance(article.getArticleID().toString());
            fragment.baseActionable.addFragment(articleFragment, String.valueOf(article.getArticleID()));
        }
    }

    @Override
    public void showArticle(final BlogArticle article) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, article);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, article, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure19(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of showSearchResult. It pushes a new instance of this class, flagged fromSearch and
     * carrying the keyword, under SEARCH_TAG. Because it calls the public newInstance, that call
     * is routed through the aspect as well.
     */
    static final void showSearchResult_aroundBody20(BlogListFragment fragment, String keyword, JoinPoint point) {
        BlogListFragment searchResultFragment = BlogListFragment.newInstance(true, keyword);
        fragment.baseActionable.addFragment(searchResultFragment, SEARCH_TAG);
    }

    @Override
    public void showSearchResult(String keyword) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, keyword);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, keyword, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure21(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of showCategories. It starts the single-selection list with the items under the "items"
     * extra and CATEGORY_FILTER_REQUEST, so the choice comes back through onActivityResult.
     */
    static final void showCategories_aroundBody22(BlogListFragment fragment, ArrayList<SelectableModel> items,
            JoinPoint point) {
        Intent intent = new Intent(fragment.getContext(), SingleSelectorListActivity.class);
        intent.putParcelableArrayListExtra("items", items);
        fragment.startActivityForResult(intent, CATEGORY_FILTER_REQUEST);
        // The transition override is skipped when the fragment has no activity.
        if (fragment.getActivity() != null) {
            fragment.getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    @Override
    public void showCategories(ArrayList<SelectableModel> items) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, items);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, items, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure23(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only FILTER asks the presenter for categories; every other type is ignored.
     */
    static final void openSortAndFilter_aroundBody24(BlogListFragment fragment, int type, JoinPoint point) {
        if (type == FILTER){
            fragment.blogListPresenter.getCategories();
        }
    }

    @Override
    public void openSortAndFilter(int type) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(type));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(type), point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure25(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of search. It hands the keyword to the presenter unchanged.
     */
    static final void search_aroundBody26(BlogListFragment fragment, String keyword, JoinPoint point) {
        fragment.blogListPresenter.search(keyword);
    }

    @Override
    public void search(String keyword) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, keyword);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, keyword, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure27(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of setCategoryTitle. The null check skips the update when it is called before
     * onCreateView has bound the title view.
     */
    static final void setCategoryTitle_aroundBody28(BlogListFragment fragment, String categoryTitle, JoinPoint point) {
        if (fragment.categoryTitle != null){
            fragment.categoryTitle.setText(categoryTitle);
        }
    }

    @Override
    public void setCategoryTitle(String categoryTitle) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, categoryTitle);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, categoryTitle, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure29(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Swaps the list for the no-results text. hideNoResultsText does the reverse, so after either
     * call exactly one of the two views is visible.
     */
    static final void showNoResultsText_aroundBody30(BlogListFragment fragment, JoinPoint point) {
        fragment.noResultsTextView.setVisibility(View.VISIBLE);
        fragment.blogListRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoResultsText() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure31(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reverse of showNoResultsText: it hides the text and shows the list again.
     */
    static final void hideNoResultsText_aroundBody32(BlogListFragment fragment, JoinPoint point) {
        fragment.noResultsTextView.setVisibility(View.GONE);
        fragment.blogListRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoResultsText() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure33(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of showSnackbar. It delegates the message to the host activity's snackbar through
     * baseActionable.
     */
    static final void showSnackbar_aroundBody34(BlogListFragment fragment, String text, JoinPoint point) {
        fragment.baseActionable.showSnackBar(text);
    }

    @Override
    public void showSnackbar(String text) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, text);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, text, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure35(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of onShareClick. It builds a blog URL, shares it with a localized description, and then
     * logs an analytics event.
     */
    static final void onShareClick_aroundBody36(BlogListFragment fragment, JoinPoint point) {
        // Returns early when the fragment is detached, because getString below needs an attached
        // context.
        if (!fragment.isAdded()) {
            return;
        }
        StringBuilder urlBuilder = new StringBuilder(Paths.getMobileWebUrl() + "/blog");
        // Without a keyword this shares the blog root. Keyword "tea" gives the mobile web url
        // followed by "/blog/search?kw=tea", with the keyword URL-encoded.
        if (!TextUtils.isEmpty(fragment.keyword)){
            urlBuilder.append("/").append("search?").append("kw=").append(Uri.encode(fragment.keyword));
        }
        fragment.baseActionable.share(fragment.getString(R.string.blog_share_desc), urlBuilder.toString(), true);
        // Logs the tap as an E_NAV_SHARE_ICON event after the share has been started.
        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON)
                .withBundle(AnalyticsBundleFactory.getShareParams("s_searchlist_blog"))
                .build());
    }

    @Override
    public void onShareClick() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure37(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onSendEmailClick_aroundBody38(BlogListFragment fragment, JoinPoint point) {
        /*the feature is not implemented*/
    }

    public void onSendEmailClick() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure39(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onCompareClick_aroundBody40(BlogListFragment fragment, JoinPoint point) {
        /*the feature is not implemented*/
    }

    public void onCompareClick() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogListFragment$AjcClosure41(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable escapes unwrapped and the method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * These bridges let the static body methods call the superclass lifecycle methods, which
     * static code cannot reach with super.
     */
    private void super$onAttach(Context context) {
        super.onAttach(context);
    }

    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }
}
