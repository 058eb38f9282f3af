/*
 * Builds CountryPickerStyleUtils from design tokens, a CountryPickerResourceProvider and a
 * ScreenHeaderStyleUtils by calling StyleModule's countryPickerStyleUtils method.
 * ScreenHeaderStyleUtils is the type that StyleModule_ScreenHeaderStyleUtilsFactory produces from
 * design tokens alone. get resolves the three providers in field order and passes them to the
 * static helper, which calls the module and rejects a null result. Nothing is cached, so every get
 * call resolves all three providers again.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.utils.CountryPickerResourceProvider;
import com.garvatro.components.ui.utils.CountryPickerStyleUtils;
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StyleModule_CountryPickerStyleUtilsFactory implements Factory<CountryPickerStyleUtils> {
  private final StyleModule styleModule;

  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<CountryPickerResourceProvider> countryPickerResourcesProvider;

  /**
   * It is held as a provider, not a value, so get obtains a fresh ScreenHeaderStyleUtils each time
   * it runs.
   */
  private final Provider<ScreenHeaderStyleUtils> screenHeaderStyleUtilsProvider;

  public StyleModule_CountryPickerStyleUtilsFactory(StyleModule styleModule,
      Provider<DesignTokens> designTokensProvider,
      Provider<CountryPickerResourceProvider> countryPickerResourcesProvider,
      Provider<ScreenHeaderStyleUtils> screenHeaderStyleUtilsProvider) {
    this.styleModule = styleModule;
    this.designTokensProvider = designTokensProvider;
    this.countryPickerResourcesProvider = countryPickerResourcesProvider;
    this.screenHeaderStyleUtilsProvider = screenHeaderStyleUtilsProvider;
  }

  @Override
  public CountryPickerStyleUtils get() {
    // Arguments are evaluated left to right. If the design tokens provider throws, the resource
    // and header providers are not called.
    return countryPickerStyleUtils(styleModule, designTokensProvider.get(), countryPickerResourcesProvider.get(), screenHeaderStyleUtilsProvider.get());
  }

  public static StyleModule_CountryPickerStyleUtilsFactory create(StyleModule styleModule,
      Provider<DesignTokens> designTokensProvider,
      Provider<CountryPickerResourceProvider> countryPickerResourcesProvider,
      Provider<ScreenHeaderStyleUtils> screenHeaderStyleUtilsProvider) {
    return new StyleModule_CountryPickerStyleUtilsFactory(styleModule, designTokensProvider, countryPickerResourcesProvider, screenHeaderStyleUtilsProvider);
  }

  public static CountryPickerStyleUtils countryPickerStyleUtils(StyleModule instance,
      DesignTokens designTokens, CountryPickerResourceProvider countryPickerResources,
      ScreenHeaderStyleUtils screenHeaderStyleUtils) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.countryPickerStyleUtils(designTokens, countryPickerResources, screenHeaderStyleUtils));
  }
}
