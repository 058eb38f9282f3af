package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule_ProvidesBaseActivityFactory;
import com.melvovan.mobile.base.legacy.base.BaseActivity_MembersInjector;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds the write-review graph; nothing is cached, so two fragment injections get two separate
 * presenters.
 */
final class DaggerWriteReviewComponent implements WriteReviewComponent {
  private final ApiManagerComponent apiManagerComponent;

  private final BaseActivityModule baseActivityModule;

  private final WriteReviewModule writeReviewModule;

  /**
   * Called only from Builder.build after required values are verified non-null.
   */
  private DaggerWriteReviewComponent(
      BaseActivityModule baseActivityModuleParam,
      WriteReviewModule writeReviewModuleParam,
      ApiManagerComponent apiManagerComponentParam) {
    this.apiManagerComponent = apiManagerComponentParam;
    this.baseActivityModule = baseActivityModuleParam;
    this.writeReviewModule = writeReviewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The base activity comes from the module; the other three dependencies come from the parent
   * component and are null-checked at each call.
   */
  private WriteReviewInteractorImpl writeReviewInteractorImpl() {
    return new WriteReviewInteractorImpl(
        Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(apiManagerComponent.getApplication(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(apiManagerComponent.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"),
        BaseActivityModule_ProvidesBaseActivityFactory.providesBaseActivity(baseActivityModule));
  }

  /**
   * The module's provider may adapt the concrete interactor before it reaches the presenter.
   */
  private ReviewsContract.WriteReview.Interactor interactor() {
    return WriteReviewModule_ProvideInteractorFactory.provideInteractor(writeReviewModule, writeReviewInteractorImpl());
  }

  /**
   * Creates a new presenter with its own interactor every time.
   */
  private WriteReviewPresenter writeReviewPresenter() {
    return new WriteReviewPresenter(interactor());
  }

  private ReviewsContract.WriteReview.Presenter presenter() {
    // The presenter is passed through the module, which picks the instance the fragment sees.
    return WriteReviewModule_ProvidePresenterFactory.providePresenter(writeReviewModule, writeReviewPresenter());
  }

  @Override
  public void inject(WriteReviewActivity activity) {
    injectWriteReviewActivity(activity);
  }

  @Override
  public void inject(WriteReviewFragment fragment) {
    injectWriteReviewFragment(fragment);
  }

  /**
   * Injects only the base activity fields; this activity receives no presenter.
   */
  private WriteReviewActivity injectWriteReviewActivity(WriteReviewActivity instance) {
    BaseActivity_MembersInjector.injectMApiManager(instance, Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPrCodeUtil(instance, Preconditions.checkNotNull(apiManagerComponent.getPromoRewardsUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fragment fields are injected first, then the write-review presenter.
   */
  private WriteReviewFragment injectWriteReviewFragment(WriteReviewFragment instance) {
    BaseFragment_MembersInjector.injectMApiManager(instance, Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectMPreferenceManager(instance, Preconditions.checkNotNull(apiManagerComponent.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    WriteReviewFragment_MembersInjector.injectWriteReviewPresenter(instance, presenter());
    return instance;
  }

  /**
   * Holds inputs for the component; each setter throws on null instead of deferring the failure.
   */
  static final class Builder {
    private BaseActivityModule baseActivityModule;

    private WriteReviewModule writeReviewModule;

    private ApiManagerComponent apiManagerComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder writeReviewModule(WriteReviewModule writeReviewModule) {
      this.writeReviewModule = Preconditions.checkNotNull(writeReviewModule);
      return this;
    }

    public Builder apiManagerComponent(ApiManagerComponent apiManagerComponent) {
      this.apiManagerComponent = Preconditions.checkNotNull(apiManagerComponent);
      return this;
    }

    /**
     * baseActivityModule and apiManagerComponent must be set or build throws; writeReviewModule
     * falls back to a default instance.
     */
    public WriteReviewComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (writeReviewModule == null) {
        this.writeReviewModule = new WriteReviewModule();
      }
      Preconditions.checkBuilderRequirement(apiManagerComponent, ApiManagerComponent.class);
      return new DaggerWriteReviewComponent(baseActivityModule, writeReviewModule, apiManagerComponent);
    }
  }
}
