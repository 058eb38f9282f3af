/*
 * Supplies the blog article presenter: get() takes an interactor from its provider and passes it
 * to the module's providePresenter. A null return from the module becomes a NullPointerException
 * with the given message.
 */
package com.melvovan.mobile.content.blog2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlogArticleModule2_ProvidePresenterFactory implements Factory<BlogContract2.Article.Presenter> {
  private final BlogArticleModule2 module;

  private final Provider<BlogContract2.Article.Interactor> interactorProvider;

  public BlogArticleModule2_ProvidePresenterFactory(BlogArticleModule2 module,
      Provider<BlogContract2.Article.Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BlogContract2.Article.Presenter get() {
    // An interactor is resolved before each module call, so the presenter shares its interactor
    // only if that provider's scoping makes it do so.
    return providePresenter(module, interactorProvider.get());
  }

  public static BlogArticleModule2_ProvidePresenterFactory create(BlogArticleModule2 module,
      Provider<BlogContract2.Article.Interactor> interactorProvider) {
    return new BlogArticleModule2_ProvidePresenterFactory(module, interactorProvider);
  }

  public static BlogContract2.Article.Presenter providePresenter(BlogArticleModule2 instance,
      BlogContract2.Article.Interactor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
