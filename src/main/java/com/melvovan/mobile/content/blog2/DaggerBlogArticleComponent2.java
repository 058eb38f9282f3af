/*
 * Fills the fields of a BlogArticleFragment2: the API manager and preference manager come from the
 * parent ApiManagerComponent, and a presenter and an interactor come from BlogArticleModule2. The
 * Builder collects the two modules and the parent component, and build() turns them into this
 * component. Each inject call asks the module for new objects. presenter() calls interactor()
 * itself, so on every injection the module's interactor provider runs twice: once for the
 * presenter and once for the fragment's own field.
 */
package com.melvovan.mobile.content.blog2;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule_ProvidesBaseActivityFactory;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerBlogArticleComponent2 implements BlogArticleComponent2 {
  private final ApiManagerComponent apiManagerComponent;

  private final BaseActivityModule baseActivityModule;

  private final BlogArticleModule2 blogArticleModule2;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * required dependencies are present.
   */
  private DaggerBlogArticleComponent2(BaseActivityModule baseActivityModuleParam,
      BlogArticleModule2 blogArticleModule2Param, ApiManagerComponent apiManagerComponentParam) {

    this.apiManagerComponent = apiManagerComponentParam;
    this.baseActivityModule = baseActivityModuleParam;
    this.blogArticleModule2 = blogArticleModule2Param;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BlogArticleFragment2 injectBlogArticleFragment2(BlogArticleFragment2 instance) {
    // checkNotNull throws as soon as the parent component returns null for a value the fragment
    // needs, so a missing manager fails here and not later inside the fragment.
    BaseFragment_MembersInjector.injectMApiManager(instance,
        Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectMPreferenceManager(instance,
        Preconditions.checkNotNull(apiManagerComponent.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    BlogArticleFragment2_MembersInjector.injectArticlePresenter(instance, presenter());
    BlogArticleFragment2_MembersInjector.injectArticleInteractor(instance, interactor());
    return instance;
  }

  /**
   * The interactor is built from the module, the API manager and the activity that
   * BaseActivityModule provides.
   */
  private BlogContract2.Article.Interactor interactor() {
    return BlogArticleModule2_ProvideInteractorFactory.provideInteractor(blogArticleModule2, Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"), BaseActivityModule_ProvidesBaseActivityFactory.providesBaseActivity(baseActivityModule));
  }

  /**
   * This calls the interactor provider again instead of reusing the instance injected into the
   * fragment.
   */
  private BlogContract2.Article.Presenter presenter() {
    return BlogArticleModule2_ProvidePresenterFactory.providePresenter(blogArticleModule2, interactor());
  }

  @Override
  public void inject(BlogArticleFragment2 blogArticleFragment) {
    injectBlogArticleFragment2(blogArticleFragment);
  }

  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private BlogArticleModule2 blogArticleModule2;

    private ApiManagerComponent apiManagerComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // Each setter rejects null at once, so an unset module can only be detected later, in
      // build().
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder blogArticleModule2(BlogArticleModule2 blogArticleModule2) {
      this.blogArticleModule2 = Preconditions.checkNotNull(blogArticleModule2);
      return this;
    }

    public Builder apiManagerComponent(ApiManagerComponent apiManagerComponent) {
      this.apiManagerComponent = Preconditions.checkNotNull(apiManagerComponent);
      return this;
    }

    public BlogArticleComponent2 build() {
      // checkBuilderRequirement throws IllegalStateException when the activity module or the API
      // component was never set. BlogArticleModule2 is optional because it falls back to a default
      // instance.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (blogArticleModule2 == null) {
        this.blogArticleModule2 = new BlogArticleModule2();
      }
      Preconditions.checkBuilderRequirement(apiManagerComponent, ApiManagerComponent.class);
      return new DaggerBlogArticleComponent2(baseActivityModule, blogArticleModule2, apiManagerComponent);
    }
  }
}
