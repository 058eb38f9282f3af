/*
 * Supplies an ImageStyleToComposableImageMapper by calling StyleModule's imageMapper method on
 * every get. get and the static helper run the same module call and null check.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StyleModule_ImageMapperFactory implements Factory<ImageStyleToComposableImageMapper> {
  private final StyleModule styleModule;

  public StyleModule_ImageMapperFactory(StyleModule styleModule) {
    this.styleModule = styleModule;
  }

  @Override
  public ImageStyleToComposableImageMapper get() {
    // Takes no providers, because the module method needs no arguments.
    return imageMapper(styleModule);
  }

  public static StyleModule_ImageMapperFactory create(StyleModule styleModule) {
    return new StyleModule_ImageMapperFactory(styleModule);
  }

  public static ImageStyleToComposableImageMapper imageMapper(StyleModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.imageMapper());
  }
}
