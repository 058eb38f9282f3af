package com.melvovan.design.theme

/**
 * Light palette, chosen by MelvovanDesignTheme whenever darkTheme is false. isDark = false lets code
 * holding only an MelvovanColors tell which palette it has. Every token points at a shared Primitives
 * entry rather than a literal color, so changing a primitive changes every token that uses it, in
 * this palette and often in the dark one too. Keep the groups (Brand, Icon, Surface, Surface
 * Others, Border, Border Others, Text) and their order the same as in DarkMelvovanColors so the two
 * values for a token can be compared line by line. In the Text group, the tokens from
 * textNonPrimaryLight to textExtraBold use the alphaWhite steps 0 to 950 here. The tokens from
 * textLight to textDarkAndBodyAlt use the alphaBlack steps 0 to 950. The step number matches
 * across palettes: textDetail is alphaBlack300 here and alphaWhite300 in the dark palette. Moving
 * a token to another step breaks that pairing unless both palettes change together.
 */
val LightMelvovanColors = MelvovanColors(
    isDark = false,

    // Brand
    brandPrimary = Primitives.herbal500,
    brandPrimaryDark = Primitives.green600,
    brandLogoNeutral = Primitives.neutral900,
    iconNeutralInverse = Primitives.neutral600,
    iconDisabledInverse = Primitives.neutral500,
    iconBorder = Primitives.neutral400,

    // Icon
    iconPositive = Primitives.herbal500,
    iconChromatic = Primitives.green600,
    iconNegative = Primitives.red700,
    iconWarning = Primitives.yellow900,
    iconInformative = Primitives.blue700,
    iconPlusPromotion = Primitives.orange700,
    iconStatic = Primitives.blue600,
    iconVisited = Primitives.blue700,

    // Surface
    surfaceNeutral0 = Primitives.neutral0,
    surfaceInformativeDark = Primitives.neutral600,
    surfaceInformativeEmphasis = Primitives.neutral900,
    surfaceDeepDark = Primitives.neutral300,
    surfaceDeepLight = Primitives.neutral400,
    surfaceDivider = Primitives.neutral200,
    surfaceBanner = Primitives.neutral100,
    surfaceSubtleRegion = Primitives.neutral200,
    surfaceBrandPrimary = Primitives.herbal500,
    surfaceBrandPrimaryDark = Primitives.green700,
    surfacePositive = Primitives.green500,
    surfacePositiveText = Primitives.green700,
    surfaceNegative = Primitives.red500,
    surfaceNegativeText = Primitives.red700,
    surfaceWarning = Primitives.yellow800,
    surfaceWarningText = Primitives.yellow950,
    surfaceInformative = Primitives.blue500,
    surfaceInformativeText = Primitives.blue700,
    surfaceStatic = Primitives.blue300,
    surfaceNeutralBase = Primitives.neutral0,
    surfaceNeutralFaint = Primitives.neutral50,

    // Surface Others
    surfaceOthersInvertedLight = Primitives.neutral50,
    surfaceOthersSkeleton = Primitives.neutral100,
    surfaceOthersSecondaryNav = Primitives.neutral100,
    surfaceOthersOverlay = Primitives.neutral200,

    // Border
    borderBrandPrimary = Primitives.neutral300,
    borderBrandPrimaryDark = Primitives.green50,
    borderBrandDeep = Primitives.green100,
    borderBrandSubtle = Primitives.green200,
    borderDefault = Primitives.green300,
    borderNeutralSubtle = Primitives.herbal500,
    borderNeutralSubtleDark = Primitives.green700,
    borderPositiveSubtle = Primitives.green50,
    borderPositiveAccent = Primitives.green100,
    borderNegativeSubtle = Primitives.green200,
    borderNegativeAccent = Primitives.green300,
    borderNegativeSubtleDark = Primitives.green500,
    borderNegativeAccentDark = Primitives.green600,
    borderWarningSubtle = Primitives.red50,
    borderWarningAccent = Primitives.red100,
    borderInformativeSubtle = Primitives.red200,
    borderInformativeAccent = Primitives.red300,
    borderStaticSubtle = Primitives.red500,
    borderStaticAccent = Primitives.red600,
    borderVisitedSubtle = Primitives.yellow50,
    borderVisitedAccent = Primitives.yellow100,
    borderPlusPromoSubtle = Primitives.yellow200,
    borderPlusPromoAccent = Primitives.yellow300,
    borderPlusPromoSubtleDark = Primitives.yellow500,
    borderPlusPromoAccentDark = Primitives.yellow600,
    borderLoyaltySubtle = Primitives.blue50,
    borderLoyaltyAccent = Primitives.blue100,
    borderLoyaltySubtleDark = Primitives.blue200,
    borderLoyaltyAccentDark = Primitives.blue300,
    borderNeutral = Primitives.blue500,
    borderNeutralAccent = Primitives.blue600,
    borderSky = Primitives.orange50,
    borderSkyAccent = Primitives.orange100,
    borderSkySubtleDark = Primitives.orange200,
    borderSkyAccentDark = Primitives.orange300,
    borderGlow = Primitives.orange600,
    borderVisitedDark = Primitives.orange700,
    borderDivider = Primitives.orange500,
    borderDividerAccent = Primitives.orange600,

    // Border Others
    borderOthersHighlight = Primitives.neutral100,
    borderOthersSlider = Primitives.neutral100,
    borderOthersBase = Primitives.neutral0,
    borderOthersSellerCard = Primitives.neutral50,
    borderOthersPointerFocusRing = Primitives.neutral900,

    // Text
    textDark = Primitives.alphaBlack600,
    textNonPrimaryLight = Primitives.alphaWhite0,
    textMediumCard = Primitives.alphaWhite50,
    textDeepDetail = Primitives.alphaWhite100,
    textCatalogSecondary = Primitives.alphaWhite200,
    textCatalogPrimary = Primitives.alphaWhite300,
    textHeadingDetail = Primitives.alphaWhite400,
    textHeadingCatalog = Primitives.alphaWhite500,
    textStrongHeading = Primitives.alphaWhite600,
    textStrong = Primitives.alphaWhite700,
    textEmphasisHero = Primitives.alphaWhite800,
    textEmphasisDark = Primitives.alphaWhite900,
    textExtraBold = Primitives.alphaWhite950,
    textLight = Primitives.alphaBlack0,
    textCatalogPrimaryDark = Primitives.alphaBlack50,
    textCatalogPrimaryDarkBg = Primitives.alphaBlack100,
    textCatalogSecondaryBg = Primitives.alphaBlack200,
    textDetail = Primitives.alphaBlack300,
    textBrandAndCatalog = Primitives.alphaBlack400,
    textDarkAndDetail = Primitives.alphaBlack500,
    textSubAndStrong = Primitives.alphaBlack600,
    textMediumAndRich = Primitives.alphaBlack700,
    textSoftEmphasis = Primitives.alphaBlack800,
    textBodyAndDetail = Primitives.alphaBlack900,
    textDarkAndBodyAlt = Primitives.alphaBlack950,
)

/**
 * Dark palette, chosen by MelvovanDesignTheme when darkTheme is true. It is also turned into the
 * Material 3 scheme with isLightTheme = false. Several tokens hold the same primitive as in the
 * light palette, for example brandPrimary (herbal500), brandPrimaryDark (green600),
 * surfacePositive (green500), borderNeutral (blue500), borderOthersBase (neutral0) and textDark
 * (alphaBlack600). Editing such a primitive therefore changes both themes at once. In the Text
 * group the alpha families are swapped relative to the light palette while the step stays the
 * same. For example, textNonPrimaryLight is alphaWhite0 in light and alphaBlack0 here. Surface and
 * border ramps mostly run in reverse: borderWarningSubtle goes from red50 in light to red900 here.
 * Keep new tokens in the same group and position as in LightMelvovanColors.
 */
val DarkMelvovanColors = MelvovanColors(
    isDark = true,

    // Brand
    brandPrimary = Primitives.herbal500,
    brandPrimaryDark = Primitives.green600,
    brandLogoNeutral = Primitives.neutral50,
    iconNeutralInverse = Primitives.neutral300,
    iconDisabledInverse = Primitives.neutral400,
    iconBorder = Primitives.neutral600,

    // Icon
    iconPositive = Primitives.green400,
    iconChromatic = Primitives.green400,
    iconNegative = Primitives.red400,
    iconWarning = Primitives.yellow700,
    iconInformative = Primitives.blue300,
    iconPlusPromotion = Primitives.orange600,
    iconStatic = Primitives.blue400,
    iconVisited = Primitives.blue400,

    // Surface
    surfaceNeutral0 = Primitives.neutral0,
    surfaceInformativeDark = Primitives.neutral600,
    surfaceInformativeEmphasis = Primitives.neutral900,
    surfaceDeepDark = Primitives.neutral600,
    surfaceDeepLight = Primitives.neutral500,
    surfaceDivider = Primitives.neutral700,
    surfaceBanner = Primitives.neutral800,
    surfaceSubtleRegion = Primitives.neutral700,
    surfaceBrandPrimary = Primitives.green400,
    surfaceBrandPrimaryDark = Primitives.green700,
    surfacePositive = Primitives.green500,
    surfacePositiveText = Primitives.green400,
    surfaceNegative = Primitives.red500,
    surfaceNegativeText = Primitives.red400,
    surfaceWarning = Primitives.yellow800,
    surfaceWarningText = Primitives.yellow700,
    surfaceInformative = Primitives.blue500,
    surfaceInformativeText = Primitives.blue400,
    surfaceStatic = Primitives.blue500,
    surfaceNeutralBase = Primitives.neutral950,
    surfaceNeutralFaint = Primitives.neutral800,

    // Surface Others
    surfaceOthersInvertedLight = Primitives.neutral900,
    surfaceOthersSkeleton = Primitives.neutral800,
    surfaceOthersSecondaryNav = Primitives.neutral800,
    surfaceOthersOverlay = Primitives.neutral700,

    // Border
    borderBrandPrimary = Primitives.neutral600,
    borderBrandPrimaryDark = Primitives.green950,
    borderBrandDeep = Primitives.green900,
    borderBrandSubtle = Primitives.green800,
    borderDefault = Primitives.green700,
    borderNeutralSubtle = Primitives.green600,
    borderNeutralSubtleDark = Primitives.green500,
    borderPositiveSubtle = Primitives.green900,
    borderPositiveAccent = Primitives.green800,
    borderNegativeSubtle = Primitives.green700,
    borderNegativeAccent = Primitives.green600,
    borderNegativeSubtleDark = Primitives.green500,
    borderNegativeAccentDark = Primitives.green600,
    borderWarningSubtle = Primitives.red900,
    borderWarningAccent = Primitives.red800,
    borderInformativeSubtle = Primitives.red700,
    borderInformativeAccent = Primitives.red600,
    borderStaticSubtle = Primitives.red500,
    borderStaticAccent = Primitives.red600,
    borderVisitedSubtle = Primitives.yellow950,
    borderVisitedAccent = Primitives.yellow900,
    borderPlusPromoSubtle = Primitives.yellow800,
    borderPlusPromoAccent = Primitives.yellow700,
    borderPlusPromoSubtleDark = Primitives.yellow500,
    borderPlusPromoAccentDark = Primitives.yellow600,
    borderLoyaltySubtle = Primitives.blue900,
    borderLoyaltyAccent = Primitives.blue800,
    borderLoyaltySubtleDark = Primitives.blue700,
    borderLoyaltyAccentDark = Primitives.blue600,
    borderNeutral = Primitives.blue500,
    borderNeutralAccent = Primitives.blue600,
    borderSky = Primitives.orange900,
    borderSkyAccent = Primitives.orange800,
    borderSkySubtleDark = Primitives.orange700,
    borderSkyAccentDark = Primitives.orange600,
    borderGlow = Primitives.orange600,
    borderVisitedDark = Primitives.orange700,
    borderDivider = Primitives.orange500,
    borderDividerAccent = Primitives.orange600,

    // Border Others
    borderOthersHighlight = Primitives.neutral800,
    borderOthersSlider = Primitives.neutral800,
    borderOthersBase = Primitives.neutral0,
    borderOthersSellerCard = Primitives.neutral50,
    borderOthersPointerFocusRing = Primitives.neutral900,

    // Text
    textDark = Primitives.alphaBlack600,
    textNonPrimaryLight = Primitives.alphaBlack0,
    textMediumCard = Primitives.alphaBlack50,
    textDeepDetail = Primitives.alphaBlack100,
    textCatalogSecondary = Primitives.alphaBlack200,
    textCatalogPrimary = Primitives.alphaBlack300,
    textHeadingDetail = Primitives.alphaBlack400,
    textHeadingCatalog = Primitives.alphaBlack500,
    textStrongHeading = Primitives.alphaBlack600,
    textStrong = Primitives.alphaBlack700,
    textEmphasisHero = Primitives.alphaBlack800,
    textEmphasisDark = Primitives.alphaBlack900,
    textExtraBold = Primitives.alphaBlack950,
    textLight = Primitives.alphaWhite0,
    textCatalogPrimaryDark = Primitives.alphaWhite50,
    textCatalogPrimaryDarkBg = Primitives.alphaWhite100,
    textCatalogSecondaryBg = Primitives.alphaWhite200,
    textDetail = Primitives.alphaWhite300,
    textBrandAndCatalog = Primitives.alphaWhite400,
    textDarkAndDetail = Primitives.alphaWhite500,
    textSubAndStrong = Primitives.alphaWhite600,
    textMediumAndRich = Primitives.alphaWhite700,
    textSoftEmphasis = Primitives.alphaWhite800,
    textBodyAndDetail = Primitives.alphaWhite900,
    textDarkAndBodyAlt = Primitives.alphaWhite950,
)
