package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object ICLTokenColors {

    @Immutable
    object LightRating : RatingColors {
        override val bg: Color = Primitives.white
        override val border: Color = Primitives.Yellow.yellow800
        override val foreground: Color = Primitives.Yellow.yellow200
    }

    @Immutable
    object LightFocus : FocusColors {
        override val colorFocusOutter: Color = Primitives.Blue.blue700
        override val colorFocusInner: Color = Primitives.white
    }

    @Immutable
    object DarkTag : TagColors {
        override val bgDefault: Color = Primitives.Gray.gray1400
        override val bgDefaultHover: Color = Primitives.Gray.gray1200
        override val bgSuccess: Color = Primitives.Green.green900
        /**
         * In the dark tag set the hover background equals the resting one for success, warning and
         * error; only default and info change on hover.
         */
        override val bgSuccessHover: Color = Primitives.Green.green900
        override val bgWarning: Color = Primitives.Yellow.yellow900
        override val bgWarningHover: Color = Primitives.Yellow.yellow900
        override val bgError: Color = Primitives.Red.red900
        override val bgErrorHover: Color = Primitives.Red.red900
        override val bgInfo: Color = Primitives.Blue.blue900
        override val bgInfoHover: Color = Primitives.Blue.blue800
        /**
         * Default tag text follows DarkCommon.textPrimary instead of a primitive, so a change
         * there also moves this token.
         */
        override val textDefault: Color = DarkCommon.textPrimary
        override val textSuccess: Color = Primitives.Green.green400
        override val textWarning: Color = Primitives.Yellow.yellow400
        override val textError: Color = Primitives.Red.red400
        override val textInfo: Color = Primitives.Blue.blue200
        /**
         * Hover text colors repeat the non-hover ones, so tag text stays the same when hovered.
         */
        override val textSuccessHover: Color = Primitives.Green.green400
        override val textWarningHover: Color = Primitives.Yellow.yellow400
        override val textErrorHover: Color = Primitives.Red.red400
        override val textInfoHover: Color = Primitives.Blue.blue200
    }

    @Immutable
    object LightAccordion : AccordionColors {
        /**
         * Accordion and overlay popup backgrounds both point to LightCommon.bgWhite, so changing
         * that common token moves both.
         */
        override val bg: Color = LightCommon.bgWhite
    }

    @Immutable
    object LightHeader : HeaderColors {
        /**
         * The header primary comes from Brand and not from Primitives, so it follows brand
         * changes.
         */
        override val primary: Color = Brand.primary
    }

    @Immutable
    object LightIllustration : IllustrationColors {
        override val brandLight: Color = Primitives.Green.green100
        override val brandDark: Color = Primitives.Green.green200
        override val outlineDefault: Color = Primitives.Gray.gray1400
        override val outlineBrand: Color = Primitives.Green.green700
    }

    @Immutable
    object DarkToastMessage : ToastMessageColors {
        override val bgError: Color = Primitives.Red.red900
        override val bgWarning: Color = Primitives.Yellow.yellow900
        override val bgSuccess: Color = Primitives.Green.green900
        override val bgInfo: Color = Primitives.Blue.blue900
        override val bgGeneral: Color = Primitives.Gray.gray1400
        override val textWhite: Color = Primitives.Gray.gray100
        /**
         * textWhite and textBlack both resolve to gray100 in the dark toast set, so swapping one
         * for the other on a dark toast changes nothing visible.
         */
        override val textBlack: Color = Primitives.Gray.gray100
    }

    @Immutable
    object LightMessageInlineCta : MessageInlineCtaColors {
        override val bgHoverBlack: Color = Primitives.Transparent.blackTransparent5
        /**
         * bgHoverWhite uses a 30 percent black overlay, a darker hover than the 5 percent used by
         * bgHoverBlack.
         */
        override val bgHoverWhite: Color = Primitives.Transparent.blackTransparent30
    }

    @Immutable
    object LightOverlayPopups : OverlayPopupsColors {
        override val bg: Color = LightCommon.bgWhite
    }

    @Immutable
    object LightScrollBar : ScrollBarColors {
        /**
         * The scroll bar track and indicator are both black overlays of different strength (5 and
         * 50), so they pick up the color of whatever lies beneath.
         */
        override val bgBase: Color = Primitives.Transparent.blackTransparent5
        override val bgIndicator: Color = Primitives.Transparent.blackTransparent50
    }

    /**
     * Light theme token set; isDarkMode is false here, and every group property returns the shared
     * Light* singleton, so all readers see the same instances.
     */
    @Immutable
    object Light : ColorTokens {
        override val isDarkMode: Boolean = false
        /**
         * The override narrows the type to LightCommon, so code holding Light can reach light-only
         * members without a cast.
         */
        override val common: LightCommon = ICLTokenColors.LightCommon
        override val button: LightButton = ICLTokenColors.LightButton
        override val box: LightBox = ICLTokenColors.LightBox
        override val rating: LightRating = ICLTokenColors.LightRating
        override val productImage: LightProductImage = ICLTokenColors.LightProductImage
        override val focus: LightFocus = ICLTokenColors.LightFocus
        override val flag: LightFlag = ICLTokenColors.LightFlag
        override val socialShare: LightSocialShare = ICLTokenColors.LightSocialShare
        override val progressBar: LightProgressBar = ICLTokenColors.LightProgressBar
        override val scrollBar: LightScrollBar = ICLTokenColors.LightScrollBar
        override val pagination: LightPagination = ICLTokenColors.LightPagination
        override val overlayPopups: LightOverlayPopups = ICLTokenColors.LightOverlayPopups
        override val messageInlineCta: LightMessageInlineCta = ICLTokenColors.LightMessageInlineCta
        override val toastMessage: LightToastMessage = ICLTokenColors.LightToastMessage
        override val switch: LightSwitch = ICLTokenColors.LightSwitch
        override val selectionAndInput: LightSelectionAndInput = ICLTokenColors.LightSelectionAndInput
        override val tag: LightTag = ICLTokenColors.LightTag
        override val accordion: LightAccordion = ICLTokenColors.LightAccordion
        override val header: LightHeader = ICLTokenColors.LightHeader
        override val illustration: LightIllustration = ICLTokenColors.LightIllustration
        override val category: LightCategory = ICLTokenColors.LightCategory
        override val ios: LightIos = ICLTokenColors.LightIos
        override val container: LightContainer = ICLTokenColors.LightContainer
    }
}
