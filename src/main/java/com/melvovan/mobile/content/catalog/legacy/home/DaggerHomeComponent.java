/*
 * Builds the home injector that fills fields on NavigationActivity and ShopActivity. It needs two
 * inputs, a HomeListenerModule and an ApiManagerComponent, and the Builder checks both before
 * build. Both activities get the api manager and the promo rewards util, read from the
 * ApiManagerComponent on every injection. ShopActivity also gets a home listener built from the
 * view the module holds. No instance is cached, so each inject call creates a new listener.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.base.legacy.base.BaseActivity_MembersInjector;
import com.melvovan.mobile.product.newhome.ShopActivity;
import com.melvovan.mobile.content.catalog.newhome.ShopActivity_MembersInjector;
import com.melvovan.mobile.deprecated.navigation.NavigationActivity;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Source of the api manager and the promo rewards util, queried again on every injection.
   */
  private final ApiManagerComponent apiManagerComponent;

  private final HomeListenerModule homeListenerModule;

  private DaggerHomeComponent(HomeListenerModule homeListenerModuleParam,
      ApiManagerComponent apiManagerComponentParam) {
    this.apiManagerComponent = apiManagerComponentParam;
    this.homeListenerModule = homeListenerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new listener on each call. It reads the module's stored view, then passes that view
   * to the module's provideListener, going through static helpers that reject null.
   */
  private HomeContract.HomeListener homeListener() {
    return HomeListenerModule_ProvideListenerFactory.provideListener(homeListenerModule, HomeListenerModule_ProvidesBaseActivityViewFactory.providesBaseActivityView(homeListenerModule));
  }

  @Override
  public void inject(NavigationActivity navigationActivity) {
    injectNavigationActivity(navigationActivity);
  }

  @Override
  public void inject(ShopActivity shopActivity) {
    injectShopActivity(shopActivity);
  }

  private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
    // A null from either getter throws a NullPointerException with this message before the
    // activity's field is written.
    BaseActivity_MembersInjector.injectMApiManager(instance, Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPrCodeUtil(instance, Preconditions.checkNotNull(apiManagerComponent.getPromoRewardsUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ShopActivity injectShopActivity(ShopActivity instance) {
    BaseActivity_MembersInjector.injectMApiManager(instance, Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPrCodeUtil(instance, Preconditions.checkNotNull(apiManagerComponent.getPromoRewardsUtil(), "Cannot return null from a non-@Nullable component method"));
    // The listener is set after the base activity fields, once those two checks have passed.
    ShopActivity_MembersInjector.injectHomeListener(instance, homeListener());
    return instance;
  }

  public static final class Builder {
    private HomeListenerModule homeListenerModule;

    private ApiManagerComponent apiManagerComponent;

    private Builder() {
    }

    /**
     * This only checks the argument for null and then drops it, so the built component never keeps
     * or reads this module.
     */
    @Deprecated
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder homeListenerModule(HomeListenerModule homeListenerModule) {
      this.homeListenerModule = Preconditions.checkNotNull(homeListenerModule);
      return this;
    }

    public Builder apiManagerComponent(ApiManagerComponent apiManagerComponent) {
      this.apiManagerComponent = Preconditions.checkNotNull(apiManagerComponent);
      return this;
    }

    /**
     * Both inputs must have been set, or build throws an IllegalStateException naming the missing
     * class.
     */
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(homeListenerModule, HomeListenerModule.class);
      Preconditions.checkBuilderRequirement(apiManagerComponent, ApiManagerComponent.class);
      return new DaggerHomeComponent(homeListenerModule, apiManagerComponent);
    }
  }
}
