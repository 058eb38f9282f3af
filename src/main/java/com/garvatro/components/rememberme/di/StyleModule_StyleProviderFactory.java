/*
 * Builds the DefaultStyleProvider by passing seven inputs to StyleModule's styleProvider method: a
 * resource provider, four style mappers, design tokens and the component config. get resolves
 * every provider in field order and hands the values to the static helper, which calls the module
 * and rejects a null result. The two input component mapper types match what the input component
 * view style and state factories produce. The result type is the one the save card repository
 * factory takes as its style provider source. No value is cached, so each get call resolves all
 * seven providers again.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.rememberme.model.RememberMeComponentConfig;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * DefaultStyleProvider has no import, so it resolves from this same package.
 */
public final class StyleModule_StyleProviderFactory implements Factory<DefaultStyleProvider> {
  private final StyleModule styleModule;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentViewStyleMapperProvider;

  private final Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider;

  /**
   * Two text label mappers are taken. This one yields a TextLabelViewStyle, while the next field
   * holds the concrete TextLabelStyleToStateMapper.
   */
  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelViewStyleMapperProvider;

  private final Provider<TextLabelStyleToStateMapper> textLabelStateMapperProvider;

  private final Provider<DesignTokens> designTokensProvider;

  /**
   * The same config type is also passed to the save card repository factory.
   */
  private final Provider<RememberMeComponentConfig> configProvider;

  public StyleModule_StyleProviderFactory(StyleModule styleModule,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentViewStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelViewStyleMapperProvider,
      Provider<TextLabelStyleToStateMapper> textLabelStateMapperProvider,
      Provider<DesignTokens> designTokensProvider,
      Provider<RememberMeComponentConfig> configProvider) {
    this.styleModule = styleModule;
    this.resourceProviderProvider = resourceProviderProvider;
    this.inputComponentViewStyleMapperProvider = inputComponentViewStyleMapperProvider;
    this.inputComponentStateMapperProvider = inputComponentStateMapperProvider;
    this.textLabelViewStyleMapperProvider = textLabelViewStyleMapperProvider;
    this.textLabelStateMapperProvider = textLabelStateMapperProvider;
    this.designTokensProvider = designTokensProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DefaultStyleProvider get() {
    // Arguments are evaluated left to right, so the resource provider is queried first and the
    // config last. An exception from any provider stops the providers after it and the module
    // call.
    return styleProvider(styleModule, resourceProviderProvider.get(), inputComponentViewStyleMapperProvider.get(), inputComponentStateMapperProvider.get(), textLabelViewStyleMapperProvider.get(), textLabelStateMapperProvider.get(), designTokensProvider.get(), configProvider.get());
  }

  public static StyleModule_StyleProviderFactory create(StyleModule styleModule,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentViewStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelViewStyleMapperProvider,
      Provider<TextLabelStyleToStateMapper> textLabelStateMapperProvider,
      Provider<DesignTokens> designTokensProvider,
      Provider<RememberMeComponentConfig> configProvider) {
    return new StyleModule_StyleProviderFactory(styleModule, resourceProviderProvider, inputComponentViewStyleMapperProvider, inputComponentStateMapperProvider, textLabelViewStyleMapperProvider, textLabelStateMapperProvider, designTokensProvider, configProvider);
  }

  /**
   * Callers holding already-resolved values can use this helper directly. Its parameter order must
   * match the module's styleProvider signature, which it passes through unchanged.
   */
  public static DefaultStyleProvider styleProvider(StyleModule instance,
      ResourceProvider resourceProvider,
      Mapper<InputComponentStyle, InputComponentViewStyle> inputComponentViewStyleMapper,
      Mapper<InputComponentStyle, InputComponentState> inputComponentStateMapper,
      Mapper<TextLabelStyle, TextLabelViewStyle> textLabelViewStyleMapper,
      TextLabelStyleToStateMapper textLabelStateMapper, DesignTokens designTokens,
      RememberMeComponentConfig config) {
    // checkNotNullFromProvides returns the module's result when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.styleProvider(resourceProvider, inputComponentViewStyleMapper, inputComponentStateMapper, textLabelViewStyleMapper, textLabelStateMapper, designTokens, config));
  }
}
