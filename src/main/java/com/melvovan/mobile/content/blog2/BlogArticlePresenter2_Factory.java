/*
 * Creates BlogArticlePresenter2 instances: get() resolves an interactor and calls newInstance,
 * which calls the constructor directly. Each call yields a new presenter and no module is
 * involved.
 */
package com.melvovan.mobile.content.blog2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogArticlePresenter2_Factory implements Factory<BlogArticlePresenter2> {
  private final Provider<BlogContract2.Article.Interactor> interactorProvider;

  public BlogArticlePresenter2_Factory(
      Provider<BlogContract2.Article.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BlogArticlePresenter2 get() {
    return newInstance(interactorProvider.get());
  }

  public static BlogArticlePresenter2_Factory create(
      Provider<BlogContract2.Article.Interactor> interactorProvider) {
    return new BlogArticlePresenter2_Factory(interactorProvider);
  }

  public static BlogArticlePresenter2 newInstance(BlogContract2.Article.Interactor interactor) {
    return new BlogArticlePresenter2(interactor);
  }
}
