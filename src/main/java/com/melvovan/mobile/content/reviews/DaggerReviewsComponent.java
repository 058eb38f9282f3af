package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule_ProvidesBaseActivityFactory;
import com.melvovan.mobile.base.legacy.base.BaseActivity_MembersInjector;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds the reviews graph with no scoping, so every injection creates new presenter and
 * interactor objects.
 */
final class DaggerReviewsComponent implements ReviewsComponent {
  private final ApiManagerComponent apiManagerComponent;

  private final BaseActivityModule baseActivityModule;

  private final ReviewsModule reviewsModule;

  /**
   * Only reached through Builder.build, so all arguments are non-null.
   */
  private DaggerReviewsComponent(
      BaseActivityModule baseActivityModuleParam,
      ReviewsModule reviewsModuleParam,
      ApiManagerComponent apiManagerComponentParam) {
    this.apiManagerComponent = apiManagerComponentParam;
    this.baseActivityModule = baseActivityModuleParam;
    this.reviewsModule = reviewsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a new interactor, failing fast if the parent component returns null from
   * a non-nullable getter.
   */
  private ReviewsInteractorImpl reviewsInteractorImpl() {
    return new ReviewsInteractorImpl(Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(apiManagerComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(apiManagerComponent.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"), BaseActivityModule_ProvidesBaseActivityFactory.providesBaseActivity(baseActivityModule));
  }

  /**
   * Routing through the module lets it choose the Interactor exposed to the presenter.
   */
  private ReviewsContract.Reviews.Interactor interactor() {
    return ReviewsModule_ProvideInteractorFactory.provideInteractor(reviewsModule, reviewsInteractorImpl());
  }

  /**
   * A fresh presenter per call, owning a fresh interactor.
   */
  private ReviewsPresenter reviewsPresenter() {
    return new ReviewsPresenter(interactor());
  }

  private ReviewsContract.Reviews.Presenter presenter() {
    // The module's provider decides the final presenter instance injected.
    return ReviewsModule_ProvidePresenterFactory.providePresenter(reviewsModule, reviewsPresenter());
  }

  @Override
  public void inject(ReviewsActivity activity) {
    injectReviewsActivity(activity);
  }

  @Override
  public void inject(ReviewsFragment fragment) {
    injectReviewsFragment(fragment);
  }

  /**
   * The activity gets only base fields; the presenter goes to the fragment alone.
   */
  private ReviewsActivity injectReviewsActivity(ReviewsActivity instance) {
    BaseActivity_MembersInjector.injectMApiManager(instance, Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPrCodeUtil(instance, Preconditions.checkNotNull(apiManagerComponent.getPromoRewardsUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Superclass fields are set before the fragment's own presenter.
   */
  private ReviewsFragment injectReviewsFragment(ReviewsFragment instance) {
    BaseFragment_MembersInjector.injectMApiManager(instance, Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectMPreferenceManager(instance, Preconditions.checkNotNull(apiManagerComponent.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    ReviewsFragment_MembersInjector.injectReviewsPresenter(instance, presenter());
    return instance;
  }

  /**
   * Setters reject null at once; unset optional modules are filled in by build.
   */
  static final class Builder {
    private BaseActivityModule baseActivityModule;

    private ReviewsModule reviewsModule;

    private ApiManagerComponent apiManagerComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder reviewsModule(ReviewsModule reviewsModule) {
      this.reviewsModule = Preconditions.checkNotNull(reviewsModule);
      return this;
    }

    public Builder apiManagerComponent(ApiManagerComponent apiManagerComponent) {
      this.apiManagerComponent = Preconditions.checkNotNull(apiManagerComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if baseActivityModule or apiManagerComponent is missing;
     * reviewsModule defaults to new ReviewsModule().
     */
    public ReviewsComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (reviewsModule == null) {
        this.reviewsModule = new ReviewsModule();
      }
      Preconditions.checkBuilderRequirement(apiManagerComponent, ApiManagerComponent.class);
      return new DaggerReviewsComponent(baseActivityModule, reviewsModule, apiManagerComponent);
    }
  }
}
