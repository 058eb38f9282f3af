/*
 * Defines the color token contract for the design system, the composition locals that carry
 * colors, typography, dimensions and font family, two TextStyle helpers, and the theme composable
 * that installs them. ICLTokenTheme uses one dark flag to choose the Light or Dark token set. It
 * resolves the font from the explicit argument or else from the current locale, and builds the
 * mobile typography from that font. It then takes one of two paths, either wrapping in ICLTheme or
 * in a MaterialTheme built from ICLTokens colors. Each path provides the locals and a default
 * content color, then nests MelvovanDesignTheme and a body text style around the caller's content.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import com.melvovan.design.theme.MelvovanDesignTheme

@Stable
interface ColorTokens {

    val isDarkMode: Boolean
    val homeIndicators: Color

    val colorBgWhite: Color
    val colorBgWhiteTransparent: Color
    val colorBgBlack: Color
    val colorBgGray: Color

    val colorTextPrimary: Color
    val colorTextSecondary: Color
    val colorTextWhite: Color

    val colorBorder: Color
    val colorBorderHover: Color

    val colorTextInfo: Color
    val colorTextWarning: Color
    val colorTextPromo: Color
    val colorTextDisabled: Color
    /**
     * colorSurfaceRed below returns this value by default, so an implementation that does not
     * override colorSurfaceRed changes with it.
     */
    val colorTextErrorDiscount: Color
    /**
     * colorSurfaceBlue below returns this value by default, so an implementation that does not
     * override colorSurfaceBlue changes with it.
     */
    val colorTextLink: Color
    val colorTextLinkHover: Color
    val colorTextEmphasisTrial: Color
    /** Red for error icons and their text (the error/discount text red). */
    val colorSurfaceRed: Color get() = colorTextErrorDiscount
    /** Blue for icons beside link text (the link blue). */
    val colorSurfaceBlue: Color get() = colorTextLink

    val colorBgDisabled: Color
    val colorBgHighlight: Color
    val buttonColorBgPrimary: Color
    val buttonColorBgPrimaryHover: Color
    val buttonColorBgSecondaryHover: Color
    val buttonColorBgAtc: Color
    val buttonColorBgAtcHover: Color
    val buttonColorBgAtcMinorHover: Color
    val buttonColorBgInfo: Color
    val buttonColorBgInfoHover: Color
    val buttonColorBgTransparentWhiteHover: Color
    val buttonColorBgTransparentBlackHover: Color
    val buttonColorBgWhite: Color
    val buttonColorBgWhiteHover: Color
    val buttonColorBgWarning: Color
    val buttonColorBgWarningHover: Color
    val buttonColorBgWarningMinorHover: Color
    val buttonColorBgBlack: Color
    val buttonColorBgBlackHover: Color
    val buttonColorBgDisabled: Color
    val buttonColorBorderSecondary: Color
    val buttonColorBorderAtcMinor: Color
    val buttonColorBorderWarningMinor: Color
    val buttonColorBorderWhite: Color
    val buttonColorBorderBlack: Color
    val buttonColorBorderDisabled: Color
    val buttonColorBorderTransparentWhite: Color
    val buttonColorBorderTransparentBlack: Color
    val buttonColorText: Color
    val buttonColorTextSecondary: Color
    val buttonColorTextSecondaryHover: Color
    val buttonColorTextAtcMinor: Color
    val buttonColorTextWarningMinor: Color
    val buttonColorTextWarningMinorHover: Color
    val buttonColorTextBlack: Color
    val buttonColorTextDisabled: Color
    val buttonColorTextPlain: Color

    /**
     * Grouped color sets like this one are separate types held next to the flat per-token colors;
     * the interface itself does not tie the two together.
     */
    val productImage: ProductImageColors

    val tagColorBgDefault: Color
    val tagColorBgDefaultHover: Color
    val tagColorBgError: Color
    val tagColorBgErrorHover: Color
    val tagColorBgInfo: Color
    val tagColorBgInfoHover: Color
    val tagColorBgSuccess: Color
    val tagColorBgSuccessHover: Color
    val tagColorBgWarning: Color
    val tagColorBgWarningHover: Color
    val tagColorTextDefault: Color
    val tagColorTextError: Color
    val tagColorTextErrorHover: Color
    val tagColorTextInfo: Color
    val tagColorTextInfoHover: Color
    val tagColorTextSuccess: Color
    val tagColorTextSuccessHover: Color
    val tagColorTextWarning: Color
    val tagColorTextWarningHover: Color
    val tag: TagColors

    val flagColorBgBestSeller: Color
    val flagColorBgNew: Color
    val flagColorBgTryIt: Color
    val flagColorBgFeatured: Color
    val flagColorBgSpecial: Color
    val flagColorBgBuyAgain: Color
    val flagColorBgMelvovanBrand: Color
    val flag: FlagColors

    val toastColorBgGeneral: Color
    val toastColorBgError: Color
    val toastColorBgInfo: Color
    val toastColorBgSuccess: Color
    val toastColorBgWarning: Color
    val toastColorTextBlack: Color
    val toastColorTextWhite: Color

    val toastMessage: ToastMessageColors

    val containerColorBgOrange: Color
    val containerColorBgGray: Color
    val containerColorBgGreen: Color
    val containerColorBgRed: Color
    val containerColorBgYellow: Color
    val containerColorBgBlue: Color
    val containerColorBorderOrange: Color
    val containerColorBorderGray: Color
    val containerColorBorderGreen: Color
    val containerColorBorderRed: Color
    val containerColorBorderYellow: Color
    val containerColorBorderBlue: Color

    val container: ContainerColors

    val colorFocusInner: Color
    val colorFocusOutter: Color
    val colorDividerPrimary: Color
    val colorDividerSecondary: Color
    val colorPrimary: Color
    val colorSecondary: Color

    val imageColorBorder: Color
    val imageColorBgWhite: Color
    val imageColorBgGray: Color
    val imageColorBorderHover: Color
    val imageColorBgHover: Color
    val imageColorBorderSelected: Color

    val catColorBgDefault: Color
    val catColorBgHovered: Color
    val catColorIlluDefault: Color
    val catColorBorderSelected: Color
    val catColorTextPressed: Color

    val button: ButtonColors

    val category: CategoryColors

    val focus: FocusColors

    val switchColorBgDisabled: Color
    val switchColorBgHandlerDisabled: Color
    val switchColorBgHandlerOff: Color
    val switchColorBgOff: Color
    val switchColorBgHandlerOn: Color
    val switchColorBgOn: Color
    val switchColorBgOnHover: Color
    val switchColorBgOffHover: Color
    val switch: SwitchColors

    val progressColorBgBase: Color
    val progressColorBgError: Color
    val progressColorBgProgress: Color
    val progressColorBgUrgent: Color
    val progressColorBorder: Color
    val progressBar: ProgressBarColors

    val paginationColorBgDotContainer: Color
    val paginationColorBgDot: Color
    val paginationColorBgNumberCurrent: Color
    val paginationColorTextNumberCurrent: Color
    val pagination: PaginationColors

    val selectionColorBg: Color
    val selectionColorBgHover: Color
    val selectionColorBgIndicator: Color
    val selectionColorBgIndicatorDisable: Color
    val selectionColorBgDisable: Color
    val selectionColorBgHoverDropdownOptionHovered: Color
    val selectionColorBgHoverDropdownOptionSelected: Color
    val selectionColorBorder: Color
    val selectionColorBorderHoverUnselected: Color
    val selectionColorError: Color
    val selectionColorErrorHover: Color
    val selectionColorSelected: Color
    val selectionColorWeak: Color
    val selectionAndInput: SelectionAndInputColors

    val messageInlineCtaColorBgHoverBlack: Color
    val messageInlineCtaColorBgHoverWhite: Color
    val messageInlineCta: MessageInlineCtaColors

    val boxColorBorderGeneral: Color
    val boxColorTextPrimaryGeneral: Color
    val boxColorTextSecondaryGeneral: Color
    val boxColorTextStrongGeneral: Color
    val boxColorBgGeneral: Color
    val boxColorBorderInfo: Color
    val boxColorTextPrimaryInfo: Color
    val boxColorTextSecondaryInfo: Color
    val boxColorTextStrongInfo: Color
    val boxColorBgInfo: Color
    val boxColorBorderWarning: Color
    val boxColorTextPrimaryWarning: Color
    val boxColorTextSecondaryWarning: Color
    val boxColorTextStrongWarning: Color
    val boxColorBgWarning: Color
    val boxColorBorderError: Color
    val boxColorTextPrimaryError: Color
    val boxColorTextSecondaryError: Color
    val boxColorTextStrongError: Color
    val boxColorBgError: Color
    val boxColorBorderSuccess: Color
    val boxColorTextPrimarySuccess: Color
    val boxColorTextSecondarySuccess: Color
    val boxColorTextStrongSuccess: Color
    val boxColorBgSuccess: Color
    // promo token
    val boxColorBgPromo: Color
    val boxColorBorderPromo: Color
    val boxColorTextPrimaryPromo: Color
    val boxColorTextSecondaryPromo: Color
    val boxColorTextStrongPromo: Color

    // border点击选中态
    val boxColorBorderSelectedGeneral: Color
    val boxColorBorderSelectedInfo: Color
    val boxColorBorderSelectedWarning: Color
    val boxColorBorderSelectedError: Color
    val boxColorBorderSelectedSuccess: Color
    val boxColorBorderSelectedPromo: Color

    val box: BoxColors

    val scrollColorBgBase: Color
    val scrollColorBgIndicator: Color
    val scrollBar: ScrollBarColors

    val socialColorBgWhatsapp: Color
    val socialColorBgFacebook: Color
    val socialColorBgPinterest: Color
    val socialColorBgTwitter: Color
    val socialColorBgEmail: Color
    val socialColorBgInstagram: Color
    val socialColorBgYoutube: Color
    val socialColorBgTiktok: Color
    val socialShare: SocialShareColors

    val ratingColorBg: Color
    val ratingColorBorder: Color
    val ratingColorFg: Color
    val rating: RatingColors

    val accordionColorBg: Color
    val accordion: AccordionColors

    val illusColorOutlineBrand: Color
    val illusColorOutlineDefault: Color
    val illusColorBrandLight: Color
    val illusColorBrandDark: Color
    val illustration: IllustrationColors

    val headerColorPrimary: Color
    val header: HeaderColors

    val overlayPopupsColorBg: Color
    val overlayPopups: OverlayPopupsColors

    val ios: IosColors

    val colorSkeleton: Color
    val common: CommonColors
}

/**
 * staticCompositionLocalOf makes every reader under a provider recompose when the provided value
 * changes; outside any provider, reads fall back to the Light set even when the app is in dark
 * mode.
 */
val LocalICLTokenColors = staticCompositionLocalOf<ColorTokens> { ICLTokenColors.Light }
/**
 * Outside a provider, reads get the Mobile typography, which carries no locale-resolved font.
 */
val LocalICLTokenTypography = staticCompositionLocalOf<ICLTokenTypography.MobileTypographyInterface> { ICLTokenTypography.Mobile }
/**
 * No explicit type argument is given, so the local's type is inferred from ICLTokenDimensions and
 * it provides that same value by default.
 */
val LocalICLTokenDimensions = staticCompositionLocalOf { ICLTokenDimensions }
/**
 * Outside ICLTokenTheme, this falls back to the platform default font instead of a locale-specific
 * one.
 */
val LocalFontFamily = staticCompositionLocalOf<FontFamily> { FontFamily.Default }

/**
 * Center alignment places the text vertically within its line height, and Trim.None keeps the
 * extra line-height space above the first line and below the last.
 */
val defaultLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None
)

/**
 * copy returns a new style with only the weight changed, so the receiver is untouched and every
 * other attribute carries over.
 */
fun TextStyle.bold(): TextStyle {
    return this.copy(fontWeight = FontWeight.Bold)
}

/**
 * Setting textDecoration replaces any decoration already on the style; for example, an underlined
 * style comes back struck through and no longer underlined.
 */
fun TextStyle.lineThrough(): TextStyle {
    return this.copy(textDecoration = TextDecoration.LineThrough)
}

/**
 * isDarkMode defaults to Config.isDarkMode.value as read at the call, fontFamily null means choose
 * by locale, and useIclDesignLib picks the ICLTheme path over the Material path.
 */
@Composable
fun ICLTokenTheme(
    isDarkMode: Boolean = Config.isDarkMode.value,
    fontFamily: FontFamily? = null,
    useIclDesignLib: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The same dark flag picks these token colors, the Material scheme and MelvovanDesignTheme, so
    // all three stay on one mode.
    val colors: ColorTokens = if (isDarkMode) ICLTokenColors.Dark else ICLTokenColors.Light
    // Locale.current is read on each composition of this theme, so the locale-based font follows
    // the locale in effect at that time.
    val locale = Locale.current
    // An explicit font always wins; passing FontFamily.Serif, for example, skips the locale lookup
    // entirely.
    val resolvedFontFamily = fontFamily ?: ICLTokenTypography.getFontFamilyForLocale(locale)
    // Every mobile text style is built from the resolved font, so typography and LocalFontFamily
    // agree.
    val typography = ICLTokenTypography.getMobileTypography(resolvedFontFamily)

    // In this path the default content color comes from colors.common.textPrimary and the body
    // style from typography.body.default, rather than the flat colorTextPrimary and bodyDefault
    // used further down.
    if (useIclDesignLib) {
        ICLTheme {
            CompositionLocalProvider(
                LocalICLTokenColors provides colors,
                LocalICLTokenTypography provides typography,
                LocalICLTokenDimensions provides ICLTokenDimensions,
                LocalFontFamily provides resolvedFontFamily,
                LocalContentColor provides colors.common.textPrimary,
            ) {
                // The body style carries the resolved font, so an explicit font or the locale font
                // applies to it.
                MelvovanDesignTheme(darkTheme = isDarkMode) {
                    // The resolved font is set on the body style.
                    ProvideTextStyle(
                        typography.body.default.copy(fontFamily = resolvedFontFamily),
                        content = content
                    )
                }
            }
        }
        // Without this return the Material path below would also run, composing the caller's
        // content a second time.
        return
    }

    // Only primary, surface, primaryContainer and background are set; every other scheme slot
    // keeps the library default for that mode. These values come from ICLTokens.darkColors or
    // lightColors, not from the colors chosen above. Surface maps to colorBgBlack, while
    // background and primaryContainer both map to colorBgWhite.
    val colorScheme = when {
        isDarkMode -> darkColorScheme(
            primary = ICLTokens.darkColors.colorPrimary,
            surface = ICLTokens.darkColors.colorBgBlack,
            primaryContainer = ICLTokens.darkColors.colorBgWhite,
            background = ICLTokens.darkColors.colorBgWhite,
        )
        else -> lightColorScheme(
            primary = ICLTokens.lightColors.colorPrimary,
            surface = ICLTokens.lightColors.colorBgBlack,
            primaryContainer = ICLTokens.lightColors.colorBgWhite,
            background = ICLTokens.lightColors.colorBgWhite,
        )
    }

    // MaterialTheme sits outermost, so Material components inside see this scheme while the token
    // locals are layered beneath it.
    MaterialTheme(
        colorScheme = colorScheme,
    ) {
        // LocalContentColor set here becomes the default tint for Material Text and Icon inside
        // content unless they pass their own color.
        CompositionLocalProvider(
            LocalICLTokenColors provides colors,
            LocalICLTokenTypography provides typography,
            LocalICLTokenDimensions provides ICLTokenDimensions,
            LocalFontFamily provides resolvedFontFamily,
            LocalContentColor provides colors.colorTextPrimary,
        ) {
            MelvovanDesignTheme(darkTheme = isDarkMode) {
                // ProvideTextStyle merges this style onto the current LocalTextStyle, so
                // attributes the body style leaves unset keep their Material defaults.
                ProvideTextStyle(
                    typography.bodyDefault.copy(fontFamily = resolvedFontFamily),
                    content = content
                )
            }
        }
    }
}
