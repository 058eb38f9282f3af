/*
 * Turns the reply to the blog category request into the selectable list the view shows. onResponse
 * packs the handler, call, response and a join point into a closure and hands it to
 * BlogPageAspect.blogPageAddTryCatch. The list is built in onResponse_aroundBody0, which first
 * runs the base callback's handling through superOnResponse. The presenter held in this$0 supplies
 * the activity for strings and the view, both read when the reply arrives.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.R;
import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories.BlogCategories;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories.BlogCategory;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.core.models.legacy.SelectableModel;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler of BlogListPresenter.getCategories. A successful reply becomes the category list
 * shown by the view, headed by an always-selectable "all categories" entry.
 */
class BlogListPresenter$1 extends BaseCallback<BlogCategories> {
    /**
     * Static description of the onResponse execution join point, set once by ajc$preClinit when
     * the class initialises and reused for every reply.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final BlogListPresenter this$0;

    static {
        ajc$preClinit();
    }

    BlogListPresenter$1(BlogListPresenter presenter, BaseActivity context) {
        super(context);
        this.this$0 = presenter;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BlogListPresenter.java", BlogListPresenter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.content.blog.BlogListPresenter$1", "retrofit2.Call:retrofit2.Response",
                "call:response", "", "void"), 109);
    }

    /**
     * Body of onResponse. An unsuccessful reply or a null body stops after the base handling, so
     * the view keeps whatever categories it had.
     */
    static final void onResponse_aroundBody0(BlogListPresenter$1 handler, Call call, Response response,
            JoinPoint point) {
        handler.superOnResponse(call, response);
        if (response.isSuccessful() && response.body() != null) {
            BaseActivity context = BlogListPresenter.access$000(handler.this$0);
            ArrayList<SelectableModel> categories = new ArrayList<>();
            // The first entry is always enabled and carries ALL_CATEGORIES as its id, so a reply
            // with three categories yields a list of four.
            categories.add(new SelectableModel(context.getString(R.string.all_categories), true,
                    BlogListPresenter.ALL_CATEGORIES));
            BlogCategories body = (BlogCategories) response.body();
            if (body.getBlogCategories() != null) {
                for (BlogCategory category : body.getBlogCategories()) {
                    // A category is enabled only when hasArticles is exactly TRUE, so null counts
                    // as false. A null id falls back to ALL_CATEGORIES.
                    categories.add(new SelectableModel(category.getCategoryName(),
                            Boolean.TRUE.equals(category.getHasArticles()),
                            category.getCategoryID() == null ? BlogListPresenter.ALL_CATEGORIES : category.getCategoryID()));
                }
            }
            BlogContract.BlogList.View view = BlogListPresenter.access$100(handler.this$0);
            // The view may be absent when the reply arrives; the built list is then dropped.
            if (view != null) {
                view.showCategories(categories);
            }
        }
    }

    /**
     * Lets the static body reach the base callback's onResponse, which a static method cannot call
     * through super.
     */
    private void superOnResponse(Call<BlogCategories> call, Response<BlogCategories> response) {
        super.onResponse(call, response);
    }

    @Override
    public void onResponse(Call<BlogCategories> call, Response<BlogCategories> response) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, call, response, point};
            // The advice receives the closure; any Throwable that comes out, checked or not, is
            // passed on unchanged by rethrow$.
            aspect.blogPageAddTryCatch(new BlogListPresenter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable as it is. The unchecked cast to T lets a checked exception pass
     * without being declared, and the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
