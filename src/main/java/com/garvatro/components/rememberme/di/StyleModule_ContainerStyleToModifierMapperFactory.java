/*
 * Supplies the mapper from ContainerStyle to a Compose Modifier by calling StyleModule's
 * containerStyleToModifierMapper method on every get. Consumers see it only through the Mapper
 * interface type. This is the same type that the button and input component view style factories
 * take as their container mapper.
 */
package com.garvatro.components.rememberme.di;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper;
import com.garvatro.components.ui.model.style.base.ContainerStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StyleModule_ContainerStyleToModifierMapperFactory implements Factory<Mapper<ContainerStyle, Modifier>> {
  private final StyleModule styleModule;

  public StyleModule_ContainerStyleToModifierMapperFactory(StyleModule styleModule) {
    this.styleModule = styleModule;
  }

  @Override
  public Mapper<ContainerStyle, Modifier> get() {
    // The module takes no arguments, so no providers are needed.
    return containerStyleToModifierMapper(styleModule);
  }

  public static StyleModule_ContainerStyleToModifierMapperFactory create(StyleModule styleModule) {
    return new StyleModule_ContainerStyleToModifierMapperFactory(styleModule);
  }

  public static Mapper<ContainerStyle, Modifier> containerStyleToModifierMapper(
      StyleModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.containerStyleToModifierMapper());
  }
}
