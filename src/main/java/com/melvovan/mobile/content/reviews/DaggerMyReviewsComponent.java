package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule_ProvidesBaseActivityFactory;
import com.melvovan.mobile.base.legacy.base.BaseActivity_MembersInjector;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds the my-reviews object graph; nothing is scoped, so each injection gets a fresh presenter
 * and interactor.
 */
final class DaggerMyReviewsComponent implements MyReviewsComponent {
  private final ApiManagerComponent apiManagerComponent;

  private final BaseActivityModule baseActivityModule;

  private final MyReviewsModule myReviewsModule;

  /**
   * Arguments arrive checked from Builder.build, which guarantees none is null.
   */
  private DaggerMyReviewsComponent(
      BaseActivityModule baseActivityModuleParam,
      MyReviewsModule myReviewsModuleParam,
      ApiManagerComponent apiManagerComponentParam) {
    this.apiManagerComponent = apiManagerComponentParam;
    this.baseActivityModule = baseActivityModuleParam;
    this.myReviewsModule = myReviewsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The interactor is built fresh on every call; the null checks fail fast if the parent component
   * breaks its non-null contract.
   */
  private MyReviewsInteractorImpl myReviewsInteractorImpl() {
    return new MyReviewsInteractorImpl(Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(apiManagerComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(apiManagerComponent.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"), BaseActivityModule_ProvidesBaseActivityFactory.providesBaseActivity(baseActivityModule));
  }

  /**
   * The module's provider may wrap or replace the concrete interactor passed in.
   */
  private ReviewsContract.MyReviews.Interactor interactor() {
    return MyReviewsModule_ProvideInteractorFactory.provideInteractor(myReviewsModule, myReviewsInteractorImpl());
  }

  /**
   * A new presenter per call, each owning its own interactor.
   */
  private MyReviewsPresenter myReviewsPresenter() {
    return new MyReviewsPresenter(interactor());
  }

  private ReviewsContract.MyReviews.Presenter presenter() {
    // The presenter goes through the module so the module decides the exposed presenter instance.
    return MyReviewsModule_ProvidePresenterFactory.providePresenter(myReviewsModule, myReviewsPresenter());
  }

  @Override
  public void inject(MyReviewsActivity activity) {
    injectMyReviewsActivity(activity);
  }

  @Override
  public void inject(MyReviewsFragment fragment) {
    injectMyReviewsFragment(fragment);
  }

  /**
   * The activity only receives base dependencies; it gets no presenter.
   */
  private MyReviewsActivity injectMyReviewsActivity(MyReviewsActivity instance) {
    BaseActivity_MembersInjector.injectMApiManager(instance, Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPrCodeUtil(instance, Preconditions.checkNotNull(apiManagerComponent.getPromoRewardsUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fields are injected before the presenter, matching superclass-first member injection.
   */
  private MyReviewsFragment injectMyReviewsFragment(MyReviewsFragment instance) {
    BaseFragment_MembersInjector.injectMApiManager(instance, Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectMPreferenceManager(instance, Preconditions.checkNotNull(apiManagerComponent.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    MyReviewsFragment_MembersInjector.injectMyReviewsPresenter(instance, presenter());
    return instance;
  }

  /**
   * Collects the modules and parent component; setters reject null immediately.
   */
  static final class Builder {
    private BaseActivityModule baseActivityModule;

    private MyReviewsModule myReviewsModule;

    private ApiManagerComponent apiManagerComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder myReviewsModule(MyReviewsModule myReviewsModule) {
      this.myReviewsModule = Preconditions.checkNotNull(myReviewsModule);
      return this;
    }

    public Builder apiManagerComponent(ApiManagerComponent apiManagerComponent) {
      this.apiManagerComponent = Preconditions.checkNotNull(apiManagerComponent);
      return this;
    }

    /**
     * baseActivityModule and apiManagerComponent are required and build throws if either is unset,
     * while myReviewsModule defaults to a new instance.
     */
    public MyReviewsComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (myReviewsModule == null) {
        this.myReviewsModule = new MyReviewsModule();
      }
      Preconditions.checkBuilderRequirement(apiManagerComponent, ApiManagerComponent.class);
      return new DaggerMyReviewsComponent(baseActivityModule, myReviewsModule, apiManagerComponent);
    }
  }
}
