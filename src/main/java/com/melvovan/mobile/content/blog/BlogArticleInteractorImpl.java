/*
 * Requests one blog article by id. getBlogArticleById passes through BlogPageAspect's advice to
 * getBlogArticleById_aroundBody0. That body shows the activity's loading bar and enqueues the
 * catalog API call, whose response goes to BlogArticleInteractorImpl$1 together with the
 * interactor, the activity and the caller's callback. Retrofit's enqueue is asynchronous, so the
 * method returns before the response arrives.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BlogArticleInteractorImpl implements BlogContract.Article.Interactor {

    private ApiManager apiManager;
    /**
     * The hosting activity; it is used to show the loading bar and is passed on to the response
     * handler.
     */
    private BaseActivity context;

    /**
     * Package-private; instances come from Dagger with both dependencies supplied.
     */
    @Inject
    BlogArticleInteractorImpl(final ApiManager apiManager, final BaseActivity context) {
        this.apiManager = apiManager;
        this.context = context;
    }

    @Override
    public void getBlogArticleById(final String articleID, final BlogContract.BlogArticleCallback articleCallback) {
        try {
            // The join point carries this interactor as this and target, plus both arguments.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, articleID, articleCallback);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            // The state order must match what BlogArticleInteractorImpl$AjcClosure1.run reads:
            // interactor, id, callback, join point.
            aspect.blogPageAddTryCatch(new BlogArticleInteractorImpl$AjcClosure1(new Object[]{this, articleID, articleCallback, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void getBlogArticleById_aroundBody0(BlogArticleInteractorImpl interactor,
                                                     String articleID,
                                                     BlogContract.BlogArticleCallback articleCallback,
                                                     JoinPoint thisJoinPoint) {
        // The loading bar is shown before the request starts, so it is visible while the call is
        // pending.
        interactor.context.showLoadingBar();
        // The id is passed to the API service unchecked. The result reaches articleCallback only
        // through the enqueued handler, on Retrofit's callback path.
        interactor.apiManager.getCatalogApiService().getBlogArticleById(articleID)
                .enqueue(new BlogArticleInteractorImpl$1(interactor, interactor.context, articleCallback));
    }

    // Rethrows any throwable unchecked, so the aspect's checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BlogArticleInteractorImpl.java", BlogArticleInteractorImpl.class);
        // The static part for getBlogArticleById, which the join point built in that method uses.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBlogArticleById", "com.melvovan.mobile.content.blog.BlogArticleInteractorImpl", "java.lang.String:com.melvovan.mobile.content.blog.BlogContract$BlogArticleCallback", "articleID:callback", "", "void"), 28);
    }
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
}
