/*
 * Builds the mapper from InputComponentStyle to InputComponentViewStyle by passing three mappers
 * to StyleModule's inputComponentViewStyleMapper method. The first maps ContainerStyle to a
 * Compose Modifier, the second maps TextLabelStyle to TextLabelViewStyle, and the third maps
 * InputFieldStyle to InputFieldViewStyle. get resolves the three providers in field order and
 * passes the values to the static helper, which calls the module and rejects a null result. The
 * resulting mapper type is the one StyleModule_StyleProviderFactory takes as its input component
 * view style mapper.
 */
package com.garvatro.components.rememberme.di;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.model.style.base.ContainerStyle;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.base.InputFieldStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StyleModule_InputComponentViewStyleMapperFactory implements Factory<Mapper<InputComponentStyle, InputComponentViewStyle>> {
  private final StyleModule styleModule;

  /**
   * Its type matches what StyleModule_ContainerStyleToModifierMapperFactory supplies.
   */
  private final Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider;

  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider;

  /**
   * This is the only mapper among the three whose type is not also used by
   * StyleModule_ButtonStyleToInternalStyleMapperFactory.
   */
  private final Provider<Mapper<InputFieldStyle, InputFieldViewStyle>> inputFieldStyleMapperProvider;

  public StyleModule_InputComponentViewStyleMapperFactory(StyleModule styleModule,
      Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider,
      Provider<Mapper<InputFieldStyle, InputFieldViewStyle>> inputFieldStyleMapperProvider) {
    this.styleModule = styleModule;
    this.containerStyleMapperProvider = containerStyleMapperProvider;
    this.textLabelStyleMapperProvider = textLabelStyleMapperProvider;
    this.inputFieldStyleMapperProvider = inputFieldStyleMapperProvider;
  }

  @Override
  public Mapper<InputComponentStyle, InputComponentViewStyle> get() {
    // All three providers are queried on every call, container first and input field last. An
    // exception from one skips the rest.
    return inputComponentViewStyleMapper(styleModule, containerStyleMapperProvider.get(), textLabelStyleMapperProvider.get(), inputFieldStyleMapperProvider.get());
  }

  public static StyleModule_InputComponentViewStyleMapperFactory create(StyleModule styleModule,
      Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider,
      Provider<Mapper<InputFieldStyle, InputFieldViewStyle>> inputFieldStyleMapperProvider) {
    return new StyleModule_InputComponentViewStyleMapperFactory(styleModule, containerStyleMapperProvider, textLabelStyleMapperProvider, inputFieldStyleMapperProvider);
  }

  /**
   * The three mapper parameters have different generic types, so the compiler catches any
   * reordering. In the module call they keep the order container, text label, input field.
   */
  public static Mapper<InputComponentStyle, InputComponentViewStyle> inputComponentViewStyleMapper(
      StyleModule instance, Mapper<ContainerStyle, Modifier> containerStyleMapper,
      Mapper<TextLabelStyle, TextLabelViewStyle> textLabelStyleStyleMapper,
      Mapper<InputFieldStyle, InputFieldViewStyle> inputFieldStyleStyleMapper) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.inputComponentViewStyleMapper(containerStyleMapper, textLabelStyleStyleMapper, inputFieldStyleStyleMapper));
  }
}
