/*
 * Builds the mapper from InputComponentStyle to InputComponentState by passing two concrete
 * mappers to StyleModule's inputComponentStateMapper method: a TextLabelStyleToStateMapper and an
 * InputFieldStyleToInputFieldStateMapper. get resolves both providers at call time and hands off
 * to the static helper, which calls the module and rejects a null result. The result is exposed
 * only through the Mapper interface. StyleModule_StyleProviderFactory consumes that same type.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StyleModule_InputComponentStateMapperFactory implements Factory<Mapper<InputComponentStyle, InputComponentState>> {
  private final StyleModule styleModule;

  /**
   * This is a concrete mapper type, not a Mapper interface. StyleModule_StyleProviderFactory also
   * takes this type directly.
   */
  private final Provider<TextLabelStyleToStateMapper> textLabelStyleToStateMapperProvider;

  private final Provider<InputFieldStyleToInputFieldStateMapper> inputFieldStyleToStateMapperProvider;

  public StyleModule_InputComponentStateMapperFactory(StyleModule styleModule,
      Provider<TextLabelStyleToStateMapper> textLabelStyleToStateMapperProvider,
      Provider<InputFieldStyleToInputFieldStateMapper> inputFieldStyleToStateMapperProvider) {
    this.styleModule = styleModule;
    this.textLabelStyleToStateMapperProvider = textLabelStyleToStateMapperProvider;
    this.inputFieldStyleToStateMapperProvider = inputFieldStyleToStateMapperProvider;
  }

  @Override
  public Mapper<InputComponentStyle, InputComponentState> get() {
    // The text label mapper is resolved before the input field mapper. Both are fetched again on
    // every call.
    return inputComponentStateMapper(styleModule, textLabelStyleToStateMapperProvider.get(), inputFieldStyleToStateMapperProvider.get());
  }

  public static StyleModule_InputComponentStateMapperFactory create(StyleModule styleModule,
      Provider<TextLabelStyleToStateMapper> textLabelStyleToStateMapperProvider,
      Provider<InputFieldStyleToInputFieldStateMapper> inputFieldStyleToStateMapperProvider) {
    return new StyleModule_InputComponentStateMapperFactory(styleModule, textLabelStyleToStateMapperProvider, inputFieldStyleToStateMapperProvider);
  }

  public static Mapper<InputComponentStyle, InputComponentState> inputComponentStateMapper(
      StyleModule instance, TextLabelStyleToStateMapper textLabelStyleToStateMapper,
      InputFieldStyleToInputFieldStateMapper inputFieldStyleToStateMapper) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.inputComponentStateMapper(textLabelStyleToStateMapper, inputFieldStyleToStateMapper));
  }
}
