/*
 * Defines the app's color design tokens as singleton objects: raw palettes under Primitives, two
 * Brand colors, per-component sections (rating, button, box, tag and others) that each implement a
 * small color interface, and two full themes, Dark and Light, that implement ColorTokens. Each
 * theme links its section objects and also exposes a flat set of prefixed colors such as
 * buttonColorBgPrimary. In Light the flat colors are getters that read through to the linked
 * sections, so they always agree with them. In Dark the flat colors are stored values assigned
 * mostly from Primitives, so they match the Dark* sections only as long as both are edited
 * together. References run from themes to sections, from sections to other sections, and from
 * there to Primitives and Brand, with no object reading back into one that reads it.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Acts only as a namespace and holds no property of its own. Each nested object is initialized
 * separately on first use, so reading ICLTokenColors.Light does not by itself initialize Dark or
 * any Dark* section.
 */
object ICLTokenColors {

    /**
     * Dark rating section, linked from Dark.rating. Dark.ratingColorBg, ratingColorBorder and
     * ratingColorFg hold the same three colors as separate stored values, so a change here is not
     * seen through those flat properties.
     */
    object DarkRating : RatingColors {
        override val bg = Primitives.white
        /**
         * whiteTransparent0 has alpha byte 0x00, so this border is fully transparent even though
         * its RGB channels are white.
         */
        override val border = Primitives.Transparent.whiteTransparent0
        /**
         * In dark mode the rating foreground is the pale yellow200, while LightRating uses the
         * much darker yellow900 on its transparent background.
         */
        override val foreground = Primitives.Yellow.yellow200
    }

    /**
     * colorFocusOutter keeps the spelling of the FocusColors member it overrides, so renaming it
     * in this object alone would stop it overriding. Dark.colorFocusOutter and colorFocusInner
     * repeat these two values.
     */
    object DarkFocus : FocusColors {
        /**
         * Dark pairs a blue500 outer ring with an opaque black inner ring; LightFocus pairs
         * blue700 with a white inner ring.
         */
        override val colorFocusOutter = Primitives.Blue.blue500
        override val colorFocusInner = Primitives.black
    }

    /**
     * Dark accordion background; Dark.accordionColorBg stores the same gray1500 (0xFF050707)
     * separately instead of reading this object.
     */
    object DarkAccordion: AccordionColors {
        override val bg: Color = Primitives.Gray.gray1500
    }

    /**
     * The dark header uses the darker palette green900, whereas LightHeader takes Brand.primary
     * directly.
     */
    object DarkHeader : HeaderColors {
        override val primary = Primitives.Green.green900
    }

    /**
     * Dark illustrations fill with near-black grays (gray1400 and gray1300) and outline in the
     * light gray100, the reverse of LightIllustration, which fills with gray100 and gray200 and
     * outlines in gray900.
     */
    object DarkIllustration : IllustrationColors {
        override val brandLight = Primitives.Gray.gray1400
        override val brandDark = Primitives.Gray.gray1300
        override val outlineDefault = Primitives.Gray.gray100
        /**
         * The brand outline is green500 here against green700 in LightIllustration;
         * Dark.illusColorOutlineBrand repeats this value as its own stored copy.
         */
        override val outlineBrand = Primitives.Green.green500
    }

    /**
     * Both hover backgrounds point at the same blackTransparent30 primitive (alpha 0x4D, which is
     * 77/255, about 30%), so the two fields compare equal in dark mode.
     */
    object DarkMessageInlineCta : MessageInlineCtaColors {
        override val bgHoverBlack = Primitives.Transparent.blackTransparent30
        override val bgHoverWhite = Primitives.Transparent.blackTransparent30
    }

    /**
     * The dark popup background is the opaque gray1500, unlike LightOverlayPopups, which uses the
     * half-transparent blackTransparent50.
     */
    object DarkOverlayPopups : OverlayPopupsColors {
        override val bg = Primitives.Gray.gray1500
    }

    /**
     * The scrollbar track is white at alpha 0x0D (13/255, about 5%) and the indicator white at
     * alpha 0x80 (128/255, about 50%), mirroring LightScrollBar's black-based pair at the same two
     * strengths.
     */
    object DarkScrollBar : ScrollBarColors {
        override val bgBase = Primitives.Transparent.whiteTransparent5
        override val bgIndicator = Primitives.Transparent.whiteTransparent50
    }

    // Brand Colors
    object Brand {
        /**
         * Brand holds the two colors both themes share. Dark and Light take their primary and ATC
         * button backgrounds, switch on-state, try-it flag and base colorPrimary/colorSecondary
         * from here, so a change to either value reaches both modes at once.
         */
        val primary = Color(0xFF458500) // Green
        /**
         * Besides the ATC backgrounds, both button sections use this color for the ATC minor
         * border and text, and LightCommon uses it for textPromo.
         */
        val secondary = Color(0xFFF38A00) // Orange / ATC
    }

    /**
     * Dark theme. Its section properties link the Dark* objects, but every flat color after them
     * is a stored val assigned once when Dark initializes, mostly straight from Primitives or
     * Brand and sometimes from a flat val declared earlier in this object. Editing a Dark* section
     * therefore does not change the matching flat value here; the two have to be edited together.
     */
    object Dark : ColorTokens {
        override val isDarkMode = true

        // Section references - keeping dark mode structure
        override val common = DarkCommon
        /**
         * Assigning a section object loads it, so first use of Dark also initializes every Dark*
         * section listed here. None of those sections reads Dark, so this does not create an
         * initialization cycle.
         */
        override val button = DarkButton
        override val box = DarkBox
        override val rating = DarkRating
        override val productImage = DarkProductImage
        override val focus = DarkFocus
        override val flag = DarkFlag
        override val socialShare = DarkSocialShare
        override val progressBar = DarkProgressBar
        override val scrollBar = DarkScrollBar
        override val pagination = DarkPagination
        override val overlayPopups = DarkOverlayPopups
        override val messageInlineCta = DarkMessageInlineCta
        override val toastMessage = DarkToastMessage
        override val switch = DarkSwitch
        override val selectionAndInput = DarkSelectionAndInput
        override val tag = DarkTag
        override val accordion = DarkAccordion
        override val header = DarkHeader
        override val illustration = DarkIllustration
        override val category = DarkCategory
        /**
         * DarkIos supplies homeIndicators for the section view; Dark.homeIndicators at the end of
         * this object assigns Primitives.white again rather than reading it from DarkIos.
         */
        override val ios = DarkIos
        /**
         * DarkContainer holds the same twelve container colors that the containerColor* vals at
         * the end of this object store separately.
         */
        override val container = DarkContainer

        // Base colors - specific to dark mode
        override val colorPrimary = Brand.primary
        /**
         * Each base color from here to colorDividerSecondary matches the like-named DarkCommon
         * field, for example colorBgWhite and DarkCommon.bgWhite are both gray1600, but it is
         * assigned independently, so a change to one is not seen by the other.
         */
        override val colorSecondary = Brand.secondary
        /**
         * gray1600 is 0xFF040404, the same RGB the blackTransparent primitives sit on, so
         * translucent black layers blend with this background without a hue shift.
         */
        override val colorBgWhite = Primitives.Gray.gray1600 // Dark background
        /**
         * Later vals buttonColorTextBlack, buttonColorBorderTransparentBlack and
         * tagColorTextDefault read this value by name, so it has to stay declared above them;
         * object property initializers run top to bottom.
         */
        override val colorTextPrimary = Primitives.Gray.gray500 // Light text for dark bg
        override val colorTextSecondary = Primitives.Gray.gray700 // Light secondary text
        override val colorTextDisabled = Primitives.Gray.gray1100
        override val colorTextLink = Primitives.Blue.blue500
        /**
         * catColorBgDefault copies this value further down, so the dark category background is
         * gray1700, which is 0xFF000000.
         */
        override val colorBgGray = Primitives.Gray.gray1700 // Dark gray background
        /**
         * buttonColorBorderWhite and buttonColorBorderBlack read this value by name; both depend
         * on it being declared earlier in this object.
         */
        override val colorBorder = Primitives.Gray.gray1300
        override val colorBgDisabled = Primitives.Gray.gray1200
        override val colorBgHighlight = Primitives.Yellow.yellow900
        /**
         * In dark mode the text-white role maps to opaque black. selectionColorBgIndicator copies
         * this value, so the selection indicator is black as well.
         */
        override val colorTextWhite = Primitives.black
        override val colorTextLinkHover = Primitives.Blue.blue200
        /**
         * selectionColorError copies this value, so selection errors use the same red300 as
         * discount and error text.
         */
        override val colorTextErrorDiscount = Primitives.Red.red300
        /**
         * selectionColorSelected copies this value, making the selected state green500, the same
         * as emphasis text.
         */
        override val colorTextEmphasisTrial = Primitives.Green.green500
        override val colorSkeleton = Primitives.Gray.gray1400
        override val colorBgBlack = Primitives.Gray.gray500
        /**
         * blackTransparent50 has alpha 0x80, which is 128/255, about 50%, over RGB 0x040404;
         * LightCommon uses the white counterpart for the same role.
         */
        override val colorBgWhiteTransparent =
            Primitives.Transparent.blackTransparent50 // Transparent
        override val colorTextPromo = Primitives.Orange.orange300
        override val colorBorderHover = Primitives.Gray.gray800
        /**
         * Both divider levels use gray1400 in dark mode, whereas LightCommon separates them into
         * gray500 and gray400.
         */
        override val colorDividerPrimary = Primitives.Gray.gray1400
        override val colorTextWarning = Primitives.Yellow.yellow400
        override val colorTextInfo = Primitives.Blue.blue200
        override val colorDividerSecondary = Primitives.Gray.gray1400
        // Box Colours
        override val boxColorBgSuccess = Primitives.Green.green900
        /**
         * The boxColor* vals repeat DarkBox field by field under a prefix. Here they are
         * independent stored values, whereas Light reads each one from LightBox through a getter.
         */
        override val boxColorBorderSuccess = Primitives.Green.green800
        override val boxColorTextStrongSuccess = Primitives.Green.green400
        /**
         * Every boxColorTextPrimary* value in dark mode is gray100, the same light gray for
         * success, promo, info, warning, error and general boxes; only the strong and secondary
         * text colors carry the status hue.
         */
        override val boxColorTextPrimarySuccess = Primitives.Gray.gray100
        override val boxColorBgInfo = Primitives.Blue.blue900
        override val boxColorBorderInfo = Primitives.Blue.blue600
        override val boxColorBgWarning = Primitives.Yellow.yellow900
        override val boxColorBorderWarning = Primitives.Yellow.yellow700
        override val boxColorBgError = Primitives.Red.red900
        override val boxColorBorderError = Primitives.Red.red800
        override val boxColorBorderSelectedSuccess = Primitives.Green.green500
        override val boxColorTextSecondarySuccess = Primitives.Green.green300
        override val boxColorBgPromo = Primitives.Orange.orange1000
        override val boxColorBorderPromo = Primitives.Orange.orange700
        /**
         * The selected promo border is the same orange700 as the resting promo border, so
         * selection does not change the promo border color in dark mode.
         */
        override val boxColorBorderSelectedPromo = Primitives.Orange.orange700
        override val boxColorTextStrongPromo = Primitives.Orange.orange200
        override val boxColorTextPrimaryPromo = Primitives.Gray.gray100
        override val boxColorTextSecondaryPromo = Primitives.Orange.orange500
        override val boxColorBorderSelectedInfo = Primitives.Blue.blue500
        override val boxColorTextStrongInfo = Primitives.Blue.blue200
        override val boxColorTextPrimaryInfo = Primitives.Gray.gray100
        override val boxColorTextSecondaryInfo = Primitives.Blue.blue400
        override val boxColorBorderSelectedWarning = Primitives.Yellow.yellow600
        override val boxColorTextStrongWarning = Primitives.Yellow.yellow400
        override val boxColorTextPrimaryWarning = Primitives.Gray.gray100
        override val boxColorTextSecondaryWarning = Primitives.Yellow.yellow500
        override val boxColorBorderSelectedError = Primitives.Red.red300
        override val boxColorTextStrongError = Primitives.Red.red400
        override val boxColorTextPrimaryError = Primitives.Gray.gray100
        override val boxColorTextSecondaryError = Primitives.Red.red600
        /**
         * The general box uses gray1700 (0xFF000000) for its background and the same gray1300 as
         * colorBorder for its border.
         */
        override val boxColorBgGeneral = Primitives.Gray.gray1700
        override val boxColorBorderGeneral = Primitives.Gray.gray1300
        override val boxColorBorderSelectedGeneral = Primitives.Gray.gray500
        override val boxColorTextStrongGeneral = Primitives.Gray.gray500
        override val boxColorTextPrimaryGeneral = Primitives.Gray.gray100
        override val boxColorTextSecondaryGeneral = Primitives.Gray.gray700

        // Rating Colours
        override val ratingColorBg = Primitives.white
        /**
         * These three repeat DarkRating's values as separate stored copies.
         */
        override val ratingColorBorder = Primitives.Transparent.whiteTransparent0
        override val ratingColorFg = Primitives.Yellow.yellow200

        // Button Colours
        override val buttonColorBgPrimary = Brand.primary
        /**
         * Button text is opaque white in both DarkButton and LightButton, and this flat copy keeps
         * the same value.
         */
        override val buttonColorText = Primitives.white
        override val buttonColorBgAtc = Brand.secondary
        override val buttonColorBgWarning = Primitives.Red.red500
        override val buttonColorBgPrimaryHover = Primitives.Green.green600
        override val buttonColorBgAtcHover = Primitives.Orange.orange600
        override val buttonColorBgWarningHover = Primitives.Red.red700
        /**
         * Color(0) uses the Int ARGB constructor with every byte zero, so alpha is 0 and this
         * background is fully transparent. DarkButton.bgWhite writes the same color as
         * Color(0x00000000).
         */
        override val buttonColorBgWhite = Color(0)
        override val buttonColorBorderDisabled = Primitives.Gray.gray1300
        /**
         * Disabled buttons use gray1500 fill with gray1300 for both border and text, so border and
         * text share one color in dark mode.
         */
        override val buttonColorBgDisabled = Primitives.Gray.gray1500
        override val buttonColorTextDisabled = Primitives.Gray.gray1300
        override val buttonColorBorderWarningMinor = Primitives.Red.red300
        override val buttonColorBorderSecondary = Primitives.Green.green500
        override val buttonColorBgSecondaryHover = Primitives.Green.green100
        override val buttonColorBgWarningMinorHover = Primitives.Red.red100
        override val buttonColorTextWarningMinor = Primitives.Red.red300
        override val buttonColorTextSecondary = Primitives.Green.green500
        override val buttonColorBgInfo = Primitives.Blue.blue700
        override val buttonColorBgInfoHover = Primitives.Blue.blue800
        override val buttonColorTextSecondaryHover = Primitives.Green.green700
        override val buttonColorTextWarningMinorHover = Primitives.Red.red500
        override val buttonColorTextPlain = Primitives.Blue.blue500
        /**
         * The ATC minor border and text both reuse Brand.secondary, the same color as the ATC
         * button background.
         */
        override val buttonColorBorderAtcMinor = Brand.secondary
        override val buttonColorBgAtcMinorHover = Primitives.Orange.orange100
        override val buttonColorTextAtcMinor = Brand.secondary
        override val buttonColorBgWhiteHover = Primitives.Gray.gray1400
        /**
         * Reads the stored colorBorder declared earlier (gray1300). It depends on that declaration
         * order, since object properties are assigned in the order written.
         */
        override val buttonColorBorderWhite = colorBorder
        override val buttonColorBgBlack = Primitives.Gray.gray1700
        override val buttonColorBgBlackHover = Primitives.Gray.gray1500
        /**
         * Copies colorTextPrimary, so black-style button text is gray500 in dark mode. Two later
         * vals read this value again.
         */
        override val buttonColorTextBlack = colorTextPrimary
        override val buttonColorBorderBlack = colorBorder
        /**
         * In dark mode the white transparent button hovers with black and the black one with
         * white, the reverse of LightButton. blackTransparent15 is 0x26000000, alpha 38/255, about
         * 15%, over pure black rather than the 0x040404 used by most blackTransparent values.
         */
        override val buttonColorBgTransparentWhiteHover =
            Primitives.Transparent.blackTransparent15
        override val buttonColorBgTransparentBlackHover =
            Primitives.Transparent.whiteTransparent15
        /**
         * Two-step copy: buttonColorTextBlack was set from colorTextPrimary, so this border is
         * gray500, and the next line reads colorTextPrimary directly to get the same gray500.
         */
        override val buttonColorBorderTransparentWhite = buttonColorTextBlack
        override val buttonColorBorderTransparentBlack = colorTextPrimary

        // Image Colours
        override val imageColorBgWhite = Primitives.Gray.gray300
        /**
         * Both product-image backgrounds are gray300 in dark mode, so white and gray image tiles
         * look the same here.
         */
        override val imageColorBgGray = Primitives.Gray.gray300
        /**
         * The resting image border is whiteTransparent0 (alpha 0), so only the selected and hover
         * states draw a visible border.
         */
        override val imageColorBorder = Primitives.Transparent.whiteTransparent0
        override val imageColorBorderSelected = Primitives.Green.green700
        override val imageColorBorderHover = Primitives.white
        override val imageColorBgHover = Primitives.Gray.gray600

        // Focus Colours
        override val colorFocusOutter = Primitives.Blue.blue500
        /**
         * Same pair as DarkFocus, stored again here under the flat names.
         */
        override val colorFocusInner = Primitives.black

        // Flag Colours
        override val flagColorBgBuyAgain = Primitives.Gray.gray500
        /**
         * Flag backgrounds here are the light 200 to 500 steps of each hue, with Brand.primary for
         * try-it; LightFlag uses mostly darker steps for the same roles.
         */
        override val flagColorBgBestSeller = Primitives.Red.red400
        override val flagColorBgMelvovanBrand = Primitives.Blue.blue200
        override val flagColorBgFeatured = Primitives.Green.green400
        override val flagColorBgNew = Primitives.Green.green200
        override val flagColorBgSpecial = Primitives.Red.red500
        override val flagColorBgTryIt = Brand.primary

        // Social Share Colours
        override val socialColorBgWhatsapp = Color(0xFF4FCE5D)
        /**
         * Social backgrounds are written as literal ARGB values rather than primitives, except
         * email, which uses gray1100. Every literal starts with alpha 0xFF, so all are opaque.
         */
        override val socialColorBgFacebook = Color(0xFF4267B2)
        override val socialColorBgYoutube = Color(0xFFD9252A)
        /**
         * 0xFF000000 here and for TikTok below equals Primitives.black but is written as its own
         * literal.
         */
        override val socialColorBgTwitter = Color(0xFF000000)
        override val socialColorBgPinterest = Color(0xFFBD081C)
        override val socialColorBgInstagram = Color(0xFFAF33A5)
        override val socialColorBgEmail = Primitives.Gray.gray1100
        override val socialColorBgTiktok = Color(0xFF000000)

        // Progress Bar Colours
        override val progressColorBgBase = Primitives.Gray.gray1300
        /**
         * The dark progress track is gray1300 with a green500 fill, an orange300 urgent state and
         * a red300 error state.
         */
        override val progressColorBgProgress = Primitives.Green.green500
        override val progressColorBgUrgent = Primitives.Orange.orange300
        override val progressColorBgError = Primitives.Red.red300
        /**
         * The progress border is opaque white in dark mode, while LightProgressBar uses
         * whiteTransparent0, which draws nothing.
         */
        override val progressColorBorder = Primitives.white

        // Scrollbar Colours
        override val scrollColorBgBase = Primitives.Transparent.whiteTransparent5
        /**
         * Same alpha values as DarkScrollBar: 0x0D (about 5%) for the track and 0x80 (about 50%)
         * for the indicator.
         */
        override val scrollColorBgIndicator = Primitives.Transparent.whiteTransparent50

        // Pagination Dots Colours
        override val paginationColorBgDot = Primitives.Gray.gray500
        /**
         * The current page number sits on green900, while the dot color and the current number's
         * text are both gray500.
         */
        override val paginationColorBgNumberCurrent = Primitives.Green.green900
        override val paginationColorTextNumberCurrent = Primitives.Gray.gray500
        override val paginationColorBgDotContainer = Primitives.Gray.gray1300

        // Overlay Popups Colours
        override val overlayPopupsColorBg = Primitives.Gray.gray1500

        // Message Inline CTA Colours
        override val messageInlineCtaColorBgHoverBlack =
            Primitives.Transparent.blackTransparent30 // black 30% opacity
        override val messageInlineCtaColorBgHoverWhite =
            Primitives.Transparent.blackTransparent30//black 30% opacity

        // Toast Message Colours
        override val toastColorBgError = Primitives.Red.red900
        /**
         * Toast status backgrounds reuse the 900 steps that the dark box, tag and container
         * backgrounds use, with gray1400 for the general toast.
         */
        override val toastColorBgWarning = Primitives.Yellow.yellow900
        override val toastColorBgSuccess = Primitives.Green.green900
        override val toastColorBgInfo = Primitives.Blue.blue900
        override val toastColorBgGeneral = Primitives.Gray.gray1400
        /**
         * Both toast text roles are gray100 in dark mode, so text on white-style and black-style
         * toasts is the same light gray.
         */
        override val toastColorTextWhite = Primitives.Gray.gray100
        override val toastColorTextBlack = Primitives.Gray.gray100

        // Switch Colours
        override val switchColorBgOff = Primitives.Gray.gray800
        override val switchColorBgOffHover = Primitives.Gray.gray1000
        /**
         * selectionColorBgDisable copies this value, so disabled selections and disabled switches
         * share gray1400.
         */
        override val switchColorBgDisabled = Primitives.Gray.gray1400
        override val switchColorBgHandlerDisabled = Primitives.Gray.gray1300
        override val switchColorBgHandlerOff = Primitives.Gray.gray600
        override val switchColorBgOn = Brand.primary
        /**
         * selectionColorBgHover copies this value, so selection hover and the switch on-hover
         * state are both green600.
         */
        override val switchColorBgOnHover = Primitives.Green.green600
        /**
         * With the switch on, the handle is the very light green100 over the Brand.primary track.
         */
        override val switchColorBgHandlerOn = Primitives.Green.green100

        // Selection & Input Colours
        override val selectionColorBorder = Primitives.Gray.gray1300
        override val selectionColorBorderHoverUnselected = Primitives.Gray.gray600
        /**
         * Several selection colors copy earlier flat vals rather than primitives: bgDisable from
         * switchColorBgDisabled (gray1400), selected from colorTextEmphasisTrial (green500),
         * bgHover from switchColorBgOnHover (green600), error from colorTextErrorDiscount (red300)
         * and bgIndicator from colorTextWhite (black). Each source must stay declared above its
         * copy.
         */
        override val selectionColorBgDisable = switchColorBgDisabled
        override val selectionColorSelected = colorTextEmphasisTrial
        override val selectionColorBgHover = switchColorBgOnHover
        override val selectionColorError = colorTextErrorDiscount
        override val selectionColorBgIndicatorDisable = Primitives.Gray.gray1100
        override val selectionColorBgIndicator = colorTextWhite
        /**
         * The weak state uses yellow700 in both themes.
         */
        override val selectionColorWeak = Primitives.Yellow.yellow700
        override val selectionColorBgHoverDropdownOptionHovered = Primitives.Gray.gray1500
        override val selectionColorBgHoverDropdownOptionSelected = Primitives.Green.green600
        /**
         * The selection field background is gray1600, the same as colorBgWhite, so inputs blend
         * into the page background in dark mode.
         */
        override val selectionColorBg = Primitives.Gray.gray1600
        override val selectionColorErrorHover = Primitives.Red.red500

        // Tag Colours
        override val tagColorBgDefault = Primitives.Gray.gray1400
        /**
         * Only the default (gray1400 to gray1200) and info (blue900 to blue800) tags change
         * background on hover; success, warning and error keep their 900 step.
         */
        override val tagColorBgDefaultHover = Primitives.Gray.gray1200
        override val tagColorBgSuccess = Primitives.Green.green900
        override val tagColorBgSuccessHover = Primitives.Green.green900
        override val tagColorBgWarning = Primitives.Yellow.yellow900
        override val tagColorBgWarningHover = Primitives.Yellow.yellow900
        override val tagColorBgError = Primitives.Red.red900
        override val tagColorBgErrorHover = Primitives.Red.red900
        override val tagColorBgInfo = Primitives.Blue.blue900
        override val tagColorBgInfoHover = Primitives.Blue.blue800
        /**
         * Copies colorTextPrimary, so default tag text is gray500.
         */
        override val tagColorTextDefault = colorTextPrimary
        override val tagColorTextSuccess = Primitives.Green.green400
        override val tagColorTextWarning = Primitives.Yellow.yellow400
        override val tagColorTextError = Primitives.Red.red400
        override val tagColorTextInfo = Primitives.Blue.blue200
        /**
         * Every tag text hover value equals its resting text value in dark mode, so tag text does
         * not change color on hover.
         */
        override val tagColorTextSuccessHover = Primitives.Green.green400
        override val tagColorTextWarningHover = Primitives.Yellow.yellow400
        override val tagColorTextErrorHover = Primitives.Red.red400
        override val tagColorTextInfoHover = Primitives.Blue.blue200

        // Accordion Colours
        override val accordionColorBg = Primitives.Gray.gray1500

        // Header Colours
        override val headerColorPrimary = Primitives.Green.green900

        // Illustration Colours
        override val illusColorBrandLight = Primitives.Gray.gray1400
        /**
         * Same four values as DarkIllustration, stored again here.
         */
        override val illusColorBrandDark = Primitives.Gray.gray1300
        override val illusColorOutlineDefault = Primitives.Gray.gray100
        override val illusColorOutlineBrand = Primitives.Green.green500

        // Category Colours
        override val catColorIlluDefault = Primitives.Green.green500
        /**
         * Copies colorBgGray, so the default category background is gray1700.
         */
        override val catColorBgDefault = colorBgGray
        override val catColorBgHovered = Primitives.Gray.gray1500
        override val catColorBorderSelected = Primitives.Green.green600
        /**
         * Pressed category text is gray500, the same as colorTextPrimary, but assigned from the
         * primitive rather than copied.
         */
        override val catColorTextPressed = Primitives.Gray.gray500

        // Home
        override val homeIndicators = Primitives.white

        /**
         * Each hued container pairs the same fill and border primitives as the matching dark box
         * status: green900/green800, orange1000/orange700, blue900/blue600, yellow900/yellow700
         * and red900/red800. The gray container uses gray1400/gray1300, while the general box
         * background is gray1700.
         */
        override val containerColorBgGreen: Color = Primitives.Green.green900
        override val containerColorBgOrange: Color = Primitives.Orange.orange1000
        override val containerColorBgBlue: Color = Primitives.Blue.blue900
        override val containerColorBgYellow: Color = Primitives.Yellow.yellow900
        override val containerColorBgRed: Color = Primitives.Red.red900
        override val containerColorBgGray: Color = Primitives.Gray.gray1400

        /**
         * Border counterparts of the fills above; DarkContainer repeats all twelve values.
         */
        override val containerColorBorderGreen: Color = Primitives.Green.green800
        override val containerColorBorderOrange: Color = Primitives.Orange.orange700
        override val containerColorBorderBlue: Color = Primitives.Blue.blue600
        override val containerColorBorderYellow: Color = Primitives.Yellow.yellow700
        override val containerColorBorderRed: Color = Primitives.Red.red800
        override val containerColorBorderGray: Color = Primitives.Gray.gray1300
    }

    /**
     * DarkCommon is read by DarkButton, DarkCategory, DarkSelectionAndInput and DarkTag, so it
     * initializes whenever any of them is first used. Its fields write ICLTokenColors.Primitives
     * in full, which resolves to the same Primitives object as the short form used elsewhere in
     * this file.
     */
    object DarkCommon : CommonColors {
        override val bgWhite = ICLTokenColors.Primitives.Gray.gray1600
        override val textPrimary = ICLTokenColors.Primitives.Gray.gray500
        override val textSecondary = ICLTokenColors.Primitives.Gray.gray700
        override val textDisabled = ICLTokenColors.Primitives.Gray.gray1100
        override val textLink = ICLTokenColors.Primitives.Blue.blue500
        override val bgGray = ICLTokenColors.Primitives.Gray.gray1700
        override val border = ICLTokenColors.Primitives.Gray.gray1300
        override val bgDisabled = ICLTokenColors.Primitives.Gray.gray1200
        override val bgHighlight = ICLTokenColors.Primitives.Yellow.yellow900
        /**
         * The text-white role is opaque black in dark mode; DarkSelectionAndInput.bgIndicator
         * reads this field.
         */
        override val textWhite = ICLTokenColors.Primitives.black
        override val textLinkHover = ICLTokenColors.Primitives.Blue.blue200
        override val textErrorDiscount = ICLTokenColors.Primitives.Red.red300
        override val textEmphasisTrial = ICLTokenColors.Primitives.Green.green500
        override val skeleton = ICLTokenColors.Primitives.Gray.gray1400
        override val bgBlack = ICLTokenColors.Primitives.Gray.gray500
        override val textPromo = ICLTokenColors.Primitives.Orange.orange300
        override val borderHover = ICLTokenColors.Primitives.Gray.gray800
        override val dividerPrimary = ICLTokenColors.Primitives.Gray.gray1400
        override val dividerSecondary = ICLTokenColors.Primitives.Gray.gray1400
        /**
         * Alpha 0x80 over RGB 0x040404, about 50% of the page's own gray1600, matching
         * Dark.colorBgWhiteTransparent.
         */
        override val bgWhiteTransparent = ICLTokenColors.Primitives.Transparent.blackTransparent50
        override val textWarning = ICLTokenColors.Primitives.Yellow.yellow400
        override val textInfo = ICLTokenColors.Primitives.Blue.blue200

    }

    /**
     * DarkButton reads DarkCommon for borderWhite, borderBlack, textBlack and
     * borderTransparentBlack, and reads its own textBlack for borderTransparentWhite, so first use
     * of DarkButton also initializes DarkCommon.
     */
    object DarkButton : ButtonColors {
        override val bgPrimary = Brand.primary
        override val text = ICLTokenColors.Primitives.white
        override val bgAtc = Brand.secondary
        override val bgWarning = ICLTokenColors.Primitives.Red.red500
        override val bgPrimaryHover = ICLTokenColors.Primitives.Green.green600
        override val bgAtcHover = ICLTokenColors.Primitives.Orange.orange600
        override val bgWarningHover = ICLTokenColors.Primitives.Red.red700
        /**
         * This Int literal has alpha byte 0x00, making the white-style button background fully
         * transparent; Dark.buttonColorBgWhite writes the same color as Color(0).
         */
        override val bgWhite = Color(0x00000000)
        override val borderDisabled = ICLTokenColors.Primitives.Gray.gray1300
        override val bgDisabled = ICLTokenColors.Primitives.Gray.gray1500
        override val textDisabled = ICLTokenColors.Primitives.Gray.gray1300
        /**
         * Secondary text and secondary border are both green500 here, while LightButton uses
         * green700 for both.
         */
        override val textSecondary = ICLTokenColors.Primitives.Green.green500
        override val bgInfo = ICLTokenColors.Primitives.Blue.blue700
        override val bgInfoHover = ICLTokenColors.Primitives.Blue.blue800
        override val textPlain = ICLTokenColors.Primitives.Blue.blue500
        override val borderWarningMinor = ICLTokenColors.Primitives.Red.red300
        override val borderSecondary = ICLTokenColors.Primitives.Green.green500
        override val bgSecondaryHover = ICLTokenColors.Primitives.Green.green100
        override val bgWarningMinorHover = ICLTokenColors.Primitives.Red.red100
        override val textWarningMinor = ICLTokenColors.Primitives.Red.red300
        override val textSecondaryHover = ICLTokenColors.Primitives.Green.green700
        override val textWarningMinorHover = ICLTokenColors.Primitives.Red.red500
        override val borderAtcMinor = Brand.secondary
        override val bgAtcMinorHover = ICLTokenColors.Primitives.Orange.orange100
        override val textAtcMinor = Brand.secondary
        override val bgWhiteHover = ICLTokenColors.Primitives.Gray.gray1400
        /**
         * Both white and black button borders take DarkCommon.border (gray1300), so editing that
         * field changes both.
         */
        override val borderWhite = DarkCommon.border
        override val bgBlack = ICLTokenColors.Primitives.Gray.gray1700
        override val bgBlackHover = ICLTokenColors.Primitives.Gray.gray1500
        /**
         * textBlack is DarkCommon.textPrimary (gray500); borderTransparentWhite below reads it, so
         * it must stay above that line.
         */
        override val textBlack = DarkCommon.textPrimary
        override val borderBlack = DarkCommon.border
        /**
         * The transparent hovers are reversed from LightButton: the white transparent button
         * hovers with 15% black and the black one with 15% white.
         */
        override val bgTransparentWhiteHover = ICLTokenColors.Primitives.Transparent.blackTransparent15
        override val bgTransparentBlackHover = ICLTokenColors.Primitives.Transparent.whiteTransparent15
        /**
         * Reads this object's own textBlack, assigned earlier in the same initializer, so the
         * value is gray500. The next line reaches the same gray500 through DarkCommon.textPrimary
         * directly.
         */
        override val borderTransparentWhite = DarkButton.textBlack
        override val borderTransparentBlack = DarkCommon.textPrimary

    }

    /**
     * Dark category colors; bgDefault reads DarkCommon.bgGray (gray1700), so changing the common
     * gray background also changes category tiles.
     */
    object DarkCategory : CategoryColors {
        override val illuDefault = ICLTokenColors.Primitives.Green.green500
        override val bgDefault = DarkCommon.bgGray
        override val bgHovered = ICLTokenColors.Primitives.Gray.gray1500
        override val borderSelected = ICLTokenColors.Primitives.Green.green600
        override val textPressed = ICLTokenColors.Primitives.Gray.gray500

    }

    /**
     * Dark box section. Every color here is a primitive, with no reads from DarkCommon, so it does
     * not depend on other sections; Dark's boxColor* vals repeat these values.
     */
    object DarkBox : BoxColors {
        override val bgSuccess = ICLTokenColors.Primitives.Green.green900
        override val borderSuccess = ICLTokenColors.Primitives.Green.green800
        override val textStrongSuccess = ICLTokenColors.Primitives.Green.green400
        override val textPrimarySuccess = ICLTokenColors.Primitives.Gray.gray100
        override val bgInfo = ICLTokenColors.Primitives.Blue.blue900
        override val borderInfo = ICLTokenColors.Primitives.Blue.blue600
        override val bgWarning = ICLTokenColors.Primitives.Yellow.yellow900
        override val borderWarning = ICLTokenColors.Primitives.Yellow.yellow700
        override val bgError = ICLTokenColors.Primitives.Red.red900
        override val borderError = ICLTokenColors.Primitives.Red.red800
        override val borderSelectedSuccess = ICLTokenColors.Primitives.Green.green500
        override val textSecondarySuccess = ICLTokenColors.Primitives.Green.green300
        override val bgPromo = ICLTokenColors.Primitives.Orange.orange1000
        override val borderPromo = ICLTokenColors.Primitives.Orange.orange700
        override val borderSelectedPromo = ICLTokenColors.Primitives.Orange.orange700
        override val textStrongPromo = ICLTokenColors.Primitives.Orange.orange200
        override val textPrimaryPromo = ICLTokenColors.Primitives.Gray.gray100
        override val textSecondaryPromo = ICLTokenColors.Primitives.Orange.orange500
        override val borderSelectedInfo = ICLTokenColors.Primitives.Blue.blue500
        override val textStrongInfo = ICLTokenColors.Primitives.Blue.blue200
        override val textPrimaryInfo = ICLTokenColors.Primitives.Gray.gray100
        override val textSecondaryInfo = ICLTokenColors.Primitives.Blue.blue400
        override val borderSelectedWarning = ICLTokenColors.Primitives.Yellow.yellow600
        override val textStrongWarning = ICLTokenColors.Primitives.Yellow.yellow400
        override val textPrimaryWarning = ICLTokenColors.Primitives.Gray.gray100
        override val textSecondaryWarning = ICLTokenColors.Primitives.Yellow.yellow500
        override val borderSelectedError = ICLTokenColors.Primitives.Red.red300
        override val textStrongError = ICLTokenColors.Primitives.Red.red400
        override val textPrimaryError = ICLTokenColors.Primitives.Gray.gray100
        override val textSecondaryError = ICLTokenColors.Primitives.Red.red600
        override val bgGeneral = ICLTokenColors.Primitives.Gray.gray1700
        override val borderGeneral = ICLTokenColors.Primitives.Gray.gray1300
        override val borderSelectedGeneral = ICLTokenColors.Primitives.Gray.gray500
        override val textStrongGeneral = ICLTokenColors.Primitives.Gray.gray500
        override val textPrimaryGeneral = ICLTokenColors.Primitives.Gray.gray100
        override val textSecondaryGeneral = ICLTokenColors.Primitives.Gray.gray700

    }

    // ═══════════════════════════════════════════
    // 0. PRIMITIVES
    // ═══════════════════════════════════════════
    @Stable
    object Primitives {
        /**
         * Every palette object below uses alpha 0xFF on each literal, so all of them are opaque;
         * only Transparent varies its alpha byte. Sections and themes read these values but never
         * change them.
         */
        @Stable
        object Yellow {
            /**
             * Steps run from pale 0xFFFFFDEB at yellow50 to near-black 0xFF0D0C00 at yellow1400.
             * Dark status backgrounds use the 900 step and dark status text the 400 step.
             */
            val yellow50 = Color(0xFFFFFDEB)
            val yellow100 = Color(0xFFFFFAC6)
            val yellow200 = Color(0xFFFFF6A3)
            val yellow300 = Color(0xFFFFF180)
            val yellow400 = Color(0xFFFEEF5E)
            val yellow500 = Color(0xFFFFEA3E)
            val yellow600 = Color(0xFFFFE414)
            val yellow700 = Color(0xFFFCDC00)
            val yellow800 = Color(0xFFD4B500)
            val yellow900 = Color(0xFF6A5A00)
            val yellow1000 = Color(0xFF453B00)
            val yellow1100 = Color(0xFF362F00)
            val yellow1200 = Color(0xFF282300)
            val yellow1300 = Color(0xFF1A1700)
            val yellow1400 = Color(0xFF0D0C00)
        }

        @Stable
        object Red {
            /**
             * Red follows the same 50 to 1400 steps as the other hued palettes; dark mode reads
             * mostly 300 to 900 and light mode 100 to 800.
             */
            val red50 = Color(0xFFFFE7EA)
            val red100 = Color(0xFFFFBEC6)
            val red200 = Color(0xFFFFA1AD)
            val red300 = Color(0xFFFF8494)
            val red400 = Color(0xFFFF7389)
            val red500 = Color(0xFFFF586F)
            val red600 = Color(0xFFFF445F)
            val red700 = Color(0xFFFF2C4F)
            val red800 = Color(0xFFD40E2D)
            val red900 = Color(0xFF6A071A)
            val red1000 = Color(0xFF450412)
            val red1100 = Color(0xFF36010A)
            val red1200 = Color(0xFF280100)
            val red1300 = Color(0xFF1A0000)
            val red1400 = Color(0xFF0D0000)
        }

        @Stable
        object Green {
            /**
             * Green supplies success and brand-adjacent colors; green500 to green900 are the steps
             * both themes read most often, alongside Brand.primary.
             */
            val green50 = Color(0xFFF4FCEE)
            val green100 = Color(0xFFDEF6CB)
            val green200 = Color(0xFFC9F2AF)
            val green300 = Color(0xFFB5EE91)
            val green400 = Color(0xFFA0E776)
            val green500 = Color(0xFF8BE35E)
            val green600 = Color(0xFF77DE44)
            val green700 = Color(0xFF62D82D)
            val green800 = Color(0xFF47C70A)
            val green900 = Color(0xFF238302)
            val green1000 = Color(0xFF185B01)
            val green1100 = Color(0xFF116401)
            val green1200 = Color(0xFF0B4501)
            val green1300 = Color(0xFF072800)
            val green1400 = Color(0xFF001400)
        }

        @Stable
        object Orange {
            /**
             * Orange supplies promo, ATC hover and urgent colors; orange1000 is the dark promo and
             * container background.
             */
            val orange50 = Color(0xFFFFF4E9)
            val orange100 = Color(0xFFFFE0B8)
            val orange200 = Color(0xFFFFD096)
            val orange300 = Color(0xFFFEBF73)
            val orange400 = Color(0xFFFFAF50)
            val orange500 = Color(0xFFFF9E2D)
            val orange600 = Color(0xFFFF8E0A)
            val orange700 = Color(0xFFF98500)
            val orange800 = Color(0xFFC96B00)
            val orange900 = Color(0xFF5D2E00)
            val orange1000 = Color(0xFF401F00)
            val orange1100 = Color(0xFF321800)
            val orange1200 = Color(0xFF231000)
            val orange1300 = Color(0xFF150800)
            val orange1400 = Color(0xFF0A0300)
        }

        @Stable
        object Pure {
            /**
             * Pure holds night and stone tones and trueBlack; trueBlack has the same value as
             * Primitives.black and Gray.gray1700.
             */
            val night500 = Color(0xFF242940)
            val night600 = Color(0xFF252B47)
            val night700 = Color(0xFF1B1E33)
            val night800 = Color(0xFF151728)
            val night900 = Color(0xFF0B0B1E)
            val stone200 = Color(0xFF2C2D32)
            val stone300 = Color(0xFF1E1E1E)
            val trueBlack = Color(0xFF000000)
        }

        @Stable
        object Gray {
            /**
             * Gray runs from light to dark as the step grows, from 0xFFF6F7F8 at gray50 to
             * 0xFF000000 at gray1700, with two more steps than the hued palettes. Dark mode reads
             * the high steps for backgrounds and the low steps for text, and light mode the
             * reverse.
             */
            val gray50 = Color(0xFFF6F7F8)
            val gray100 = Color(0xFFE6E8EB)
            val gray200 = Color(0xFFD7DBE0)
            val gray300 = Color(0xFFC8CED3)
            val gray400 = Color(0xFFB9C1C6)
            val gray500 = Color(0xFFAAB3B9)
            val gray600 = Color(0xFF9BA6AC)
            val gray700 = Color(0xFF8C99A0)
            val gray800 = Color(0xFF61727B)
            val gray900 = Color(0xFF3F5056)
            val gray1000 = Color(0xFF2D3B40)
            val gray1100 = Color(0xFF263336)
            val gray1200 = Color(0xFF1D272A)
            val gray1300 = Color(0xFF111618)
            val gray1400 = Color(0xFF070A0B)
            val gray1500 = Color(0xFF050707)
            val gray1600 = Color(0xFF040404)
            val gray1700 = Color(0xFF000000)
        }

        /**
         * black equals Gray.gray1700 and Pure.trueBlack, but each is a separate val, so changing
         * one leaves the others as they are.
         */
        val black = Color(0xFF000000)
        /**
         * Opaque white, read directly by many sections in both themes, including button text and
         * the light page background.
         */
        val white = Color(0xFFFFFFFF)

        @Stable
        object Blue {
            // Blue supplies links, focus rings, info states and the brand flag; blue500 is the
            // dark link and focus color and blue700 the light focus color.
            val blue50 = Color(0xFFEDF3FE)
            val blue100 = Color(0xFFBFD6FD)
            val blue200 = Color(0xFFA0C3FF)
            val blue300 = Color(0xFF7DACFF)
            val blue400 = Color(0xFF669BFF)
            val blue500 = Color(0xFF4385FF)
            val blue600 = Color(0xFF2575FF)
            val blue700 = Color(0xFF0061FF)
            val blue800 = Color(0xFF0057E3)
            val blue900 = Color(0xFF00309C)
            val blue1000 = Color(0xFF002168)
            val blue1100 = Color(0xFF001A52)
            val blue1200 = Color(0xFF001336)
            val blue1300 = Color(0xFF000C20)
            val blue1400 = Color(0xFF00040A)
        }

        @Stable
        object Bg {
            /**
             * The only color in Bg; it is opaque like the other palettes.
             */
            val body = Color(0xFFDAE0E2)
        }

        @Stable
        object Transparent {
            /**
             * The top byte of each value is alpha, and the name gives it as a percentage:
             * blackTransparent30 is 0x4D = 77, and 77/255 ≈ 0.30. The black entries sit on RGB
             * 0x040404, the same as Gray.gray1600, except blackTransparent and blackTransparent15,
             * which use 0x000000.
             */
            val blackTransparent0 = Color(0x00040404)
            val blackTransparent3 = Color(0x08040404)
            val blackTransparent5 = Color(0x0D040404)
            val blackTransparent8 = Color(0x14040404)
            val blackTransparent12 = Color(0x1F040404)
            val blackTransparent16 = Color(0x29040404)
            val blackTransparent30 = Color(0x4D040404)
            val blackTransparent40 = Color(0x66040404)
            val blackTransparent50 = Color(0x80040404)
            val blackTransparent60 = Color(0x99040404)
            val blackTransparent70 = Color(0xB3040404)
            val blackTransparent80 = Color(0xCC040404)
            /**
             * 0xE5 is 229, and 229/255 ≈ 0.898, the strongest black overlay here.
             */
            val blackTransparent90 = Color(0xE5040404)
            /**
             * Alpha and RGB are all zero, fully transparent, the same color as Color(0) in the
             * button sections.
             */
            val blackTransparent = Color(0x00000000)

            /**
             * The white entries use RGB 0xFFFFFF; 0x0D is 13, and 13/255 ≈ 0.051, hence the 5 in
             * the name.
             */
            val whiteTransparent5 = Color(0x0DFFFFFF)
            val whiteTransparent8 = Color(0x14FFFFFF)
            val whiteTransparent40 = Color(0x66FFFFFF)
            val whiteTransparent50 = Color(0x80FFFFFF)
            val whiteTransparent70 = Color(0xB3FFFFFF)
            val whiteTransparent0 = Color(0x00FFFFFF)
            /**
             * 0x26 is 38, and 38/255 ≈ 0.149; the dark button and LightButton both use it as a
             * hover overlay.
             */
            val whiteTransparent15 = Color(0x26FFFFFF)
            val whiteTransparent30 = Color(0x4DFFFFFF)
            val whiteTransparent60 = Color(0x99FFFFFF)
            /**
             * Declared among the white entries but black; where a val sits inside this object does
             * not change how callers read it.
             */
            val blackTransparent15 = Color(0x26000000)
        }
    }

    // LIGHT common
    object LightCommon : CommonColors {
        /**
         * Light common section. Light's base color getters read each of its fields through common,
         * and LightBox, LightButton, LightCategory, LightTag, LightToastMessage, LightAccordion
         * and LightSelectionAndInput read fields from it directly, so edits here spread to all of
         * them.
         */
        override val textDisabled: Color = Primitives.Gray.gray1100
        /**
         * The light link color is green600, not blue; LightTag.textInfo copies it, so info tags
         * use green text too.
         */
        override val textLink: Color = Primitives.Green.green600
        /**
         * The text-white role is opaque white here, the opposite of DarkCommon, which maps it to
         * black.
         */
        override val textWhite: Color = Primitives.white

        // Background
        override val bgWhite = Primitives.white
        override val bgBlack = Primitives.Gray.gray1400
        override val bgDisabled = Primitives.Gray.gray500
        /**
         * LightSelectionAndInput.selected and LightTag.textSuccess copy this green700.
         */
        override val textEmphasisTrial = Primitives.Green.green700
        /**
         * LightTag.textError copies this red500, so error tags match error and discount text.
         */
        override val textErrorDiscount = Primitives.Red.red500

        // Functionality
        override val border = Primitives.Gray.gray600
        /**
         * textPrimary (gray1400) is the most reused light field: LightBox, LightButton,
         * LightCategory, LightTag and LightToastMessage all read it.
         */
        override val textPrimary = Primitives.Gray.gray1400
        /**
         * LightBox uses this gray1100 for the secondary text of every status box.
         */
        override val textSecondary = Primitives.Gray.gray1100
        override val bgGray = Primitives.Gray.gray200
        override val bgHighlight = Primitives.Yellow.yellow200
        override val textLinkHover = Primitives.Blue.blue800
        override val skeleton = Primitives.Gray.gray300
        /**
         * Promo text reuses the brand ATC orange rather than a palette step, unlike DarkCommon,
         * which uses orange300.
         */
        override val textPromo = Brand.secondary
        override val borderHover = Primitives.Gray.gray1000
        override val dividerPrimary = Primitives.Gray.gray500
        override val dividerSecondary = Primitives.Gray.gray400
        /**
         * Half-transparent white (alpha 0x80), where DarkCommon uses half-transparent black for
         * the same role.
         */
        override val bgWhiteTransparent = Primitives.Transparent.whiteTransparent50
        override val textWarning = Primitives.Yellow.yellow800
        override val textInfo = Primitives.Blue.blue800
    }

    /**
     * Light container fills come from the 100 or 200 steps of each hue and borders from the 400 to
     * 700 steps; Light reads all twelve through its containerColor* getters.
     */
    @Stable
    object LightContainer : ContainerColors {
        override val bgGreen = Primitives.Green.green100
        override val bgOrange = Primitives.Orange.orange100
        override val bgBlue = Primitives.Blue.blue100
        override val bgYellow = Primitives.Yellow.yellow200
        override val bgRed = Primitives.Red.red100
        override val bgGray = Primitives.Gray.gray200
        override val borderGreen = Primitives.Green.green500
        override val borderOrange = Primitives.Orange.orange500
        override val borderBlue = Primitives.Blue.blue500
        override val borderYellow = Primitives.Yellow.yellow700
        override val borderRed = Primitives.Red.red500
        override val borderGray = Primitives.Gray.gray400
    }

    /**
     * Light illustrations fill with pale gray100 and gray200 and outline in the dark gray900, the
     * reverse of DarkIllustration.
     */
    @Stable
    object LightIllustration : IllustrationColors {
        override val brandLight = Primitives.Gray.gray100
        override val brandDark = Primitives.Gray.gray200
        override val outlineDefault = Primitives.Gray.gray900
        override val outlineBrand = Primitives.Green.green700
    }

    /**
     * Reads LightSwitch and LightCommon while initializing, so bgDisable is gray400, selected is
     * green700 and bgHover is green600. Neither of those objects reads this one, so the order in
     * which they are first used has no effect.
     */
    @Stable
    object LightSelectionAndInput : SelectionAndInputColors {
        override val border = Primitives.Gray.gray400
        override val borderHoverUnselected = Primitives.Gray.gray900
        override val bgDisable = LightSwitch.bgDisabled
        override val selected = LightCommon.textEmphasisTrial
        override val bgHover = LightSwitch.bgOnHover
        /**
         * The light selection error is red800, darker than LightCommon.textErrorDiscount (red500);
         * errorHover uses red500.
         */
        override val error = Primitives.Red.red800
        override val bgIndicatorDisable = Primitives.Gray.gray400
        override val bgIndicator = Primitives.white
        override val weak = Primitives.Yellow.yellow700
        override val bgHoverDropdownOptionHovered = Primitives.Gray.gray100
        override val bgHoverDropdownOptionSelected = Primitives.Green.green400
        override val bg = Primitives.white
        override val errorHover = Primitives.Red.red500
    }

    /**
     * Light focus pairs a blue700 outer ring with a white inner ring; Light reads both through its
     * focus getters.
     */
    object LightFocus : FocusColors {
        override val colorFocusOutter = Primitives.Blue.blue700
        override val colorFocusInner = Primitives.white
    }

    /**
     * Light flags use mostly darker steps than DarkFlag, for example green1000 for featured
     * against green400 in dark mode.
     */
    @Stable
    object LightFlag : FlagColors {
        override val bgBuyAgain = Primitives.Gray.gray200
        override val bgBestSeller = Primitives.Red.red200
        override val bgMelvovanBrand = Primitives.Blue.blue900
        override val bgFeatured = Primitives.Green.green1000
        override val bgNew = Primitives.Green.green800
        override val bgSpecial = Primitives.Red.red500
        override val bgTryIt = Brand.primary
    }

    @Immutable
    object LightHeader : HeaderColors {
        override val primary: Color = Brand.primary
    }

    /**
     * LightSelectionAndInput reads bgDisabled and bgOnHover from this object, so changing either
     * also changes the light selection colors.
     */
    object LightSwitch : SwitchColors {
        override val bgOff: Color = Primitives.Gray.gray600 // Light-switch / bg / off
        override val bgOffHover: Color = Primitives.Gray.gray1100 // Light-switch / bg / off-hover
        override val bgDisabled: Color = Primitives.Gray.gray400 // Light-switch / bg / disabled
        override val bgHandlerDisabled: Color = Primitives.Gray.gray200 // Light-switch / bg / handler-disabled
        override val bgHandlerOff: Color = Primitives.white // Light-switch / bg / handler-off
        override val bgOn: Color = Brand.primary // Light-switch / bg / on
        override val bgOnHover: Color = Primitives.Green.green600 // Light-switch / bg / on-hover
        override val bgHandlerOn: Color = Primitives.white // Light-switch / bg / handler-on
    }

    /**
     * The same literal social colors as the dark set, with email taking gray1100; each literal has
     * alpha 0xFF.
     */
    object LightSocialShare : SocialShareColors {
        override val bgWhatsapp: Color = Color(0xFF4FCE5D) // Light-socialShare / bg / whatsapp
        override val bgFacebook: Color = Color(0xFF4267B2) // Light-socialShare / bg / facebook
        override val bgYoutube: Color = Color(0xFFD9252A) // Light-socialShare / bg / youtube
        override val bgTwitter: Color = Color(0xFF000000) // Light-socialShare / bg / twitter
        override val bgPinterest: Color = Color(0xFFBD091C) // Light-socialShare / bg / pinterest
        override val bgInstagram: Color = Color(0xFFAF33A5) // Light-socialShare / bg / instagram
        override val bgEmail: Color = Primitives.Gray.gray1100 // Light-socialShare / bg / email
        override val bgTiktok: Color = Color(0xFF000000) // Light-socialShare / bg / tiktok
    }

    /**
     * The light popup background is black at about 50% alpha (0x80), unlike the opaque gray1500
     * used in dark mode.
     */
    @Stable
    object LightOverlayPopups : OverlayPopupsColors {
        override val bg = Primitives.Transparent.blackTransparent50
    }

    /**
     * The light progress border is whiteTransparent0 (alpha 0), so no border shows; the fill is
     * green900 on a gray100 track.
     */
    @Stable
    object LightProgressBar : ProgressBarColors {
        override val bgBase = Primitives.Gray.gray100
        override val bgProgress = Primitives.Green.green900
        override val bgUrgent = Primitives.Orange.orange700
        override val bgError = Primitives.Red.red700
        override val border = Primitives.Transparent.whiteTransparent0
    }

    /**
     * The current page number sits on green900 with gray600 text; inactive dots are gray400.
     */
    @Stable
    object LightPagination : PaginationColors {
        override val bgDot = Primitives.Gray.gray400
        override val bgNumberCurrent = Primitives.Green.green900
        override val textNumberCurrent = Primitives.Gray.gray600
        override val bgDotContainer = Primitives.Gray.gray300
    }

    /**
     * The rating background has alpha 0, so only the 50% black border and the yellow900 foreground
     * are visible.
     */
    @Stable
    object LightRating : RatingColors {
        override val bg = Primitives.Transparent.blackTransparent0
        override val border = Primitives.Transparent.blackTransparent50
        override val foreground = Primitives.Yellow.yellow900
    }

    /**
     * The black-style CTA hovers with about 5% black (alpha 0x0D) and the white-style one with
     * about 30% (alpha 0x4D).
     */
    @Immutable
    object LightMessageInlineCta : MessageInlineCtaColors {
        override val bgHoverBlack: Color = Primitives.Transparent.blackTransparent5
        override val bgHoverWhite: Color = Primitives.Transparent.blackTransparent30
    }

    /**
     * Black-based scrollbar: about 5% for the track and about 50% for the indicator, mirroring
     * DarkScrollBar's white pair.
     */
    @Immutable
    object LightScrollBar : ScrollBarColors {
        override val bgBase: Color = Primitives.Transparent.blackTransparent5
        override val bgIndicator: Color = Primitives.Transparent.blackTransparent50
    }

    /**
     * The light image border is transparent at rest, green900 when selected and black on hover.
     */
    @Stable
    object LightProductImage : ProductImageColors {
        override val bgWhite = Primitives.white
        override val bgGray = Primitives.Gray.gray100
        override val border = Primitives.Transparent.blackTransparent0
        override val borderSelected = Primitives.Green.green900
        override val borderHover = Primitives.black
        override val bgHover = Primitives.Gray.gray400
    }

    /**
     * The light home indicator is black at alpha 0x4D, about 30%, while DarkIos uses opaque white.
     */
    @Stable
    object LightIos : IosColors {
        override val homeIndicators = Primitives.Transparent.blackTransparent30
    }

    /**
     * Holds the same twelve values that Dark's containerColor* vals store separately, so the two
     * need the same edits.
     */
    object DarkContainer : ContainerColors {
        override val bgGreen = Primitives.Green.green900
        override val bgOrange = Primitives.Orange.orange1000
        override val bgBlue = Primitives.Blue.blue900
        override val bgYellow = Primitives.Yellow.yellow900
        override val bgRed = Primitives.Red.red900
        override val bgGray = Primitives.Gray.gray1400
        override val borderGreen = Primitives.Green.green800
        override val borderOrange = Primitives.Orange.orange700
        override val borderBlue = Primitives.Blue.blue600
        override val borderYellow = Primitives.Yellow.yellow700
        override val borderRed = Primitives.Red.red800
        override val borderGray = Primitives.Gray.gray1300
    }

    /**
     * Reads DarkSwitch for bgDisable (gray1400) and bgHover (green600) and DarkCommon for selected
     * (green500), error (red300) and bgIndicator (black), so first use initializes both of those
     * objects.
     */
    object DarkSelectionAndInput : SelectionAndInputColors {
        override val border = Primitives.Gray.gray1300
        override val borderHoverUnselected = Primitives.Gray.gray600
        override val bgDisable = DarkSwitch.bgDisabled
        override val selected = DarkCommon.textEmphasisTrial
        override val bgHover = DarkSwitch.bgOnHover
        override val error = DarkCommon.textErrorDiscount
        override val bgIndicatorDisable = Primitives.Gray.gray1100
        override val bgIndicator = DarkCommon.textWhite
        override val weak = Primitives.Yellow.yellow700
        override val bgHoverDropdownOptionHovered = Primitives.Gray.gray1500
        override val bgHoverDropdownOptionSelected = Primitives.Green.green600
        override val bg = Primitives.Gray.gray1600
        override val errorHover = Primitives.Red.red500
    }

    /**
     * Same seven flag colors as Dark's flagColor* vals, assigned separately.
     */
    object DarkFlag : FlagColors {
        override val bgBuyAgain = Primitives.Gray.gray500
        override val bgBestSeller = Primitives.Red.red400
        override val bgMelvovanBrand = Primitives.Blue.blue200
        override val bgFeatured = Primitives.Green.green400
        override val bgNew = Primitives.Green.green200
        override val bgSpecial = Primitives.Red.red500
        override val bgTryIt = Brand.primary
    }

    /**
     * DarkSelectionAndInput reads bgDisabled and bgOnHover from this object, so edits here also
     * change dark selection colors.
     */
    object DarkSwitch : SwitchColors {
        override val bgOff = Primitives.Gray.gray800
        override val bgOffHover = Primitives.Gray.gray1000
        override val bgDisabled = Primitives.Gray.gray1400
        override val bgHandlerDisabled = Primitives.Gray.gray1300
        override val bgHandlerOff = Primitives.Gray.gray600
        override val bgOn = Brand.primary
        override val bgOnHover = Primitives.Green.green600
        override val bgHandlerOn = Primitives.Green.green100
    }

    /**
     * Dark social colors are the same literals as LightSocialShare, with email taking gray1100.
     */
    object DarkSocialShare : SocialShareColors {
        override val bgWhatsapp = Color(0xFF4FCE5D)
        override val bgFacebook = Color(0xFF4267B2)
        override val bgYoutube = Color(0xFFD9252A)
        override val bgTwitter = Color(0xFF000000)
        override val bgPinterest = Color(0xFFBD091C)
        override val bgInstagram = Color(0xFFAF33A5)
        override val bgEmail = Primitives.Gray.gray1100
        override val bgTiktok = Color(0xFF000000)
    }

    /**
     * The same five values as Dark's progressColor* vals, including the opaque white border.
     */
    object DarkProgressBar : ProgressBarColors {
        override val bgBase = Primitives.Gray.gray1300
        override val bgProgress = Primitives.Green.green500
        override val bgUrgent = Primitives.Orange.orange300
        override val bgError = Primitives.Red.red300
        override val border = Primitives.white
    }

    /**
     * The current page number sits on green900 with gray500 text, matching Dark's paginationColor*
     * vals.
     */
    object DarkPagination : PaginationColors {
        override val bgDot = Primitives.Gray.gray500
        override val bgNumberCurrent = Primitives.Green.green900
        override val textNumberCurrent = Primitives.Gray.gray500
        override val bgDotContainer = Primitives.Gray.gray1300
    }

    /**
     * Both image backgrounds are gray300; the hover border is white and the selected border
     * green700.
     */
    object DarkProductImage : ProductImageColors {
        override val bgWhite = Primitives.Gray.gray300
        override val bgGray = Primitives.Gray.gray300
        override val border = Primitives.Transparent.whiteTransparent0
        override val borderSelected = Primitives.Green.green700
        override val borderHover = Primitives.white
        override val bgHover = Primitives.Gray.gray600
    }

    /**
     * The dark home indicator is opaque white; Dark.homeIndicators stores the same value
     * separately.
     */
    object DarkIos : IosColors {
        override val homeIndicators = Primitives.white
    }

    @Immutable
    object DarkTag : TagColors {
        override val bgDefault: Color = Primitives.Gray.gray1400
        override val bgDefaultHover: Color = Primitives.Gray.gray1200
        override val bgSuccess: Color = Primitives.Green.green900
        override val bgSuccessHover: Color = Primitives.Green.green900
        override val bgWarning: Color = Primitives.Yellow.yellow900
        override val bgWarningHover: Color = Primitives.Yellow.yellow900
        override val bgError: Color = Primitives.Red.red900
        override val bgErrorHover: Color = Primitives.Red.red900
        override val bgInfo: Color = Primitives.Blue.blue900
        override val bgInfoHover: Color = Primitives.Blue.blue800
        override val textDefault: Color = DarkCommon.textPrimary
        override val textSuccess: Color = Primitives.Green.green400
        override val textWarning: Color = Primitives.Yellow.yellow400
        override val textError: Color = Primitives.Red.red400
        override val textInfo: Color = Primitives.Blue.blue200
        override val textSuccessHover: Color = Primitives.Green.green400
        override val textWarningHover: Color = Primitives.Yellow.yellow400
        override val textErrorHover: Color = Primitives.Red.red400
        override val textInfoHover: Color = Primitives.Blue.blue200
    }

    /**
     * Reads LightCommon.bgWhite, so the light accordion background is opaque white and follows any
     * change to that field.
     */
    @Immutable
    object LightAccordion : AccordionColors {
        override val bg: Color = LightCommon.bgWhite
    }

    /**
     * Both text roles are gray100 on dark 900-step backgrounds, the same values Dark's toastColor*
     * vals store.
     */
    @Immutable
    object DarkToastMessage : ToastMessageColors {
        override val bgError: Color = Primitives.Red.red900
        override val bgWarning: Color = Primitives.Yellow.yellow900
        override val bgSuccess: Color = Primitives.Green.green900
        override val bgInfo: Color = Primitives.Blue.blue900
        override val bgGeneral: Color = Primitives.Gray.gray1400
        override val textWhite: Color = Primitives.Gray.gray100
        override val textBlack: Color = Primitives.Gray.gray100
    }

    /**
     * Light theme. Unlike Dark, every flat color here is a getter that reads the linked section on
     * each access, for example colorBgWhite reads common.bgWhite, which is LightCommon.bgWhite,
     * which is white. Editing a Light* section is therefore enough, and the flat values cannot
     * differ from it.
     */
    object Light : ColorTokens {
        /**
         * false here and true in Dark.
         */
        override val isDarkMode = false
        /**
         * The section links below decide every flat getter's result; pointing one of them at
         * another object changes all the getters that read through it.
         */
        override val common = LightCommon
        override val button = LightButton
        override val box = LightBox
        override val rating = LightRating
        override val productImage = LightProductImage
        override val focus = LightFocus
        override val flag = LightFlag
        override val socialShare = LightSocialShare
        override val progressBar = LightProgressBar
        override val scrollBar = LightScrollBar
        override val pagination = LightPagination
        override val overlayPopups = LightOverlayPopups
        override val messageInlineCta = LightMessageInlineCta
        override val toastMessage = LightToastMessage
        override val switch = LightSwitch
        override val selectionAndInput = LightSelectionAndInput
        override val tag = LightTag
        override val accordion = LightAccordion
        override val header = LightHeader
        override val illustration = LightIllustration
        override val category = LightCategory
        override val ios = LightIos
        override val container = LightContainer

        /**
         * The two brand getters are the only flat getters that read Brand directly instead of
         * going through a section.
         */
        override val colorPrimary: Color get() = Brand.primary
        override val colorSecondary: Color get() = Brand.secondary
        override val colorBgWhite: Color get() = common.bgWhite
        override val colorTextPrimary: Color get() = common.textPrimary
        override val colorTextSecondary: Color get() = common.textSecondary
        override val colorTextDisabled: Color get() = common.textDisabled
        override val colorTextLink: Color get() = common.textLink
        override val colorBgGray: Color get() = common.bgGray
        override val colorBorder: Color get() = common.border
        override val colorBgDisabled: Color get() = common.bgDisabled
        override val colorBgHighlight: Color get() = common.bgHighlight
        override val colorTextWhite: Color get() = common.textWhite
        override val colorTextLinkHover: Color get() = common.textLinkHover
        override val colorTextErrorDiscount: Color get() = common.textErrorDiscount
        override val colorTextEmphasisTrial: Color get() = common.textEmphasisTrial
        override val colorSkeleton: Color get() = common.skeleton
        override val colorBgBlack: Color get() = common.bgBlack
        override val colorBgWhiteTransparent: Color get() = common.bgWhiteTransparent
        override val colorTextPromo: Color get() = common.textPromo
        override val colorBorderHover: Color get() = common.borderHover
        override val colorDividerPrimary: Color get() = common.dividerPrimary
        override val colorTextWarning: Color get() = common.textWarning
        override val colorTextInfo: Color get() = common.textInfo
        override val colorDividerSecondary: Color get() = common.dividerSecondary
        /**
         * Box getters forward to LightBox; for example boxColorTextPrimarySuccess reads
         * LightBox.textPrimarySuccess, which is LightCommon.textPrimary, so it resolves to
         * gray1400.
         */
        override val boxColorBgSuccess: Color get() = box.bgSuccess
        override val boxColorBorderSuccess: Color get() = box.borderSuccess
        override val boxColorTextStrongSuccess: Color get() = box.textStrongSuccess
        override val boxColorTextPrimarySuccess: Color get() = box.textPrimarySuccess
        override val boxColorBgInfo: Color get() = box.bgInfo
        override val boxColorBorderInfo: Color get() = box.borderInfo
        override val boxColorBgWarning: Color get() = box.bgWarning
        override val boxColorBorderWarning: Color get() = box.borderWarning
        override val boxColorBgError: Color get() = box.bgError
        override val boxColorBorderError: Color get() = box.borderError
        override val boxColorBorderSelectedSuccess: Color get() = box.borderSelectedSuccess
        override val boxColorTextSecondarySuccess: Color get() = box.textSecondarySuccess
        override val boxColorBgPromo: Color get() = box.bgPromo
        override val boxColorBorderPromo: Color get() = box.borderPromo
        override val boxColorBorderSelectedPromo: Color get() = box.borderSelectedPromo
        override val boxColorTextStrongPromo: Color get() = box.textStrongPromo
        override val boxColorTextPrimaryPromo: Color get() = box.textPrimaryPromo
        override val boxColorTextSecondaryPromo: Color get() = box.textSecondaryPromo
        override val boxColorBorderSelectedInfo: Color get() = box.borderSelectedInfo
        override val boxColorTextStrongInfo: Color get() = box.textStrongInfo
        override val boxColorTextPrimaryInfo: Color get() = box.textPrimaryInfo
        override val boxColorTextSecondaryInfo: Color get() = box.textSecondaryInfo
        override val boxColorBorderSelectedWarning: Color get() = box.borderSelectedWarning
        override val boxColorTextStrongWarning: Color get() = box.textStrongWarning
        override val boxColorTextPrimaryWarning: Color get() = box.textPrimaryWarning
        override val boxColorTextSecondaryWarning: Color get() = box.textSecondaryWarning
        override val boxColorBorderSelectedError: Color get() = box.borderSelectedError
        override val boxColorTextStrongError: Color get() = box.textStrongError
        override val boxColorTextPrimaryError: Color get() = box.textPrimaryError
        override val boxColorTextSecondaryError: Color get() = box.textSecondaryError
        override val boxColorBgGeneral: Color get() = box.bgGeneral
        override val boxColorBorderGeneral: Color get() = box.borderGeneral
        override val boxColorBorderSelectedGeneral: Color get() = box.borderSelectedGeneral
        override val boxColorTextStrongGeneral: Color get() = box.textStrongGeneral
        override val boxColorTextPrimaryGeneral: Color get() = box.textPrimaryGeneral
        override val boxColorTextSecondaryGeneral: Color get() = box.textSecondaryGeneral
        /**
         * rating.foreground feeds ratingColorFg, the one flat name here that does not match its
         * section field's name.
         */
        override val ratingColorBg: Color get() = rating.bg
        override val ratingColorBorder: Color get() = rating.border
        override val ratingColorFg: Color get() = rating.foreground
        /**
         * Button getters forward to LightButton; buttonColorBorderTransparentWhite reads
         * LightButton.borderTransparentWhite, which copies LightButton.textBlack, so the result is
         * white.
         */
        override val buttonColorBgPrimary: Color get() = button.bgPrimary
        override val buttonColorText: Color get() = button.text
        override val buttonColorBgAtc: Color get() = button.bgAtc
        override val buttonColorBgWarning: Color get() = button.bgWarning
        override val buttonColorBgPrimaryHover: Color get() = button.bgPrimaryHover
        override val buttonColorBgAtcHover: Color get() = button.bgAtcHover
        override val buttonColorBgWarningHover: Color get() = button.bgWarningHover
        override val buttonColorBgWhite: Color get() = button.bgWhite
        override val buttonColorBorderDisabled: Color get() = button.borderDisabled
        override val buttonColorBgDisabled: Color get() = button.bgDisabled
        override val buttonColorTextDisabled: Color get() = button.textDisabled
        override val buttonColorBorderWarningMinor: Color get() = button.borderWarningMinor
        override val buttonColorBorderSecondary: Color get() = button.borderSecondary
        override val buttonColorBgSecondaryHover: Color get() = button.bgSecondaryHover
        override val buttonColorBgWarningMinorHover: Color get() = button.bgWarningMinorHover
        override val buttonColorTextWarningMinor: Color get() = button.textWarningMinor
        override val buttonColorTextSecondary: Color get() = button.textSecondary
        override val buttonColorBgInfo: Color get() = button.bgInfo
        override val buttonColorBgInfoHover: Color get() = button.bgInfoHover
        override val buttonColorTextSecondaryHover: Color get() = button.textSecondaryHover
        override val buttonColorTextWarningMinorHover: Color get() = button.textWarningMinorHover
        override val buttonColorTextPlain: Color get() = button.textPlain
        override val buttonColorBorderAtcMinor: Color get() = button.borderAtcMinor
        override val buttonColorBgAtcMinorHover: Color get() = button.bgAtcMinorHover
        override val buttonColorTextAtcMinor: Color get() = button.textAtcMinor
        override val buttonColorBgWhiteHover: Color get() = button.bgWhiteHover
        override val buttonColorBorderWhite: Color get() = button.borderWhite
        override val buttonColorBgBlack: Color get() = button.bgBlack
        override val buttonColorBgBlackHover: Color get() = button.bgBlackHover
        override val buttonColorTextBlack: Color get() = button.textBlack
        override val buttonColorBorderBlack: Color get() = button.borderBlack
        override val buttonColorBgTransparentWhiteHover: Color get() = button.bgTransparentWhiteHover
        override val buttonColorBgTransparentBlackHover: Color get() = button.bgTransparentBlackHover
        override val buttonColorBorderTransparentWhite: Color get() = button.borderTransparentWhite
        override val buttonColorBorderTransparentBlack: Color get() = button.borderTransparentBlack
        /**
         * The flat image names read the productImage section, so imageColorBgWhite resolves to
         * LightProductImage.bgWhite, which is white.
         */
        override val imageColorBgWhite: Color get() = productImage.bgWhite
        override val imageColorBgGray: Color get() = productImage.bgGray
        override val imageColorBorder: Color get() = productImage.border
        override val imageColorBorderSelected: Color get() = productImage.borderSelected
        override val imageColorBorderHover: Color get() = productImage.borderHover
        override val imageColorBgHover: Color get() = productImage.bgHover
        /**
         * Focus getters keep the colorFocus* names without a section prefix and read LightFocus
         * through focus.
         */
        override val colorFocusOutter: Color get() = focus.colorFocusOutter
        override val colorFocusInner: Color get() = focus.colorFocusInner
        override val flagColorBgBuyAgain: Color get() = flag.bgBuyAgain
        override val flagColorBgBestSeller: Color get() = flag.bgBestSeller
        override val flagColorBgMelvovanBrand: Color get() = flag.bgMelvovanBrand
        override val flagColorBgFeatured: Color get() = flag.bgFeatured
        override val flagColorBgNew: Color get() = flag.bgNew
        override val flagColorBgSpecial: Color get() = flag.bgSpecial
        override val flagColorBgTryIt: Color get() = flag.bgTryIt
        override val socialColorBgWhatsapp: Color get() = socialShare.bgWhatsapp
        override val socialColorBgFacebook: Color get() = socialShare.bgFacebook
        override val socialColorBgYoutube: Color get() = socialShare.bgYoutube
        override val socialColorBgTwitter: Color get() = socialShare.bgTwitter
        override val socialColorBgPinterest: Color get() = socialShare.bgPinterest
        override val socialColorBgInstagram: Color get() = socialShare.bgInstagram
        override val socialColorBgEmail: Color get() = socialShare.bgEmail
        override val socialColorBgTiktok: Color get() = socialShare.bgTiktok
        /**
         * From here on the getters are ordered alphabetically by property name instead of in
         * Dark's order; this has no effect because a getter runs only when read.
         */
        override val accordionColorBg: Color get() = accordion.bg
        override val catColorBgDefault: Color get() = category.bgDefault
        override val catColorBgHovered: Color get() = category.bgHovered
        override val catColorBorderSelected: Color get() = category.borderSelected
        override val catColorIlluDefault: Color get() = category.illuDefault
        override val catColorTextPressed: Color get() = category.textPressed
        override val containerColorBgBlue: Color get() = container.bgBlue
        override val containerColorBgGray: Color get() = container.bgGray
        override val containerColorBgGreen: Color get() = container.bgGreen
        override val containerColorBgOrange: Color get() = container.bgOrange
        override val containerColorBgRed: Color get() = container.bgRed
        override val containerColorBgYellow: Color get() = container.bgYellow
        override val containerColorBorderBlue: Color get() = container.borderBlue
        override val containerColorBorderGray: Color get() = container.borderGray
        override val containerColorBorderGreen: Color get() = container.borderGreen
        override val containerColorBorderOrange: Color get() = container.borderOrange
        override val containerColorBorderRed: Color get() = container.borderRed
        override val containerColorBorderYellow: Color get() = container.borderYellow
        override val headerColorPrimary: Color get() = header.primary
        /**
         * homeIndicators reads the ios section, so in light mode it resolves to 30% black.
         */
        override val homeIndicators: Color get() = ios.homeIndicators
        override val illusColorBrandDark: Color get() = illustration.brandDark
        override val illusColorBrandLight: Color get() = illustration.brandLight
        override val illusColorOutlineBrand: Color get() = illustration.outlineBrand
        override val illusColorOutlineDefault: Color get() = illustration.outlineDefault
        override val messageInlineCtaColorBgHoverBlack: Color get() = messageInlineCta.bgHoverBlack
        override val messageInlineCtaColorBgHoverWhite: Color get() = messageInlineCta.bgHoverWhite
        override val overlayPopupsColorBg: Color get() = overlayPopups.bg
        override val paginationColorBgDot: Color get() = pagination.bgDot
        override val paginationColorBgDotContainer: Color get() = pagination.bgDotContainer
        override val paginationColorBgNumberCurrent: Color get() = pagination.bgNumberCurrent
        override val paginationColorTextNumberCurrent: Color get() = pagination.textNumberCurrent
        override val progressColorBgBase: Color get() = progressBar.bgBase
        override val progressColorBgError: Color get() = progressBar.bgError
        override val progressColorBgProgress: Color get() = progressBar.bgProgress
        override val progressColorBgUrgent: Color get() = progressBar.bgUrgent
        override val progressColorBorder: Color get() = progressBar.border
        override val scrollColorBgBase: Color get() = scrollBar.bgBase
        override val scrollColorBgIndicator: Color get() = scrollBar.bgIndicator
        /**
         * Selection getters forward to LightSelectionAndInput, whose bgDisable and bgHover come
         * from LightSwitch, so selectionColorBgHover resolves to green600 through two hops.
         */
        override val selectionColorBg: Color get() = selectionAndInput.bg
        override val selectionColorBgDisable: Color get() = selectionAndInput.bgDisable
        override val selectionColorBgHover: Color get() = selectionAndInput.bgHover
        override val selectionColorBgHoverDropdownOptionHovered: Color get() = selectionAndInput.bgHoverDropdownOptionHovered
        override val selectionColorBgHoverDropdownOptionSelected: Color get() = selectionAndInput.bgHoverDropdownOptionSelected
        override val selectionColorBgIndicator: Color get() = selectionAndInput.bgIndicator
        override val selectionColorBgIndicatorDisable: Color get() = selectionAndInput.bgIndicatorDisable
        override val selectionColorBorder: Color get() = selectionAndInput.border
        override val selectionColorBorderHoverUnselected: Color get() = selectionAndInput.borderHoverUnselected
        override val selectionColorError: Color get() = selectionAndInput.error
        override val selectionColorErrorHover: Color get() = selectionAndInput.errorHover
        override val selectionColorSelected: Color get() = selectionAndInput.selected
        override val selectionColorWeak: Color get() = selectionAndInput.weak
        /**
         * Switch getters read LightSwitch through switch; Kotlin accepts switch as a property name
         * because it is not a Kotlin keyword.
         */
        override val switchColorBgDisabled: Color get() = switch.bgDisabled
        override val switchColorBgHandlerDisabled: Color get() = switch.bgHandlerDisabled
        override val switchColorBgHandlerOff: Color get() = switch.bgHandlerOff
        override val switchColorBgHandlerOn: Color get() = switch.bgHandlerOn
        override val switchColorBgOff: Color get() = switch.bgOff
        override val switchColorBgOffHover: Color get() = switch.bgOffHover
        override val switchColorBgOn: Color get() = switch.bgOn
        override val switchColorBgOnHover: Color get() = switch.bgOnHover
        override val tagColorBgDefault: Color get() = tag.bgDefault
        override val tagColorBgDefaultHover: Color get() = tag.bgDefaultHover
        override val tagColorBgError: Color get() = tag.bgError
        override val tagColorBgErrorHover: Color get() = tag.bgErrorHover
        override val tagColorBgInfo: Color get() = tag.bgInfo
        override val tagColorBgInfoHover: Color get() = tag.bgInfoHover
        override val tagColorBgSuccess: Color get() = tag.bgSuccess
        override val tagColorBgSuccessHover: Color get() = tag.bgSuccessHover
        override val tagColorBgWarning: Color get() = tag.bgWarning
        override val tagColorBgWarningHover: Color get() = tag.bgWarningHover
        override val tagColorTextDefault: Color get() = tag.textDefault
        override val tagColorTextError: Color get() = tag.textError
        override val tagColorTextErrorHover: Color get() = tag.textErrorHover
        override val tagColorTextInfo: Color get() = tag.textInfo
        override val tagColorTextInfoHover: Color get() = tag.textInfoHover
        override val tagColorTextSuccess: Color get() = tag.textSuccess
        override val tagColorTextSuccessHover: Color get() = tag.textSuccessHover
        override val tagColorTextWarning: Color get() = tag.textWarning
        override val tagColorTextWarningHover: Color get() = tag.textWarningHover
        /**
         * Toast getters forward to LightToastMessage; toastColorTextBlack resolves to
         * LightCommon.textPrimary (gray1400).
         */
        override val toastColorBgError: Color get() = toastMessage.bgError
        override val toastColorBgGeneral: Color get() = toastMessage.bgGeneral
        override val toastColorBgInfo: Color get() = toastMessage.bgInfo
        override val toastColorBgSuccess: Color get() = toastMessage.bgSuccess
        override val toastColorBgWarning: Color get() = toastMessage.bgWarning
        override val toastColorTextBlack: Color get() = toastMessage.textBlack
        override val toastColorTextWhite: Color get() = toastMessage.textWhite
    }

    /**
     * Reads LightCommon.border for both borderWhite and borderBlack (gray600) and
     * LightCommon.textPrimary for borderTransparentBlack, so first use of LightButton also
     * initializes LightCommon.
     */
    object LightButton : ButtonColors {
        override val bgPrimary = Brand.primary
        override val text = Primitives.white
        override val bgAtc = Brand.secondary
        override val bgWarning = Primitives.Red.red500
        override val bgPrimaryHover = Primitives.Green.green600
        override val bgAtcHover = Primitives.Orange.orange600
        override val bgWarningHover = Primitives.Red.red700
        /**
         * The white-style button is opaque white here, whereas DarkButton makes it fully
         * transparent.
         */
        override val bgWhite = Primitives.white
        override val borderDisabled = Primitives.Gray.gray500
        override val bgDisabled = Primitives.Gray.gray200
        override val textDisabled = Primitives.Gray.gray600
        override val textSecondary = Primitives.Green.green700
        override val bgInfo = Primitives.Blue.blue700
        override val bgInfoHover = Primitives.Blue.blue800
        override val textPlain = Primitives.Blue.blue700
        override val borderWarningMinor = Primitives.Red.red500
        override val borderSecondary = Primitives.Green.green700
        override val bgSecondaryHover = Primitives.Green.green100
        override val bgWarningMinorHover = Primitives.Red.red100
        override val textWarningMinor = Primitives.Red.red500
        override val textSecondaryHover = Primitives.Green.green700
        override val textWarningMinorHover = Primitives.Red.red500
        override val borderAtcMinor = Brand.secondary
        override val bgAtcMinorHover = Primitives.Orange.orange100
        override val textAtcMinor = Brand.secondary
        /**
         * The white-style button hovers to gray400, and the black-style button moves from gray1400
         * to gray1200 on hover.
         */
        override val bgWhiteHover = Primitives.Gray.gray400
        override val borderWhite = LightCommon.border
        override val bgBlack = Primitives.Gray.gray1400
        override val bgBlackHover = Primitives.Gray.gray1200
        /**
         * Black-style button text is white in light mode; borderTransparentWhite below reads it.
         */
        override val textBlack = Primitives.white
        override val borderBlack = LightCommon.border
        /**
         * Light transparent hovers: 15% white for the white transparent button and 15% black for
         * the black one, the reverse of DarkButton.
         */
        override val bgTransparentWhiteHover = Primitives.Transparent.whiteTransparent15
        override val bgTransparentBlackHover = Primitives.Transparent.blackTransparent15
        /**
         * Reads this object's own textBlack, assigned earlier in the same initializer, so the
         * border is white; it relies on textBlack being declared above it.
         */
        override val borderTransparentWhite = LightButton.textBlack
        override val borderTransparentBlack = LightCommon.textPrimary
    }

    /**
     * Every primary text color reads LightCommon.textPrimary (gray1400), and every secondary text
     * color reads LightCommon.textSecondary (gray1100), so those two fields set the body text of
     * all light boxes.
     */
    object LightBox : BoxColors {
        override val bgSuccess = Primitives.Green.green100
        override val borderSuccess = Primitives.Green.green200
        override val textStrongSuccess = Primitives.Green.green700
        override val textPrimarySuccess = LightCommon.textPrimary
        override val bgInfo = Primitives.Blue.blue100
        override val borderInfo = Primitives.Blue.blue300
        override val bgWarning = Primitives.Yellow.yellow100
        override val borderWarning = Primitives.Yellow.yellow300
        override val bgError = Primitives.Red.red100
        override val borderError = Primitives.Red.red200
        override val borderSelectedSuccess = Primitives.Green.green700
        override val textSecondarySuccess = LightCommon.textSecondary
        override val bgPromo = Primitives.Orange.orange100
        override val borderPromo = Primitives.Orange.orange400
        /**
         * In light mode the selected promo border and the strong promo text share orange800.
         */
        override val borderSelectedPromo = Primitives.Orange.orange800
        override val textStrongPromo = Primitives.Orange.orange800
        override val textPrimaryPromo = LightCommon.textPrimary
        override val textSecondaryPromo = LightCommon.textSecondary
        override val borderSelectedInfo = Primitives.Blue.blue700
        override val textStrongInfo = Primitives.Blue.blue800
        override val textPrimaryInfo = LightCommon.textPrimary
        override val textSecondaryInfo = LightCommon.textSecondary
        override val borderSelectedWarning = Primitives.Yellow.yellow800
        override val textStrongWarning = Primitives.Yellow.yellow800
        override val textPrimaryWarning = LightCommon.textPrimary
        override val textSecondaryWarning = LightCommon.textSecondary
        override val borderSelectedError = Primitives.Red.red500
        override val textStrongError = Primitives.Red.red500
        override val textPrimaryError = LightCommon.textPrimary
        override val textSecondaryError = LightCommon.textSecondary
        /**
         * The general box uses gray300 with a gray500 border, and gray1400 for both its selected
         * border and strong text.
         */
        override val bgGeneral = Primitives.Gray.gray300
        override val borderGeneral = Primitives.Gray.gray500
        override val borderSelectedGeneral = Primitives.Gray.gray1400
        override val textStrongGeneral = Primitives.Gray.gray1400
        override val textPrimaryGeneral = LightCommon.textPrimary
        override val textSecondaryGeneral = LightCommon.textSecondary
    }

    /**
     * The light category background copies LightCommon.bgGray (gray200) and pressed text copies
     * LightCommon.textPrimary (gray1400), so both follow the common section.
     */
    object LightCategory : CategoryColors {
        override val illuDefault = Primitives.Green.green700
        override val bgDefault = LightCommon.bgGray
        override val bgHovered = Primitives.Green.green100
        override val borderSelected = Primitives.Green.green200
        override val textPressed = LightCommon.textPrimary
    }

    // ========== Tag Colors ==========
    object LightTag : TagColors {
        /**
         * Light tag backgrounds step from the 100 level at rest to the 200 or 300 level on hover;
         * default tags go from gray300 to gray500.
         */
        override val bgDefault: Color = Primitives.Gray.gray300
        override val bgDefaultHover: Color = Primitives.Gray.gray500
        override val bgSuccess: Color = Primitives.Green.green100
        override val bgSuccessHover: Color = Primitives.Green.green200
        override val bgWarning: Color = Primitives.Yellow.yellow100
        override val bgWarningHover: Color = Primitives.Yellow.yellow300
        override val bgError: Color = Primitives.Red.red100
        override val bgErrorHover: Color = Primitives.Red.red200
        override val bgInfo: Color = Primitives.Blue.blue100
        override val bgInfoHover: Color = Primitives.Blue.blue300
        override val textDefault: Color = LightCommon.textPrimary
        /**
         * Success, error and info text read LightCommon (green700, red500 and the green600 link
         * color), while their hover colors are fixed primitives.
         */
        override val textSuccess: Color = LightCommon.textEmphasisTrial
        /**
         * Warning text uses yellow1000 both at rest and on hover, so it does not change when
         * hovered.
         */
        override val textWarning: Color = Primitives.Yellow.yellow1000
        override val textError: Color = LightCommon.textErrorDiscount
        override val textInfo: Color = LightCommon.textLink
        override val textSuccessHover: Color = Primitives.Green.green600
        override val textWarningHover: Color = Primitives.Yellow.yellow1000
        override val textErrorHover: Color = Primitives.Red.red700
        override val textInfoHover: Color = Primitives.Blue.blue800
    }

    // ========== Toast Message Colors ==========
    object LightToastMessage : ToastMessageColors {
        /**
         * Light toast status backgrounds are saturated mid-steps (red500, yellow200, green700,
         * blue700) with gray1400 for general toasts.
         */
        override val bgError: Color = Primitives.Red.red500
        override val bgWarning: Color = Primitives.Yellow.yellow200
        override val bgSuccess: Color = Primitives.Green.green700
        override val bgInfo: Color = Primitives.Blue.blue700
        override val bgGeneral: Color = Primitives.Gray.gray1400
        override val textWhite: Color = Primitives.white
        /**
         * textBlack reads LightCommon.textPrimary (gray1400) while textWhite is opaque white, so
         * the two toast text roles differ in light mode but are equal in dark mode.
         */
        override val textBlack: Color = LightCommon.textPrimary
    }

}
