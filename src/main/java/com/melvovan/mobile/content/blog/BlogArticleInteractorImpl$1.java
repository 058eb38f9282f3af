/*
 * onResponse does not run the reply logic directly. It builds an AspectJ join point from
 * ajc$tjp_0, packs the handler, call, response and join point into an array, and hands a closure
 * over them to BlogPageAspect.blogPageAddTryCatch. The reply logic itself is the static
 * onResponse_aroundBody0, which takes the handler as its first argument. It reaches the base
 * class's onResponse through superOnResponse.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.core.models.legacy.blog.SingleBlogArticleModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler of BlogArticleInteractorImpl.getBlogArticleById. The base callback hides the
 * loading bar and shows the error dialogs; a successful reply's article goes to the article
 * callback.
 */
class BlogArticleInteractorImpl$1 extends BaseCallback<SingleBlogArticleModel> {
    /**
     * Static description of the onResponse execution, filled once by ajc$preClinit when the class
     * loads; each onResponse call builds its JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The enclosing interactor and the captured article callback, both set by the constructor.
     */
    final BlogArticleInteractorImpl this$0;
    final BlogContract.BlogArticleCallback val$articleCallback;

    static {
        ajc$preClinit();
    }

    BlogArticleInteractorImpl$1(BlogArticleInteractorImpl interactor, BaseActivity context,
            BlogContract.BlogArticleCallback articleCallback) {
        super(context);
        this.this$0 = interactor;
        this.val$articleCallback = articleCallback;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BlogArticleInteractorImpl.java", BlogArticleInteractorImpl$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.content.blog.BlogArticleInteractorImpl$1", "retrofit2.Call:retrofit2.Response",
                "call:response", "", "void"), 55);
    }

    static final void onResponse_aroundBody0(BlogArticleInteractorImpl$1 handler, Call call, Response response,
            JoinPoint point) {
        // A null response is dropped completely; even the base handling does not run.
        if (response == null) {
            return;
        }
        // Base handling runs first for every non-null reply. The article callback then runs only
        // for a successful reply with a body, so failures and empty bodies reach only the base
        // handling.
        handler.superOnResponse(call, response);
        if (response.isSuccessful() && response.body() != null) {
            handler.val$articleCallback.handleGetBlogArticlesByIdResult(
                    ((SingleBlogArticleModel) response.body()).getBlogArticle());
        }
    }

    private void superOnResponse(Call<SingleBlogArticleModel> call, Response<SingleBlogArticleModel> response) {
        super.onResponse(call, response);
    }

    @Override
    public void onResponse(Call<SingleBlogArticleModel> call, Response<SingleBlogArticleModel> response) {
        try {
            // The join point records this handler as both the executing object and the target,
            // along with the call and the response.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] args = {this, call, response, point};
            aspect.blogPageAddTryCatch(new BlogArticleInteractorImpl$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ uses an unchecked generic cast, so any Throwable, checked ones included,
            // leaves onResponse unchanged and unwrapped even though the method declares none.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
