/*
 * Supplies the blog article interactor for injection: get() takes an ApiManager and a BaseActivity
 * from their providers and passes them to the module's provideInteractor. The static
 * provideInteractor turns a null result into a NullPointerException with the given message. A
 * module method that returns null therefore fails at injection time rather than later in the
 * presenter.
 */
package com.melvovan.mobile.content.blog2;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlogArticleModule2_ProvideInteractorFactory implements Factory<BlogContract2.Article.Interactor> {
  private final BlogArticleModule2 module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<BaseActivity> contextProvider;

  public BlogArticleModule2_ProvideInteractorFactory(BlogArticleModule2 module,
      Provider<ApiManager> apiManagerProvider, Provider<BaseActivity> contextProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BlogContract2.Article.Interactor get() {
    // Nothing is cached here. Each call asks both providers again and calls the module again, so
    // any scoping has to come from whatever wraps this factory.
    return provideInteractor(module, apiManagerProvider.get(), contextProvider.get());
  }

  public static BlogArticleModule2_ProvideInteractorFactory create(BlogArticleModule2 module,
      Provider<ApiManager> apiManagerProvider, Provider<BaseActivity> contextProvider) {
    return new BlogArticleModule2_ProvideInteractorFactory(module, apiManagerProvider, contextProvider);
  }

  public static BlogContract2.Article.Interactor provideInteractor(BlogArticleModule2 instance,
      ApiManager apiManager, BaseActivity context) {
    return Preconditions.checkNotNull(instance.provideInteractor(apiManager, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
