/*
 * Supplies the BaseActivity held by BaseActivityModule, checking it for null before handing it to
 * injection targets.
 */
package com.melvovan.mobile.base.legacy.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvidesBaseActivityFactory implements Factory<BaseActivity> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvidesBaseActivityFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return providesBaseActivity(module);
  }

  public static BaseActivityModule_ProvidesBaseActivityFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvidesBaseActivityFactory(module);
  }

  /**
   * A module built with a null activity throws here, since providesBaseActivity returns its stored
   * field.
   */
  public static BaseActivity providesBaseActivity(BaseActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
