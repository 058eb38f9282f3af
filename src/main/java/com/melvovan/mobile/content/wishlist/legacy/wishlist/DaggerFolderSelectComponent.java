/*
 * Injects three things into a FolderSelectActivity: an API manager, a promo-rewards utility and a
 * wish-list manager. Builder collects a required ApiManagerComponent and a WishListManagerModule,
 * which defaults to a new instance. build() hands both to the private constructor. inject() first
 * copies the two base-activity fields from the parent component, then sets the wish-list manager.
 * The BaseActivityModule setter only checks for null and keeps nothing, so passing one changes no
 * binding.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.base.legacy.base.BaseActivity_MembersInjector;
import com.melvovan.mobile.postpay.legacy.myaccount.FolderSelectActivity;
import com.melvovan.mobile.postpay.legacy.myaccount.FolderSelectActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFolderSelectComponent implements FolderSelectComponent {
  private final ApiManagerComponent apiManagerComponent;

  private final WishListManagerModule wishListManagerModule;

  private DaggerFolderSelectComponent(WishListManagerModule wishListManagerModuleParam,
      ApiManagerComponent apiManagerComponentParam) {
    this.apiManagerComponent = apiManagerComponentParam;
    this.wishListManagerModule = wishListManagerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private WishListManagerInterface wishListManagerInterface() {
    // Each call builds a new WishListManager and hands it to the module's provider method.
    // Whatever the module returns is what the activity receives.
    return WishListManagerModule_ProvideWishListManagerFactory.provideWishListManager(wishListManagerModule, new WishListManager());
  }

  @Override
  public void inject(FolderSelectActivity activity) {
    injectFolderSelectActivity(activity);
  }

  private FolderSelectActivity injectFolderSelectActivity(FolderSelectActivity instance) {
    // The parent component's getters must not return null. If one does, checkNotNull throws with
    // this message, and injection stops before the remaining fields are set.
    BaseActivity_MembersInjector.injectMApiManager(instance, Preconditions.checkNotNull(apiManagerComponent.getApiManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPrCodeUtil(instance, Preconditions.checkNotNull(apiManagerComponent.getPromoRewardsUtil(), "Cannot return null from a non-@Nullable component method"));
    FolderSelectActivity_MembersInjector.injectWishListManager(instance, wishListManagerInterface());
    return instance;
  }

  public static final class Builder {
    private ApiManagerComponent apiManagerComponent;

    private WishListManagerModule wishListManagerModule;

    private Builder() {
    }

    @Deprecated
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder wishListManagerModule(WishListManagerModule wishListManagerModule) {
      this.wishListManagerModule = Preconditions.checkNotNull(wishListManagerModule);
      return this;
    }

    public Builder apiManagerComponent(ApiManagerComponent apiManagerComponent) {
      this.apiManagerComponent = Preconditions.checkNotNull(apiManagerComponent);
      return this;
    }

    public FolderSelectComponent build() {
      // A missing module is replaced with a default one. The API component has no default, so
      // build() throws if it was never set.
      if (wishListManagerModule == null) {
        this.wishListManagerModule = new WishListManagerModule();
      }
      Preconditions.checkBuilderRequirement(apiManagerComponent, ApiManagerComponent.class);
      return new DaggerFolderSelectComponent(wishListManagerModule, apiManagerComponent);
    }
  }
}
