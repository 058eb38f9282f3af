/*
 * Supplies the TextLabelStyle-to-TextLabelViewStyle conversion under the Mapper interface type, so
 * injection sites depend on Mapper rather than on TextLabelStyleToViewStyleMapper itself. get()
 * delegates to the static method, which creates a new mapper on each call and null-checks it
 * through checkNotNullFromProvides.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StyleModule_TextLabelStyleToViewStyleMapperFactory implements Factory<Mapper<TextLabelStyle, TextLabelViewStyle>> {
  private final StyleModule module;

  public StyleModule_TextLabelStyleToViewStyleMapperFactory(StyleModule module) {
    this.module = module;
  }

  @Override
  public Mapper<TextLabelStyle, TextLabelViewStyle> get() {
    return textLabelStyleToViewStyleMapper(module);
  }

  public static StyleModule_TextLabelStyleToViewStyleMapperFactory create(StyleModule module) {
    return new StyleModule_TextLabelStyleToViewStyleMapperFactory(module);
  }

  /**
   * The return type is the interface, so changing the implementation built here changes what every
   * site injecting Mapper<TextLabelStyle, TextLabelViewStyle> through this factory receives.
   */
  public static Mapper<TextLabelStyle, TextLabelViewStyle> textLabelStyleToViewStyleMapper(
      StyleModule instance) {
    return Preconditions.checkNotNullFromProvides(new TextLabelStyleToViewStyleMapper());
  }
}
