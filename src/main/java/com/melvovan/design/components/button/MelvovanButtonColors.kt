/*
 * Groups the eight colours a button needs across its states and builds five preset sets from the
 * current MelvovanTheme palette. Each factory reads MelvovanTheme.colors, so it is @Composable and
 * must be called during composition, and its result reflects the theme in effect at that point.
 * Every preset shares the same disabled container and content colours and focus ring. The filled
 * presets use transparent borders, while the outlined ones pair a coloured border with
 * borderDisabled. As a data class, sets compare by value and can be adjusted with copy().
 */
package com.melvovan.design.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.melvovan.design.theme.MelvovanTheme

/**
 * melvoVan button color set: container and content colors for the enabled and disabled states,
 * a hover container color, the two border colors and the focus ring color.
 *
 * Tokens: Primary = `bg-brand-solid`, ATC = `bg-atc`, Secondary = `bg-primary` + `border-brand`,
 * Error/Warning = `bg-error-solid`.
 */
public data class MelvovanButtonColors(
  val containerColor: Color,
  val containerHoverColor: Color,
  val contentColor: Color,
  val disabledContainerColor: Color,
  val disabledContentColor: Color,
  val borderColor: Color,
  val disabledBorderColor: Color,
  val focusRingColor: Color,
) {
  /**
   * Keeping the presets in the companion lets callers write MelvovanButtonColors.secondary()
   * without creating an instance first.
   */
  public companion object {
    /** `bg-brand-solid` container, white label, no border. */
    @Composable
    public fun default(): MelvovanButtonColors {
      // The palette is read once into c, so every field of this set comes from the same theme
      // snapshot.
      val c = MelvovanTheme.colors
      // Both border colours are transparent, so the filled button shows no outline whether it is
      // enabled or disabled.
      return MelvovanButtonColors(
        containerColor = c.bgBrandSolid,
        containerHoverColor = c.bgBrandSolidHover,
        contentColor = c.textWhite,
        disabledContainerColor = c.bgDisabled,
        disabledContentColor = c.textDisabled,
        borderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        focusRingColor = c.borderFocusOuter,
      )
    }

    /** Primary surface, brand border, brand label (`textBrand`). */
    @Composable
    public fun secondary(): MelvovanButtonColors {
      // This is the outlined variant: hover tints the light surface with bgBrandPrimary rather
      // than changing a solid fill, and the border switches to borderDisabled when disabled.
      val c = MelvovanTheme.colors
      return MelvovanButtonColors(
        containerColor = c.bgPrimary,
        containerHoverColor = c.bgBrandPrimary,
        contentColor = c.textBrand,
        disabledContainerColor = c.bgDisabled,
        disabledContentColor = c.textDisabled,
        borderColor = c.borderBrand,
        disabledBorderColor = c.borderDisabled,
        focusRingColor = c.borderFocusOuter,
      )
    }

    /** `bg-atc` container with white label. */
    @Composable
    public fun addToCart(): MelvovanButtonColors {
      // This has the same shape as default(); only the container and hover colours differ.
      val c = MelvovanTheme.colors
      return MelvovanButtonColors(
        containerColor = c.bgAtc,
        containerHoverColor = c.bgAtcHover,
        contentColor = c.textWhite,
        disabledContainerColor = c.bgDisabled,
        disabledContentColor = c.textDisabled,
        borderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        focusRingColor = c.borderFocusOuter,
      )
    }

    /** Solid error container. White label. */
    @Composable
    public fun errorWarning(): MelvovanButtonColors {
      // The disabled colours match every other preset, so a disabled error button looks the same
      // as a disabled primary one.
      val c = MelvovanTheme.colors
      return MelvovanButtonColors(
        containerColor = c.bgErrorSolid,
        containerHoverColor = c.bgErrorSolidHover,
        contentColor = c.textWhite,
        disabledContainerColor = c.bgDisabled,
        disabledContentColor = c.textDisabled,
        borderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        focusRingColor = c.borderFocusOuter,
      )
    }

    /**
     * Primary surface, error border + label.
     */
    @Composable
    public fun errorWarningSecondary(): MelvovanButtonColors {
      // This mirrors secondary() with error tokens for the border, label and hover tint; the
      // enabled surface stays bgPrimary.
      val c = MelvovanTheme.colors
      return MelvovanButtonColors(
        containerColor = c.bgPrimary,
        containerHoverColor = c.bgErrorPrimary,
        contentColor = c.textError,
        disabledContainerColor = c.bgDisabled,
        disabledContentColor = c.textDisabled,
        borderColor = c.borderError,
        disabledBorderColor = c.borderDisabled,
        focusRingColor = c.borderFocusOuter,
      )
    }
  }
}
