/*
 * Fills the injected fields of BlogArticleFragment2 from four providers: the two BaseFragment
 * fields through BaseFragment_MembersInjector first, then the presenter and the interactor. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on how
 * each binding is scoped.
 */
package com.melvovan.mobile.content.blog2;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogArticleFragment2_MembersInjector implements MembersInjector<BlogArticleFragment2> {
    private final Provider<ApiManager> mApiManagerProvider;

    private final Provider<PreferenceManager> mPreferenceManagerProvider;

    private final Provider<BlogContract2.Article.Presenter> articlePresenterProvider;

    private final Provider<BlogContract2.Article.Interactor> articleInteractorProvider;

    public BlogArticleFragment2_MembersInjector(Provider<ApiManager> mApiManagerProvider,
                                                Provider<PreferenceManager> mPreferenceManagerProvider,
                                                Provider<BlogContract2.Article.Presenter> articlePresenterProvider,
                                                Provider<BlogContract2.Article.Interactor> articleInteractorProvider) {
        this.mApiManagerProvider = mApiManagerProvider;
        this.mPreferenceManagerProvider = mPreferenceManagerProvider;
        this.articlePresenterProvider = articlePresenterProvider;
        this.articleInteractorProvider = articleInteractorProvider;
    }

    public static MembersInjector<BlogArticleFragment2> create(Provider<ApiManager> mApiManagerProvider,
                                                               Provider<PreferenceManager> mPreferenceManagerProvider,
                                                               Provider<BlogContract2.Article.Presenter> articlePresenterProvider,
                                                               Provider<BlogContract2.Article.Interactor> articleInteractorProvider) {
        return new BlogArticleFragment2_MembersInjector(mApiManagerProvider, mPreferenceManagerProvider, articlePresenterProvider, articleInteractorProvider);
    }

    /**
     * Base fields are set before this class's own, and the presenter before the interactor;
     * nothing here binds the presenter to the fragment, which the fragment does itself.
     */
    @Override
    public void injectMembers(BlogArticleFragment2 instance) {
        BaseFragment_MembersInjector.injectMApiManager(instance, mApiManagerProvider.get());
        BaseFragment_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
        injectArticlePresenter(instance, articlePresenterProvider.get());
        injectArticleInteractor(instance, articleInteractorProvider.get());
    }

    public static void injectArticlePresenter(BlogArticleFragment2 instance, BlogContract2.Article.Presenter articlePresenter) {
        instance.articlePresenter = articlePresenter;
    }

    /**
     * Same direct write for the interactor; injectMembers passes it a fresh get() result.
     */
    public static void injectArticleInteractor(BlogArticleFragment2 instance, BlogContract2.Article.Interactor articleInteractor) {
        instance.articleInteractor = articleInteractor;
    }
}
