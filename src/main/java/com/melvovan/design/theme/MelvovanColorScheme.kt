/*
 * Holds the theme's colours as one immutable class. The constructor stores the raw palette tokens,
 * and every text, brand, background and border role is a getter that returns one of those tokens.
 * The alpha roles instead read Primitives constants. Roles are computed on each read rather than
 * stored, so a different palette instance changes every role with it. No role has a value of its
 * own. Several roles return the same token, so editing that token in a palette moves all of them
 * together. @Immutable lets Compose treat an instance as unchanging after construction.
 */
package com.melvovan.design.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colour scheme of the melvovan theme. The constructor takes the palette tokens, in the groups and
 * order of [LightMelvovanColors] and [DarkMelvovanColors]; the role tokens the components read
 * (textPrimary, bgPrimary, borderPrimary, ...) are each one palette token, so they follow the
 * palette that MelvovanDesignTheme installs.
 */
@Immutable
class MelvovanColors(
    val isDark: Boolean,

    // Brand
    val brandPrimary: Color,
    val brandPrimaryDark: Color,
    val brandLogoNeutral: Color,
    val iconNeutralInverse: Color,
    val iconDisabledInverse: Color,
    val iconBorder: Color,

    // Icon
    val iconPositive: Color,
    val iconChromatic: Color,
    val iconNegative: Color,
    val iconWarning: Color,
    val iconInformative: Color,
    val iconPlusPromotion: Color,
    val iconStatic: Color,
    val iconVisited: Color,

    // Surface
    val surfaceNeutral0: Color,
    val surfaceInformativeDark: Color,
    val surfaceInformativeEmphasis: Color,
    val surfaceDeepDark: Color,
    val surfaceDeepLight: Color,
    val surfaceDivider: Color,
    val surfaceBanner: Color,
    val surfaceSubtleRegion: Color,
    val surfaceBrandPrimary: Color,
    val surfaceBrandPrimaryDark: Color,
    val surfacePositive: Color,
    val surfacePositiveText: Color,
    val surfaceNegative: Color,
    val surfaceNegativeText: Color,
    val surfaceWarning: Color,
    val surfaceWarningText: Color,
    val surfaceInformative: Color,
    val surfaceInformativeText: Color,
    val surfaceStatic: Color,
    val surfaceNeutralBase: Color,
    val surfaceNeutralFaint: Color,

    // Surface Others
    val surfaceOthersInvertedLight: Color,
    val surfaceOthersSkeleton: Color,
    val surfaceOthersSecondaryNav: Color,
    val surfaceOthersOverlay: Color,

    // Border
    val borderBrandPrimary: Color,
    val borderBrandPrimaryDark: Color,
    val borderBrandDeep: Color,
    val borderBrandSubtle: Color,
    val borderDefault: Color,
    val borderNeutralSubtle: Color,
    val borderNeutralSubtleDark: Color,
    val borderPositiveSubtle: Color,
    val borderPositiveAccent: Color,
    val borderNegativeSubtle: Color,
    val borderNegativeAccent: Color,
    val borderNegativeSubtleDark: Color,
    val borderNegativeAccentDark: Color,
    val borderWarningSubtle: Color,
    val borderWarningAccent: Color,
    val borderInformativeSubtle: Color,
    val borderInformativeAccent: Color,
    val borderStaticSubtle: Color,
    val borderStaticAccent: Color,
    val borderVisitedSubtle: Color,
    val borderVisitedAccent: Color,
    val borderPlusPromoSubtle: Color,
    val borderPlusPromoAccent: Color,
    val borderPlusPromoSubtleDark: Color,
    val borderPlusPromoAccentDark: Color,
    val borderLoyaltySubtle: Color,
    val borderLoyaltyAccent: Color,
    val borderLoyaltySubtleDark: Color,
    val borderLoyaltyAccentDark: Color,
    val borderNeutral: Color,
    val borderNeutralAccent: Color,
    val borderSky: Color,
    val borderSkyAccent: Color,
    val borderSkySubtleDark: Color,
    val borderSkyAccentDark: Color,
    val borderGlow: Color,
    val borderVisitedDark: Color,
    val borderDivider: Color,
    val borderDividerAccent: Color,

    // Border Others
    val borderOthersHighlight: Color,
    val borderOthersSlider: Color,
    val borderOthersBase: Color,
    val borderOthersSellerCard: Color,
    val borderOthersPointerFocusRing: Color,

    // Text
    val textDark: Color,
    val textNonPrimaryLight: Color,
    val textMediumCard: Color,
    val textDeepDetail: Color,
    val textCatalogSecondary: Color,
    val textCatalogPrimary: Color,
    val textHeadingDetail: Color,
    val textHeadingCatalog: Color,
    val textStrongHeading: Color,
    val textStrong: Color,
    val textEmphasisHero: Color,
    val textEmphasisDark: Color,
    val textExtraBold: Color,
    val textLight: Color,
    val textCatalogPrimaryDark: Color,
    val textCatalogPrimaryDarkBg: Color,
    val textCatalogSecondaryBg: Color,
    val textDetail: Color,
    val textBrandAndCatalog: Color,
    val textDarkAndDetail: Color,
    val textSubAndStrong: Color,
    val textMediumAndRich: Color,
    val textSoftEmphasis: Color,
    val textBodyAndDetail: Color,
    val textDarkAndBodyAlt: Color,
) {
    // Text roles
    /** Body text: near black on light, near white on dark. */
    val textPrimary: Color get() = textDarkAndBodyAlt
    // Secondary, tertiary and disabled text each read a different combined text token. Editing
    // textSubAndStrong, textDarkAndDetail or textDetail in either palette restyles exactly one of
    // these roles.
    val textSecondary: Color get() = textSubAndStrong
    val textTertiary: Color get() = textDarkAndDetail
    val textDisabled: Color get() = textDetail
    /** Text on an inverted (dark on light, light on dark) surface. */
    val textInvertPrimary: Color get() = textExtraBold
    /** White in both palettes. */
    val textWhite: Color get() = surfaceNeutral0
    // textBrand reads an icon token, so brand-coloured text and chromatic icons always share one
    // colour.
    val textBrand: Color get() = iconChromatic
    // The four status text roles read the text token of the matching surface group (positive,
    // negative, warning, informative). Status text therefore comes from the same palette group as
    // its solid status surface.
    val textSuccess: Color get() = surfacePositiveText
    val textError: Color get() = surfaceNegativeText
    val textWarning: Color get() = surfaceWarningText
    val textInfo: Color get() = surfaceInformativeText
    // Links share the static icon colour and promo text shares the plus-promotion icon colour.
    // Changing either icon token also recolours that text.
    val textLink: Color get() = iconStatic
    val textPromo: Color get() = iconPlusPromotion

    // Brand roles
    val brandPrimaryHover: Color get() = brandPrimaryDark

    // Background roles
    /** Page surface. */
    val bgPrimary: Color get() = surfaceNeutralBase
    // layerDefault and bgPrimary both return surfaceNeutralBase, so the page surface and the
    // default layer cannot differ.
    val layerDefault: Color get() = surfaceNeutralBase
    // bgWhite and textWhite both read surfaceNeutral0.
    val bgWhite: Color get() = surfaceNeutral0
    val bgBlack: Color get() = surfaceInformativeEmphasis
    val bgNeutralPrimary: Color get() = surfaceNeutralFaint
    val bgNeutralSecondary: Color get() = surfaceBanner
    val bgNeutralTertiary: Color get() = surfaceSubtleRegion
    val bgGray: Color get() = surfaceOthersSecondaryNav
    val bgSkeleton: Color get() = surfaceOthersSkeleton
    // surfaceDivider backs three roles: bgDisabled, borderSecondary and borderDisabled. Changing
    // it recolours disabled fills and secondary and disabled borders at once.
    val bgDisabled: Color get() = surfaceDivider
    /** Black at 60% in both palettes. */
    val bgOverlay: Color get() = textDark
    // The two lighter brand backgrounds read border-group tokens, while the solid pair reads the
    // surface brand tokens. Each hover role reads the Dark variant of its base token.
    val bgBrandPrimary: Color get() = borderBrandPrimaryDark
    val bgBrandSecondary: Color get() = borderBrandDeep
    val bgBrandSolid: Color get() = surfaceBrandPrimary
    val bgBrandSolidHover: Color get() = surfaceBrandPrimaryDark
    /** Add-to-cart orange. */
    val bgAtc: Color get() = borderGlow
    // Add-to-cart hover reads borderVisitedDark, a different token from the bgAtc base, so both
    // tokens must be kept in step in each palette.
    val bgAtcHover: Color get() = borderVisitedDark
    // The promo backgrounds read the sky border group, and the solid promo pair reads the divider
    // border tokens.
    val bgPromoPrimary: Color get() = borderSky
    val bgPromoSecondary: Color get() = borderSkyAccent
    val bgPromoTertiary: Color get() = borderSkySubtleDark
    val bgPromoSolid: Color get() = borderDivider
    val bgPromoSolidHover: Color get() = borderDividerAccent
    // The solid success and error fills read surfacePositive and surfaceNegative, the same tokens
    // as borderSuccess and borderError. A solid status fill and its border therefore always match.
    val bgSuccessSolid: Color get() = surfacePositive
    val bgErrorPrimary: Color get() = borderWarningSubtle
    val bgErrorSolid: Color get() = surfaceNegative
    val bgErrorSolidHover: Color get() = borderStaticAccent
    val bgWarningSolid: Color get() = surfaceWarning
    // The informative backgrounds mix groups: secondary and tertiary read loyalty border tokens,
    // while the solid one reads surfaceInformative.
    val bgInfoSecondary: Color get() = borderLoyaltyAccent
    val bgInfoTertiary: Color get() = borderLoyaltySubtleDark
    val bgInfoSolid: Color get() = surfaceInformative

    // Border roles
    val borderPrimary: Color get() = borderBrandPrimary
    // borderPrimaryHover reads a surface token (surfaceDeepLight), not one from the border group.
    val borderPrimaryHover: Color get() = surfaceDeepLight
    val borderSecondary: Color get() = surfaceDivider
    val borderTertiary: Color get() = borderOthersHighlight
    // borderBrand and brandPrimaryHover both return brandPrimaryDark.
    val borderBrand: Color get() = brandPrimaryDark
    val borderSuccess: Color get() = surfacePositive
    val borderError: Color get() = surfaceNegative
    val borderDisabled: Color get() = surfaceDivider
    val borderFocusOuter: Color get() = borderOthersPointerFocusRing

    // Alpha roles: black or white at the given percent, the same in both palettes
    val alphaBlack30: Color get() = Primitives.alphaBlack300
    // These getters ignore isDark and every constructor argument. They read shared Primitives
    // values, so any instance returns the same colours.
    val alphaBlack60: Color get() = Primitives.alphaBlack600
    val alphaWhite20: Color get() = Primitives.alphaWhite200
    val alphaWhite30: Color get() = Primitives.alphaWhite300
    val alphaWhite50: Color get() = Primitives.alphaWhite500
    val alphaWhite60: Color get() = Primitives.alphaWhite600

    /** Same as [isDark]. */
    val isDarkMode: Boolean get() = isDark
}
