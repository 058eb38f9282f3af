/*
 * Supplies a TextLabelStyleToStateMapper on request. get() routes through the static
 * textLabelStyleToStateMapper, which builds a new mapper with its no-argument constructor on every
 * call and then passes it through Dagger's null check.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StyleModule_TextLabelStyleToStateMapperFactory implements Factory<TextLabelStyleToStateMapper> {
  private final StyleModule module;

  public StyleModule_TextLabelStyleToStateMapperFactory(StyleModule module) {
    this.module = module;
  }

  @Override
  public TextLabelStyleToStateMapper get() {
    return textLabelStyleToStateMapper(module);
  }

  public static StyleModule_TextLabelStyleToStateMapperFactory create(StyleModule module) {
    return new StyleModule_TextLabelStyleToStateMapperFactory(module);
  }

  /**
   * The mapper is constructed directly rather than obtained from the module, so every call yields
   * a distinct object and callers should not expect one to be shared.
   */
  public static TextLabelStyleToStateMapper textLabelStyleToStateMapper(StyleModule instance) {
    return Preconditions.checkNotNullFromProvides(new TextLabelStyleToStateMapper());
  }
}
