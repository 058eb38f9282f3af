/*
 * Supplies the BaseActivityView stored in a HomeListenerModule, either through get or the static
 * helper, and refuses a null value.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeListenerModule_ProvidesBaseActivityViewFactory implements Factory<BaseActivityView> {
  private final HomeListenerModule module;

  public HomeListenerModule_ProvidesBaseActivityViewFactory(HomeListenerModule module) {
    this.module = module;
  }

  @Override
  public BaseActivityView get() {
    return providesBaseActivityView(module);
  }

  public static HomeListenerModule_ProvidesBaseActivityViewFactory create(HomeListenerModule module) {
    return new HomeListenerModule_ProvidesBaseActivityViewFactory(module);
  }

  public static BaseActivityView providesBaseActivityView(HomeListenerModule instance) {
    // If the module was built with a null view, this throws a NullPointerException instead of
    // passing null on to the listener.
    return Preconditions.checkNotNull(instance.providesBaseActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
