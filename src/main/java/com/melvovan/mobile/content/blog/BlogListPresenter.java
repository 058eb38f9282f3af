/*
 * Drives the blog article list: it fetches categories and paged articles through the activity's
 * catalog API service, tracks the current category, search keyword and page, and pushes titles and
 * search results to a bound view. Each public entry point and each static access$ method is a thin
 * wrapper that packs its arguments into an AroundClosure and hands it to
 * BlogPageAspect.blogPageAddTryCatch. The matching ...Body static method holds the real logic and
 * runs when the advice invokes the closure. Paging state (page, scrollLock, lastPageReached,
 * initialLoad) is read and set by other classes in the package through the access$ methods.
 * Category picks arrive through onActivityResult and searches through search, and both restart
 * paging at page 1 before fetching.
 */
package com.melvovan.mobile.content.blog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BlogListPresenter implements BlogContract.BlogList.Presenter {

    /**
     * First page number; category picks and searches request it, and resetPageNumber puts page
     * back to it.
     */
    public static final int INITIAL_LOAD = 1;
    /**
     * Sets how close to the end of the list a scroll must get to load more: with 10 items,
     * reaching index 8 (10 - 2) requests the next page.
     */
    private static final int BUFFER_FOR_EAGER_LOADING = 2;
    /**
     * Sent as the rowsPerPage value on every article request.
     */
    private static final String NUM_ROWS_PER_PAGE = "10";
    /**
     * Sentinel for no category filter; it is still sent, as categoryID "-1", and getArticlesBody
     * also compares pageNumber against it to decide whether to leave pageNumber out.
     */
    public static final int ALL_CATEGORIES = -1;
    private static final String TAG = BlogListPresenter.class.getSimpleName();

    /**
     * Static join point parts, one per wrapped method, filled once by ajc$preClinit; each wrapper
     * pairs its part with the call's this and arguments through Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    static JoinPoint.StaticPart ajc$tjp_10;
    static JoinPoint.StaticPart ajc$tjp_11;
    static JoinPoint.StaticPart ajc$tjp_12;
    static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    static JoinPoint.StaticPart ajc$tjp_8;
    static JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Null after unbind; every use of it in this class checks for null first, and new calls should
     * do the same.
     */
    BlogContract.BlogList.View blogListView;
    /**
     * Source of the API manager, string resources and the gray overlay dialog.
     */
    BaseActivity context;

    /**
     * Set true by onScrollBody before it requests the next page, so later scroll events are
     * ignored; in this class only access$402 writes it again.
     */
    boolean scrollLock;
    /**
     * Blocks scroll paging while true; resetPageNumber clears it and access$202 sets it.
     */
    boolean lastPageReached;

    /**
     * Category sent with each request; -1 means all categories.
     */
    private int categoryId = ALL_CATEGORIES;
    /**
     * Page most recently requested by scrolling; onScroll increments it before fetching, so after
     * the first scroll-triggered load it is 2.
     */
    private int page = INITIAL_LOAD;

    /**
     * onScroll never pages while this is true; it starts true and only access$302 changes it.
     */
    boolean initialLoad = true;
    /**
     * Title text; null until a category pick or search sets it, and setCategoryName falls back to
     * the all-categories string.
     */
    private String categoryName;
    /**
     * Search text reused by scroll-triggered requests; a category pick clears it.
     */
    private String keyword;
    /**
     * Fixed at construction; decides whether search fetches in place and how the title is chosen.
     */
    private boolean fromSearch;

    static {
        // The join point parts must exist before any wrapper runs, so they are built in the static
        // initializer.
        ajc$preClinit();
    }

    // Join point descriptors for every method that BlogPageAspect wraps
    private static void ajc$preClinit() {
        // Each makeSJP call records one method's modifiers, name, declaring type, parameter types
        // and names and return type; wrappers reuse these parts on every call instead of building
        // them again.
        Factory factory = new Factory("BlogListPresenter.java", BlogListPresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCategories", "com.melvovan.mobile.content.blog.BlogListPresenter", "", "",
                "", "void"), 66);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getArticles", "com.melvovan.mobile.content.blog.BlogListPresenter",
                "int:java.lang.String:int", "categoryId:keyword:page", "", "void"), 99);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$202", "com.melvovan.mobile.content.blog.BlogListPresenter",
                "com.melvovan.mobile.content.blog.BlogListPresenter:boolean", "x0:x1", "", "boolean"), 33);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$300", "com.melvovan.mobile.content.blog.BlogListPresenter",
                "com.melvovan.mobile.content.blog.BlogListPresenter", "x0", "", "boolean"), 33);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$302", "com.melvovan.mobile.content.blog.BlogListPresenter",
                "com.melvovan.mobile.content.blog.BlogListPresenter:boolean", "x0:x1", "", "boolean"), 33);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$402", "com.melvovan.mobile.content.blog.BlogListPresenter",
                "com.melvovan.mobile.content.blog.BlogListPresenter:boolean", "x0:x1", "", "boolean"), 33);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.melvovan.mobile.content.blog.BlogListPresenter",
                "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 168);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScroll", "com.melvovan.mobile.content.blog.BlogListPresenter", "int:int",
                "lastVisibleItem:totalItemCount", "", "void"), 195);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "search", "com.melvovan.mobile.content.blog.BlogListPresenter",
                "java.lang.String", "keyword", "", "void"), 212);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unbind", "com.melvovan.mobile.content.blog.BlogListPresenter", "", "", "",
                "void"), 232);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategoryName", "com.melvovan.mobile.content.blog.BlogListPresenter", "", "",
                "", "void"), 238);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetPageNumber", "com.melvovan.mobile.content.blog.BlogListPresenter", "", "",
                "", "void"), 262);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.melvovan.mobile.content.blog.BlogListPresenter",
                "com.melvovan.mobile.content.blog.BlogListPresenter", "x0", "",
                "com.melvovan.mobile.base.legacy.base.BaseActivity"), 33);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.melvovan.mobile.content.blog.BlogListPresenter",
                "com.melvovan.mobile.content.blog.BlogListPresenter", "x0", "",
                "com.melvovan.mobile.content.blog.BlogContract$BlogList$View"), 33);
    }

    /**
     * Only stores its arguments; nothing is fetched until getCategories, getArticles or search is
     * called.
     */
    public BlogListPresenter(BaseActivity context, BlogContract.BlogList.View blogListView, boolean fromSearch, String keyword) {
        this.blogListView = blogListView;
        this.context = context;
        this.fromSearch = fromSearch;
        this.keyword = keyword;
    }

    // Each entry point runs its body through BlogPageAspect's around advice
    @Override
    public void getCategories() {
        try {
            // The presenter is both this and target; the args array order (presenter, JoinPoint)
            // must match the positions BlogListPresenter$AjcClosure1.run casts, or that cast
            // fails.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            // The body runs when the advice invokes the closure; any Throwable that escapes
            // reaches the catch below.
            aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword only lets the method end without a return,
            // and checked throwables leave this method undeclared.
            throw rethrow(t);
        }
    }

    static final void getCategoriesBody(BlogListPresenter presenter, JoinPoint point) {
        // The category request sends no parameters.
        HashMap<String, String> params = new HashMap<>();
        // enqueue is asynchronous, so this returns at once; the reply goes to BlogListPresenter$1,
        // built with the presenter and its activity.
        presenter.context.getApiManager().getCatalogApiService().getBlogCategories(params)
                .enqueue(new BlogListPresenter$1(presenter, presenter.context));
    }

    @Override
    public void getArticles(int categoryId, String searchText, final int pageNumber) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this,
                    new Object[]{Conversions.intObject(categoryId), searchText, Conversions.intObject(pageNumber)});
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(categoryId), searchText, Conversions.intObject(pageNumber), point};
            aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void getArticlesBody(BlogListPresenter presenter, int categoryId, String searchText, int pageNumber,
            JoinPoint point) {

        // The overlay dialog is shown before every request, including scroll-triggered pages;
        // nothing in this class hides it again.
        presenter.context.showGrayOverlayDialog();
        if (presenter.blogListView!=null)
            presenter.blogListView.hideNoResultsText();
        Map<String, String> params = new HashMap<>();

        params.put("rowsPerPage",NUM_ROWS_PER_PAGE);

        // pageNumber is left out only when it equals -1; callers in this class pass 1 or a page
        // counted up from 1, so from them it is always sent.
        if(pageNumber != ALL_CATEGORIES){
            params.put("pageNumber", String.valueOf(pageNumber));
        }

        // Both branches send the id, so categoryID is always present: category 7 gives "7", all
        // categories gives "-1".
        if (categoryId != ALL_CATEGORIES) {
            params.put("categoryID", String.valueOf(categoryId));
        } else {
            params.put("categoryID", String.valueOf(ALL_CATEGORIES));
        }

        // A null search text sends no searchText key and leaves the title alone; a non-null one is
        // sent and becomes the title.
        if(searchText !=null){
            params.put("searchText", searchText);
            if(presenter.blogListView!=null){
                presenter.blogListView.setCategoryTitle(searchText);
            }
        }

        // Example: category -1, search "tea", page 1 sends rowsPerPage=10, pageNumber=1,
        // categoryID=-1, searchText=tea. BlogListPresenter$2 is given the requested page number
        // along with the presenter and activity.
        presenter.context.getApiManager().getCatalogApiService().getBlogArticles(params)
                .enqueue(new BlogListPresenter$2(presenter, presenter.context, pageNumber));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point};
            aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onActivityResultBody(BlogListPresenter presenter, int requestCode, int resultCode, Intent data,
            JoinPoint point) {
        // Only request code 59 with RESULT_OK is handled; any other result leaves all state
        // unchanged.
        if (requestCode == 59 && resultCode == Activity.RESULT_OK) {
            // Paging restarts before the new fetch: page goes back to 1 and lastPageReached to
            // false, so scrolling can load more for the new category. The call passes through its
            // wrapper and the aspect again.
            presenter.resetPageNumber();
            // data is used without a null check, so a RESULT_OK reply for this request code must
            // carry an Intent.
            Bundle extras = data.getExtras();
            if (extras != null) {
                // Bundle.getInt returns 0 when catID is missing, so a missing key sends categoryID
                // 0; null extras keep the previous category.
                presenter.categoryId = extras.getInt("catID");
            }
            // A category pick drops any search text, so the new request and its later scroll pages
            // carry no keyword.
            presenter.keyword = null;
            // Null extras or a missing name leave categoryName null, and the title is then not
            // changed here.
            presenter.categoryName = extras != null ? extras.getString("name") : null;

            if (presenter.categoryName != null&&presenter.blogListView!=null) {
                presenter.blogListView.setCategoryTitle(presenter.categoryName);
            }

            // Goes through the getArticles wrapper, so the aspect's advice runs around this nested
            // call as well.
            presenter.getArticles(presenter.categoryId, presenter.keyword, BlogListPresenter.INITIAL_LOAD);
        }
    }

    @Override
    public void onScroll(int lastVisibleItem, int totalItemCount) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(lastVisibleItem),
                    Conversions.intObject(totalItemCount));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(lastVisibleItem), Conversions.intObject(totalItemCount), point};
            aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onScrollBody(BlogListPresenter presenter, int lastVisibleItem, int totalItemCount,
            JoinPoint point) {

        // While a scroll-triggered page is in flight, every scroll event returns here.
        if (presenter.scrollLock)
            return;

        // totalItemCount > 0 keeps an empty list from matching, since with 0 items the threshold
        // would be -2. Example: with 20 items, lastVisibleItem 18 passes (18 >= 18) but 17 does
        // not.
        if (totalItemCount > 0 && lastVisibleItem >= totalItemCount - BUFFER_FOR_EAGER_LOADING) {
            // No paging after the last page, or before initialLoad has been cleared through
            // access$302.
            if (!presenter.lastPageReached && !presenter.initialLoad) {
                InstrumentInjector.log_d(TAG, "OnScroll Called" + " " + presenter.page + "  " + lastVisibleItem + " " + totalItemCount + " " + presenter.page + " ");
                // The lock is taken before page++ and the request, so scroll events during the
                // request cannot ask for the next page again.
                presenter.scrollLock = true;
                presenter.page++;

                // Uses the stored keyword, so scroll pages of a search keep the search filter.
                presenter.getArticles(presenter.categoryId, presenter.keyword, presenter.page);
            }
        }
    }

    @Override
    public void search(String keyWord) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, keyWord);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, keyWord, point};
            aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void searchBody(BlogListPresenter presenter, String keyWord, JoinPoint point) {

        // Stored first so both branches see it; the else branch clears it again.
        presenter.keyword = keyWord;

        // Search-launched screens fetch here across all categories; other screens hand the keyword
        // to the view and keep no search state.
        if (presenter.fromSearch) {
            presenter.categoryId = ALL_CATEGORIES;
            // Page 1 is passed explicitly, so the resetPageNumber call after it does not change
            // this request; it only sets page to 1 and clears lastPageReached for later scrolling.
            presenter.getArticles(ALL_CATEGORIES, keyWord, INITIAL_LOAD);
            presenter.resetPageNumber();
            // The title falls back to the all-categories string, which setCategoryName compares
            // against to show the keyword instead.
            presenter.categoryName = presenter.context.getString(R.string.all_categories);
        } else {
            if (presenter.blogListView!=null) {
                presenter.blogListView.showSearchResult(keyWord);
            }
            presenter.keyword = null;
        }
    }

    @Override
    public void unbind() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void unbindBody(BlogListPresenter presenter, JoinPoint point) {
        // From here on, every view call in this class is skipped, and access$100 returns null.
        presenter.blogListView = null;
    }


    @Override
    public void setCategoryName() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void setCategoryNameBody(BlogListPresenter presenter, JoinPoint point) {
        // The default is set before the view check, so it is kept even when no view is bound.
        if (presenter.categoryName == null) {
            presenter.categoryName = presenter.context.getString(R.string.all_categories);
        }
        if (presenter.blogListView == null)
            return;
        // Example: on a search-launched screen whose categoryName is still the all-categories
        // string, the keyword is shown; after a category pick that supplied a name, that name is
        // shown.
        if (presenter.fromSearch) {
            if (presenter.categoryName.equals(presenter.context.getString(R.string.all_categories))) {
                presenter.blogListView.setCategoryTitle(presenter.keyword);
            } else {
                presenter.blogListView.setCategoryTitle(presenter.categoryName);
            }
        } else {
            presenter.blogListView.setCategoryTitle(presenter.categoryName);
        }
    }

    /**
     * Called from onActivityResultBody and searchBody too, each time through this wrapper and the
     * aspect.
     */
    public void resetPageNumber() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, point};
            aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure15(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void resetPageNumberBody(BlogListPresenter presenter, JoinPoint point) {
        // Only page and lastPageReached are reset; scrollLock and initialLoad keep their values.
        presenter.page = INITIAL_LOAD;
        presenter.lastPageReached = false;
    }

    // Accessors used by the response callbacks, also wrapped by the aspect
    static BaseActivity access$000(BlogListPresenter presenter) {
        try {
            // Static accessor: the join point has no this or target, and the presenter is its only
            // argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_8, null, null, presenter);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {presenter, point};
            // The advice's Object result is cast back to BaseActivity; it is what access$000Body
            // returned when the closure ran.
            return (BaseActivity) aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure17(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final BaseActivity access$000Body(BlogListPresenter presenter, JoinPoint point) {
        return presenter.context;
    }

    static BlogContract.BlogList.View access$100(BlogListPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, null, null, presenter);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {presenter, point};
            return (BlogContract.BlogList.View) aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure19(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final BlogContract.BlogList.View access$100Body(BlogListPresenter presenter, JoinPoint point) {
        // Null after unbind.
        return presenter.blogListView;
    }

    static boolean access$202(BlogListPresenter presenter, boolean lastPageReached) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, null, null, presenter, Conversions.booleanObject(lastPageReached));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {presenter, Conversions.booleanObject(lastPageReached), point};
            // The boolean is boxed for the closure state and the advice's Object result is unboxed
            // again; the value returned is the one just stored.
            return Conversions.booleanValue(aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure21(args)
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final boolean access$202Body(BlogListPresenter presenter, boolean lastPageReached, JoinPoint point) {
        presenter.lastPageReached = lastPageReached;
        return lastPageReached;
    }

    static boolean access$300(BlogListPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, null, null, presenter);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {presenter, point};
            return Conversions.booleanValue(aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure23(args)
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final boolean access$300Body(BlogListPresenter presenter, JoinPoint point) {
        return presenter.initialLoad;
    }

    static boolean access$302(BlogListPresenter presenter, boolean initialLoad) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, null, null, presenter, Conversions.booleanObject(initialLoad));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {presenter, Conversions.booleanObject(initialLoad), point};
            return Conversions.booleanValue(aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure25(args)
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final boolean access$302Body(BlogListPresenter presenter, boolean initialLoad, JoinPoint point) {
        presenter.initialLoad = initialLoad;
        return initialLoad;
    }

    static boolean access$402(BlogListPresenter presenter, boolean scrollLock) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, null, null, presenter, Conversions.booleanObject(scrollLock));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {presenter, Conversions.booleanObject(scrollLock), point};
            return Conversions.booleanValue(aspect.blogPageAddTryCatch(new BlogListPresenter$AjcClosure27(args)
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final boolean access$402Body(BlogListPresenter presenter, boolean scrollLock, JoinPoint point) {
        presenter.scrollLock = scrollLock;
        return scrollLock;
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the given throwable, checked or not, is
        // thrown as it is; the declared RuntimeException return is never produced.
        throw (T) thrown;
    }

}
