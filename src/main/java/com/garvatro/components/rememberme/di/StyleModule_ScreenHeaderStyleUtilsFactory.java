/*
 * Builds ScreenHeaderStyleUtils from design tokens by calling StyleModule's screenHeaderStyleUtils
 * method each time get runs. StyleModule_CountryPickerStyleUtilsFactory takes the resulting type
 * as one of its inputs.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StyleModule_ScreenHeaderStyleUtilsFactory implements Factory<ScreenHeaderStyleUtils> {
  private final StyleModule styleModule;

  private final Provider<DesignTokens> designTokensProvider;

  public StyleModule_ScreenHeaderStyleUtilsFactory(StyleModule styleModule,
      Provider<DesignTokens> designTokensProvider) {
    this.styleModule = styleModule;
    this.designTokensProvider = designTokensProvider;
  }

  @Override
  public ScreenHeaderStyleUtils get() {
    // The design tokens are fetched on every call, so each result reflects what the provider
    // returns at that moment.
    return screenHeaderStyleUtils(styleModule, designTokensProvider.get());
  }

  public static StyleModule_ScreenHeaderStyleUtilsFactory create(StyleModule styleModule,
      Provider<DesignTokens> designTokensProvider) {
    return new StyleModule_ScreenHeaderStyleUtilsFactory(styleModule, designTokensProvider);
  }

  public static ScreenHeaderStyleUtils screenHeaderStyleUtils(StyleModule instance,
      DesignTokens designTokens) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.screenHeaderStyleUtils(designTokens));
  }
}
