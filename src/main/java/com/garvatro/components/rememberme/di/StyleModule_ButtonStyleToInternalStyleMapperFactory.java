/*
 * Produces a ButtonStyleToInternalViewStyleMapper by passing two mappers to StyleModule's
 * buttonStyleToInternalStyleMapper method. One maps ContainerStyle to a Compose Modifier and the
 * other maps TextLabelStyle to TextLabelViewStyle. get resolves both providers at call time and
 * then hands off to the static helper, which calls the module and rejects a null result. create
 * only forwards to the constructor.
 */
package com.garvatro.components.rememberme.di;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.ButtonStyleToInternalViewStyleMapper;
import com.garvatro.components.ui.model.style.base.ContainerStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StyleModule_ButtonStyleToInternalStyleMapperFactory implements Factory<ButtonStyleToInternalViewStyleMapper> {
  private final StyleModule styleModule;

  /**
   * The container mapper comes first in every signature here and in the module call. The two
   * mapper types differ, so passing them in swapped order would not compile.
   */
  private final Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider;

  /**
   * Its type matches the text label mapper that StyleModule_InputComponentViewStyleMapperFactory
   * and StyleModule_StyleProviderFactory take.
   */
  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider;

  public StyleModule_ButtonStyleToInternalStyleMapperFactory(StyleModule styleModule,
      Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider) {
    this.styleModule = styleModule;
    this.containerStyleMapperProvider = containerStyleMapperProvider;
    this.textLabelStyleMapperProvider = textLabelStyleMapperProvider;
  }

  @Override
  public ButtonStyleToInternalViewStyleMapper get() {
    // Both providers are resolved on each call, in the order they are written. No mapper is kept
    // between calls.
    return buttonStyleToInternalStyleMapper(styleModule, containerStyleMapperProvider.get(), textLabelStyleMapperProvider.get());
  }

  public static ButtonStyleToInternalViewStyleMapper buttonStyleToInternalStyleMapper(
      StyleModule instance, Mapper<ContainerStyle, Modifier> containerStyleMapper,
      Mapper<TextLabelStyle, TextLabelViewStyle> textLabelStyleMapper) {
    // A null from the module throws NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.buttonStyleToInternalStyleMapper(containerStyleMapper, textLabelStyleMapper));
  }

  public static StyleModule_ButtonStyleToInternalStyleMapperFactory create(StyleModule styleModule,
      Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider) {
    return new StyleModule_ButtonStyleToInternalStyleMapperFactory(styleModule, containerStyleMapperProvider, textLabelStyleMapperProvider);
  }
}
