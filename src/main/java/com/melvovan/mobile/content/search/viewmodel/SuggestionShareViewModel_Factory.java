/*
 * Creates SuggestionShareViewModel instances, which need no dependencies. create() always returns
 * one shared factory, while get() and newInstance() build a new view model on each call.
 */
package com.melvovan.mobile.content.search.viewmodel;

import dagger.internal.Factory;

public final class SuggestionShareViewModel_Factory implements Factory<SuggestionShareViewModel> {
  @Override
  public SuggestionShareViewModel get() {
    return newInstance();
  }

  public static SuggestionShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionShareViewModel newInstance() {
    return new SuggestionShareViewModel();
  }

  /**
   * The holder class delays building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SuggestionShareViewModel_Factory INSTANCE = new SuggestionShareViewModel_Factory();
  }
}
