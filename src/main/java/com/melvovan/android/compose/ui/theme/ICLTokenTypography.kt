/*
 * Defines typography tokens for a Compose UI: font families, a locale-based choice between two of
 * them, and a set of mobile text styles built for one family. The fixed sizes and weights live in
 * the factory objects nested in MobileTypography (Title, Body, Cta, Price). Each factory takes a
 * FontFamily and returns a new TextStyle. MobileTypography calls these factories once per property
 * when it is constructed, and exposes the results both as deprecated grouped views and as flat
 * properties. getMobileTypography wraps that constructor, and the Mobile singleton uses it with
 * notoSans and copies every value.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.R

/**
 * Stateless holder; every value below is fixed once initialized, and styles only vary by the
 * FontFamily passed into the factories.
 */
object ICLTokenTypography {
  // Font families
  val notoSans: SystemFontFamily = FontFamily.Default
  /**
   * Single-entry family from the bundled R.font.almarai resource. With only one Font given,
   * Compose matches every requested weight against it, so bold styles depend on its matching and
   * synthesis rather than a separate bold file.
   */
  val almarai: FontFamily = FontFamily(
    Font(R.font.almarai)
  )
  /**
   * Resolves to the same default family as notoSans, so text set in it renders identically.
   */
  val melvovanIcons: SystemFontFamily = FontFamily.Default
  
  /**
   * Only the language subtag is compared, exactly against "ar". For example, a locale for "ar-EG"
   * has language "ar" and gets almarai, while "en-US" or any other language gets notoSans; the
   * region never affects the result.
   */
  fun getFontFamilyForLocale(locale: Locale): FontFamily {
    return if (locale.language == "ar") almarai else notoSans
  }

  @Deprecated(
    message = "Use flat typography properties instead"
  )
  /**
   * Grouped view kept for older callers; each hN here holds the same values as the flat titleHN
   * property of an implementation.
   */
  interface TitleTypography {
    @Deprecated(
      message = "Use titleH1 instead",
      replaceWith = ReplaceWith("ICLTokens.typography.titleH1")
    )
    val h1: TextStyle
    
    @Deprecated(
      message = "Use titleH2 instead",
      replaceWith = ReplaceWith("ICLTokens.typography.titleH2")
    )
    val h2: TextStyle
    
    @Deprecated(
      message = "Use titleH3 instead",
      replaceWith = ReplaceWith("ICLTokens.typography.titleH3")
    )
    val h3: TextStyle
    
    @Deprecated(
      message = "Use titleH4 instead",
      replaceWith = ReplaceWith("ICLTokens.typography.titleH4")
    )
    val h4: TextStyle
    
    @Deprecated(
      message = "Use titleH5 instead",
      replaceWith = ReplaceWith("ICLTokens.typography.titleH5")
    )
    val h5: TextStyle
    
    @Deprecated(
      message = "Use titleH6 instead",
      replaceWith = ReplaceWith("ICLTokens.typography.titleH6")
    )
    val h6: TextStyle
  }

  @Deprecated(
    message = "Use flat typography properties instead"
  )
  interface BodyTypography {
    @Deprecated(
      message = "Use bodyLarge instead",
      replaceWith = ReplaceWith("ICLTokens.typography.bodyLarge")
    )
    val large: TextStyle
    
    @Deprecated(
      message = "Use bodyDefault instead",
      replaceWith = ReplaceWith("ICLTokens.typography.bodyDefault")
    )
    val default: TextStyle
    
    @Deprecated(
      message = "Use bodySmall instead",
      replaceWith = ReplaceWith("ICLTokens.typography.bodySmall")
    )
    val small: TextStyle
    
    @Deprecated(
      message = "Use bodyTiny instead",
      replaceWith = ReplaceWith("ICLTokens.typography.bodyTiny")
    )
    val tiny: TextStyle
  }

  @Deprecated(
    message = "Use flat typography properties instead"
  )
  /**
   * Despite the group name, these map to the flat exceptionCta properties, not to any body style.
   */
  interface CtaTypography {
    @Deprecated(
      message = "Use exceptionCtaLarge instead",
      replaceWith = ReplaceWith("ICLTokens.typography.exceptionCtaLarge")
    )
    val large: TextStyle
    
    @Deprecated(
      message = "Use exceptionCtaSmall instead",
      replaceWith = ReplaceWith("ICLTokens.typography.exceptionCtaSmall")
    )
    val small: TextStyle
    
    @Deprecated(
      message = "Use exceptionCtaTiny instead",
      replaceWith = ReplaceWith("ICLTokens.typography.exceptionCtaTiny")
    )
    val tiny: TextStyle
  }

  @Deprecated(
    message = "Use flat typography properties instead",
    replaceWith = ReplaceWith("ICLTokens.typography.exceptionPriceCurrent")
  )
  interface PriceTypography {
    @Deprecated(
      message = "Use exceptionPriceCurrent instead",
      replaceWith = ReplaceWith("ICLTokens.typography.exceptionPriceCurrent")
    )
    val current: TextStyle
  }

  @Deprecated(
    message = "Use flat typography properties instead"
  )
  /**
   * Contract of four deprecated grouped views plus 18 flat styles (6 titles, 4 body, 4 bold body,
   * 3 CTA, 1 price). An implementer must fill both, and keep each grouped value matching its flat
   * counterpart, since callers may use either.
   */
  interface MobileTypographyInterface {
    @Deprecated(
      message = "Use flat typography properties instead"
    )
    val title: TitleTypography
    
    @Deprecated(
      message = "Use flat typography properties instead"
    )
    val body: BodyTypography
    
    @Deprecated(
      message = "Use flat typography properties instead"
    )
    val cta: CtaTypography
    
    @Deprecated(
      message = "Use flat typography properties instead",
      replaceWith = ReplaceWith("exceptionPriceCurrent")
    )
    val price: PriceTypography
    val titleH1: TextStyle
    val titleH2: TextStyle
    val titleH3: TextStyle
    val titleH4: TextStyle
    val titleH5: TextStyle
    val titleH6: TextStyle
    val bodyLarge: TextStyle
    val bodyDefault: TextStyle
    val bodySmall: TextStyle
    val bodyTiny: TextStyle
    val bodyLargeB: TextStyle
    val bodyDefaultB: TextStyle
    val bodySmallB: TextStyle
    val bodyTinyB: TextStyle
    val exceptionCtaLarge: TextStyle
    val exceptionCtaSmall: TextStyle
    val exceptionCtaTiny: TextStyle
    val exceptionPriceCurrent: TextStyle
  }

  @Deprecated(
    message = "Use flat typography properties instead"
  )
  /**
   * Kotlin initializes this object on first access, building one MobileTypography with notoSans.
   * Each override then reuses that instance's value, so Mobile.titleH1 is the same object as
   * defaultTypography.titleH1. The locale is never consulted here.
   */
  object Mobile : MobileTypographyInterface {
    /**
     * Must stay above the overrides: property initializers run in declaration order, and every
     * override reads from this value.
     */
    private val defaultTypography = ICLTokenTypography.getMobileTypography(notoSans)
    override val title: TitleTypography = defaultTypography.title
    override val body: BodyTypography = defaultTypography.body
    override val cta: CtaTypography = defaultTypography.cta
    override val price: PriceTypography = defaultTypography.price
    override val titleH1: TextStyle = defaultTypography.titleH1
    override val titleH2: TextStyle = defaultTypography.titleH2
    override val titleH3: TextStyle = defaultTypography.titleH3
    override val titleH4: TextStyle = defaultTypography.titleH4
    override val titleH5: TextStyle = defaultTypography.titleH5
    override val titleH6: TextStyle = defaultTypography.titleH6
    override val bodyLarge: TextStyle = defaultTypography.bodyLarge
    override val bodyDefault: TextStyle = defaultTypography.bodyDefault
    override val bodySmall: TextStyle = defaultTypography.bodySmall
    override val bodyTiny: TextStyle = defaultTypography.bodyTiny
    override val bodyLargeB: TextStyle = defaultTypography.bodyLargeB
    override val bodyDefaultB: TextStyle = defaultTypography.bodyDefaultB
    override val bodySmallB: TextStyle = defaultTypography.bodySmallB
    override val bodyTinyB: TextStyle = defaultTypography.bodyTinyB
    override val exceptionCtaLarge: TextStyle = defaultTypography.exceptionCtaLarge
    override val exceptionCtaSmall: TextStyle = defaultTypography.exceptionCtaSmall
    override val exceptionCtaTiny: TextStyle = defaultTypography.exceptionCtaTiny
    override val exceptionPriceCurrent: TextStyle = defaultTypography.exceptionPriceCurrent
  }

  @Deprecated(
    message = "Use flat typography properties instead"
  )
  /**
   * All styles are built eagerly in the constructor; fontFamily is only read by these
   * initializers. Per instance that is 32 TextStyle objects: 14 for the grouped views plus 18 flat
   * ones.
   */
  class MobileTypography(private val fontFamily: FontFamily) : MobileTypographyInterface {
    /**
     * The grouped objects call the same factories as the flat properties, but in separate calls,
     * so title.h1 and titleH1 hold the same values yet are different TextStyle instances.
     */
    override val title = object : TitleTypography {
      override val h1 = Title.h1(fontFamily)
      override val h2 = Title.h2(fontFamily)
      override val h3 = Title.h3(fontFamily)
      override val h4 = Title.h4(fontFamily)
      override val h5 = Title.h5(fontFamily)
      override val h6 = Title.h6(fontFamily)
    }
    
    override val body = object : BodyTypography {
      override val large = Body.large(fontFamily)
      override val default = Body.default(fontFamily)
      override val small = Body.small(fontFamily)
      override val tiny = Body.tiny(fontFamily)
    }
    
    override val cta = object : CtaTypography {
      override val large = Cta.large(fontFamily)
      override val small = Cta.small(fontFamily)
      override val tiny = Cta.tiny(fontFamily)
    }
    
    override val price = object : PriceTypography {
      override val current = Price.current(fontFamily)
    }
    override val titleH1: TextStyle = Title.h1(fontFamily)
    override val titleH2: TextStyle = Title.h2(fontFamily)
    override val titleH3: TextStyle = Title.h3(fontFamily)
    override val titleH4: TextStyle = Title.h4(fontFamily)
    override val titleH5: TextStyle = Title.h5(fontFamily)
    override val titleH6: TextStyle = Title.h6(fontFamily)
    override val bodyLarge: TextStyle = Body.large(fontFamily)
    override val bodyDefault: TextStyle = Body.default(fontFamily)
    override val bodySmall: TextStyle = Body.small(fontFamily)
    override val bodyTiny: TextStyle = Body.tiny(fontFamily)
    /**
     * Bold variants copy the regular body style and change only fontWeight from Normal to Bold.
     * For example, bodyLargeB keeps 18sp with a 24sp line height and becomes Bold.
     */
    override val bodyLargeB: TextStyle = Body.large(fontFamily).copy(fontWeight = FontWeight.Bold)
    override val bodyDefaultB: TextStyle = Body.default(fontFamily).copy(fontWeight = FontWeight.Bold)
    override val bodySmallB: TextStyle = Body.small(fontFamily).copy(fontWeight = FontWeight.Bold)
    override val bodyTinyB: TextStyle = Body.tiny(fontFamily).copy(fontWeight = FontWeight.Bold)
    /**
     * Cta.large yields 16sp over 24sp in Bold, the same values as bodyDefaultB, though built by a
     * different factory.
     */
    override val exceptionCtaLarge: TextStyle = Cta.large(fontFamily)
    override val exceptionCtaSmall: TextStyle = Cta.small(fontFamily)
    override val exceptionCtaTiny: TextStyle = Cta.tiny(fontFamily)
    override val exceptionPriceCurrent: TextStyle = Price.current(fontFamily)

    /**
     * Every title is Bold with zero letter spacing. The font sizes step 28, 24, 20, 18, 16, 16sp,
     * and the line heights step 36, 30, 26, 24, 24, 24sp.
     */
    object Title {
      fun h1(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 28.sp,
        lineHeight = 36.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
      fun h2(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 30.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
      fun h3(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 26.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
      fun h4(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
      // h5 and h6 use identical size, line height and weight, so styles built from them cannot be
      // told apart by value.
      fun h5(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
      fun h6(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
    }

    /**
     * Body styles use Normal weight; the bold variants come from copying these, not from separate
     * factories.
     */
    object Body {
      fun large(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
      fun default(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
      fun small(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
      /**
       * At 12sp this gives a 16sp line height, one less than Cta.tiny at the same font size.
       */
      fun tiny(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
    }

    /**
     * CTA styles are always Bold. The sizes 16, 14 and 12sp mirror Body.default, small and tiny,
     * except that tiny uses a 17sp line height instead of 16sp.
     */
    object Cta {
      fun large(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
      fun small(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
      fun tiny(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        lineHeight = 17.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
    }

    /**
     * The 18sp size, 24sp line height and Bold weight give the same values as bodyLargeB.
     */
    object Price {
      fun current(fontFamily: FontFamily): TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        lineHeightStyle = defaultLineHeightStyle
      )
    }
  }
  
  // Builds the mobile typography set for the given font family
  fun getMobileTypography(fontFamily: FontFamily): MobileTypography {
    // Returns a new instance on every call with no caching, so each call rebuilds all 32 styles;
    // callers wanting reuse must hold on to the result, as Mobile does.
    return MobileTypography(fontFamily)
  }
}
