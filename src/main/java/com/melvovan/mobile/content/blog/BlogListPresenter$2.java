/*
 * Handles one page of blog articles for the list and keeps the presenter's paging flags in step.
 * onResponse and onFailure each pack their arguments and a join point into a closure for
 * BlogPageAspect.blogPageAddTryCatch. The work runs in onResponse_aroundBody0 and
 * onFailure_aroundBody2, which first run the base callback's handling. Both end by clearing the
 * flag written through access$402; a good reply also clears the one behind access$302 and, when
 * its page is empty, sets the one behind access$202.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.R;
import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;
import com.melvovan.mobile.core.models.legacy.blog.BlogsModel;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler of BlogListPresenter.getArticles. Page 1 replaces the view's list, later pages are
 * appended; an empty page marks the last page. Any reply or failure releases the scroll lock so
 * the next page can be requested.
 */
class BlogListPresenter$2 extends BaseCallback<BlogsModel> {
    /**
     * Status the server sends when blog content is prohibited in the user's country.
     */
    private static final int ERR_CODE_PROHIBITED = 451;

    /**
     * Join point descriptions of onResponse and onFailure, set once by ajc$preClinit when the
     * class initialises.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    final BlogListPresenter this$0;
    /**
     * Page this call requested, fixed at construction; it is compared with INITIAL_LOAD to tell
     * the first page from later ones.
     */
    final int val$pageNumber;

    static {
        ajc$preClinit();
    }

    BlogListPresenter$2(BlogListPresenter presenter, BaseActivity context, int pageNumber) {
        super(context);
        this.this$0 = presenter;
        this.val$pageNumber = pageNumber;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BlogListPresenter.java", BlogListPresenter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.content.blog.BlogListPresenter$2", "retrofit2.Call:retrofit2.Response",
                "call:response", "", "void"), 169);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure",
                "com.melvovan.mobile.content.blog.BlogListPresenter$2", "retrofit2.Call:java.lang.Throwable",
                "call:t", "", "void"), 196);
    }

    static final void onResponse_aroundBody0(BlogListPresenter$2 handler, Call call, Response response,
            JoinPoint point) {
        handler.superOnResponse(call, response);
        // The view is read once per reply and may be null. Every view call below is then skipped,
        // but the presenter flags still change.
        BlogContract.BlogList.View view = BlogListPresenter.access$100(handler.this$0);
        if (response.isSuccessful() && response.body() != null) {
            List<BlogArticle> articles = ((BlogsModel) response.body()).getBlogArticles();
            if (articles != null) {
                if (view != null) {
                    // Articles are handed over even when the list is empty, so an empty first page
                    // still reaches addData before the no-results text.
                    view.addData(articles, handler.val$pageNumber == BlogListPresenter.INITIAL_LOAD);
                }
                if (articles.isEmpty()) {
                    // Set for an empty page, first or later. A null article list leaves this flag
                    // as it was.
                    BlogListPresenter.access$202(handler.this$0, true);
                    // Only an empty first page means "no results"; a later empty page just ends
                    // the paging.
                    if (handler.val$pageNumber == BlogListPresenter.INITIAL_LOAD && view != null) {
                        view.showNoResultsText();
                    }
                }
            }
            // Cleared for any successful reply with a body, even one whose article list is null.
            BlogListPresenter.access$302(handler.this$0, false);
        } else if (response.code() == ERR_CODE_PROHIBITED) {
            if (view != null) {
                // Status 451 shows the prohibited-content message. Any other failing status, and a
                // successful reply without a body, get only the base handling, and of the
                // presenter flags only the one cleared at the end changes.
                view.showSnackbar(BlogListPresenter.access$000(handler.this$0)
                        .getString(R.string.ids_blog_prohibit_content_error));
            }
        }
        // Runs on every path through the reply body, so a failing status also clears this flag.
        BlogListPresenter.access$402(handler.this$0, false);
    }

    /**
     * A failure clears only this flag; the page flags and the view stay as they were.
     */
    static final void onFailure_aroundBody2(BlogListPresenter$2 handler, Call call, Throwable t, JoinPoint point) {
        handler.superOnFailure(call, t);
        BlogListPresenter.access$402(handler.this$0, false);
    }

    /**
     * Lets the static bodies reach the base callback's onResponse, which a static method cannot
     * call through super.
     */
    private void superOnResponse(Call<BlogsModel> call, Response<BlogsModel> response) {
        super.onResponse(call, response);
    }

    private void superOnFailure(Call<BlogsModel> call, Throwable t) {
        super.onFailure(call, t);
    }

    @Override
    public void onResponse(Call<BlogsModel> call, Response<BlogsModel> response) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, call, response, point};
            // The advice receives the closure; whatever it throws is passed on unchanged by
            // rethrow$.
            aspect.blogPageAddTryCatch(new BlogListPresenter$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onFailure(Call<BlogsModel> call, Throwable t) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, call, t);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, call, t, point};
            // Same packing as onResponse, with the Throwable in the slot the response takes there.
            aspect.blogPageAddTryCatch(new BlogListPresenter$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable as it is. The unchecked cast to T lets a checked exception pass
     * undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
