/*
 * Supplies the article interactor and a presenter built on it; neither method is scoped, so each
 * request creates new objects, and the presenter's interactor is separate from the fragment's
 * injected one.
 */
package com.melvovan.mobile.content.blog2;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class BlogArticleModule2 {
    @Provides
    BlogContract2.Article.Interactor provideInteractor(ApiManager apiManager, BaseActivity context) {
        return new BlogArticleInteractorImpl2(apiManager, context);
    }

    @Provides
    BlogContract2.Article.Presenter providePresenter(BlogContract2.Article.Interactor interactor) {
        return new BlogArticlePresenter2(interactor);
    }
}
