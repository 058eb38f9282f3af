/*
 * Supplies the PromoRewardsUtil dependency by delegating to
 * PromoRewardsModule.providesPromoRewardsUtil. Both get() and the static helper take the same
 * path. A null from the module fails at once through Preconditions.checkNotNull rather than
 * reaching injection targets.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.di.module;

import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoRewardsModule_ProvidesPromoRewardsUtilFactory implements Factory<PromoRewardsUtil> {
  private final PromoRewardsModule module;

  public PromoRewardsModule_ProvidesPromoRewardsUtilFactory(PromoRewardsModule module) {
    this.module = module;
  }

  @Override
  public PromoRewardsUtil get() {
    return providesPromoRewardsUtil(module);
  }

  /**
   * Only wraps the module; no PromoRewardsUtil is built until get() runs.
   */
  public static PromoRewardsModule_ProvidesPromoRewardsUtilFactory create(PromoRewardsModule module) {
    return new PromoRewardsModule_ProvidesPromoRewardsUtilFactory(module);
  }

  public static PromoRewardsUtil providesPromoRewardsUtil(PromoRewardsModule instance) {
    return Preconditions.checkNotNull(instance.providesPromoRewardsUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
