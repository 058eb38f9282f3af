/*
 * Dagger factory that builds BlogArticleInteractorImpl2 from an ApiManager provider and a
 * BaseActivity provider.
 */
package com.melvovan.mobile.content.blog2;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogArticleInteractorImpl2_Factory implements Factory<BlogArticleInteractorImpl2> {
    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<BaseActivity> contextProvider;

    public BlogArticleInteractorImpl2_Factory(Provider<ApiManager> apiManagerProvider,
                                              Provider<BaseActivity> contextProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BlogArticleInteractorImpl2 get() {
        return newInstance(apiManagerProvider.get(), contextProvider.get());
    }

    public static BlogArticleInteractorImpl2_Factory create(Provider<ApiManager> apiManagerProvider,
                                                            Provider<BaseActivity> contextProvider) {
        return new BlogArticleInteractorImpl2_Factory(apiManagerProvider, contextProvider);
    }

    /**
     * Builds the interactor without providers; unlike the package-private constructor, this method
     * is public.
     */
    public static BlogArticleInteractorImpl2 newInstance(ApiManager apiManager, BaseActivity context) {
        return new BlogArticleInteractorImpl2(apiManager, context);
    }
}
