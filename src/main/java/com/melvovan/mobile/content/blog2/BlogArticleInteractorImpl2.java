/*
 * Fetches a single blog article through the catalog API for the article presenter, showing the
 * activity's loading bar first and passing the parsed article to the callback when the request
 * succeeds.
 */
package com.melvovan.mobile.content.blog2;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.core.models.legacy.blog.SingleBlogArticleModel;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class BlogArticleInteractorImpl2 implements BlogContract2.Article.Interactor {

    private ApiManager apiManager;
    private BaseActivity context;

    @Inject
    BlogArticleInteractorImpl2(ApiManager apiManager, BaseActivity context) {
        this.apiManager = apiManager;
        this.context = context;
    }

    @Override
    public void getBlogArticleById(String blogArticleId, BlogContract2.BlogArticleCallback callback) {
        context.showLoadingBar();
        // Retrofit's enqueue runs the call asynchronously, so the method returns before any
        // result; the callback fires later.
        apiManager.getCatalogApiService().getBlogArticleById(blogArticleId).enqueue(new BaseCallback<SingleBlogArticleModel>(context) {
            @Override
            public void onResponse(Call<SingleBlogArticleModel> call, Response<SingleBlogArticleModel> response) {
                // A null response returns before super.onResponse, so the base callback never sees
                // it.
                if (response == null) {
                    return;
                }

                super.onResponse(call, response);

                // Failed or empty responses do not reach the callback, which then gets no result
                // for that request.
                if (response.isSuccessful() && response.body() != null) {
                    callback.handleGetBlogArticlesByIdResult(response.body().getBlogArticle());
                }
            }
        });
    }
}
