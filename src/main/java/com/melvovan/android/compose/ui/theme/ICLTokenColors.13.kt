package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Design-token colors for the Compose theme: raw palette values live in Primitives, and role
 * objects such as LightTag map UI roles onto them so a palette change updates every role at once.
 */
object ICLTokenColors {

    object Primitives {
        object Blue {
            /**
             * Color takes a packed ARGB Long, so the first byte is alpha; FF here means fully
             * opaque.
             */
            val blue100 = Color(0xFFE2F2FF)
            val blue200 = Color(0xFFB7E6FF)
            val blue300 = Color(0xFFBBDEFB)
            val blue400 = Color(0xFFBACFDB)
            val blue500 = Color(0xFF4DA1DC)
            val blue600 = Color(0xFF0080D3)
            val blue700 = Color(0xFF126CC5)
            val blue800 = Color(0xFF004E9B)
            val blue900 = Color(0xFF004A77)
        }

        object Green {
            val green100 = Color(0xFFE5F8E6)
            val green200 = Color(0xFFC8E6C9)
            val green300 = Color(0xFFC3D2C4)
            val green400 = Color(0xFF7CD391)
            val green500 = Color(0xFF599D06)
            val green600 = Color(0xFF386B00)
            val green700 = Color(0xFF2C7500)
            val green800 = Color(0xFF27752C)
            val green900 = Color(0xFF215724)
        }

        object Orange {
            val orange100 = Color(0xFFFFF3E2)
            val orange200 = Color(0xFFFFCB7C)
            val orange300 = Color(0xFFFAAD67)
            val orange400 = Color(0xFFF5DDBA)
            val orange500 = Color(0xFFDECFBB)
            val orange600 = Color(0xFFB66800)
            val orange700 = Color(0xFFB36300)
            val orange800 = Color(0xFFAF3500)
            val orange900 = Color(0xFF8F2B00)
            val orange1000 = Color(0xFF834B00)
        }

        object Red {
            val red100 = Color(0xFFFFECEC)
            val red200 = Color(0xFFF4CFCF)
            val red300 = Color(0xFFF55659)
            val red400 = Color(0xFFF09A9A)
            val red500 = Color(0xFFCA2222)
            val red600 = Color(0xFFC9A7A7)
            val red700 = Color(0xFFAD0601)
            val red800 = Color(0xFFA32828)
            val red900 = Color(0xFF792323)
        }

        object Gray {
            /**
             * The numeric suffix tracks darkness here, from gray100 at FA down to gray1700 at 12,
             * but in other families the suffix is not strictly ordered by lightness, so pick
             * shades by value.
             */
            val gray100 = Color(0xFFFAFAFA)
            val gray200 = Color(0xFFF7F8F7)
            val gray300 = Color(0xFFF5F5F5)
            val gray400 = Color(0xFFF0F0F0)
            val gray500 = Color(0xFFE0E0E0)
            val gray600 = Color(0xFFCCCCCC)
            val gray700 = Color(0xFF9F9F9F)
            val gray800 = Color(0xFF999999)
            val gray900 = Color(0xFF7C7C7C)
            val gray1000 = Color(0xFF6B6B6B)
            val gray1100 = Color(0xFF666666)
            val gray1200 = Color(0xFF565656)
            val gray1300 = Color(0xFF444444)
            val gray1400 = Color(0xFF333333)
            val gray1500 = Color(0xFF262626)
            val gray1600 = Color(0xFF202020)
            val gray1700 = Color(0xFF121212)
        }

        // common
        val white = Color(0xFFFFFFFF)
        /**
         * This is not pure black; code needing exact zero RGB should use blackTransparent values
         * or Color.Black instead.
         */
        val black = Color(0xFF101010)

        object Transparent {
            // The leading byte is alpha out of 255 and the name suffix is that alpha as a
            // percentage, for example 0x4D is 77, about 30 percent, and 0x80 is 128, about 50
            // percent.
            val whiteTransparent0 = Color(0x00FFFFFF)
            val whiteTransparent5 = Color(0x0DFFFFFF)
            val whiteTransparent15 = Color(0x26FFFFFF)
            val whiteTransparent30 = Color(0x4DFFFFFF)
            val whiteTransparent50 = Color(0x80FFFFFF)
            val whiteTransparent60 = Color(0x99FFFFFF)
            val blackTransparent0 = Color(0x00000000)
            val blackTransparent5 = Color(0x0D000000)
            val blackTransparent15 = Color(0x26000000)
            val blackTransparent30 = Color(0x4D000000)
            val blackTransparent50 = Color(0x80000000)
            val blackTransparent60 = Color(0x99000000)
        }

        object Yellow {
            val yellow100 = Color(0xFFFEFAD8)
            val yellow200 = Color(0xFFFAC627)
            val yellow300 = Color(0xFFF6EB8A)
            val yellow400 = Color(0xFFF5ECA9)
            val yellow500 = Color(0xFFEAE6CE)
            val yellow600 = Color(0xFFE0E397)
            val yellow700 = Color(0xFF988A20)
            val yellow800 = Color(0xFF8A6702)
            val yellow900 = Color(0xFF696016)
            val yellow1000 = Color(0xFF5E4500)
        }
    }

    // ========== Tag Colors ==========

    object LightTag : TagColors {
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
        /**
         * These refer to LightCommon, so that object must provide textPrimary, textEmphasisTrial,
         * textErrorDiscount and textLink.
         */
        override val textDefault: Color = LightCommon.textPrimary
        override val textSuccess: Color = LightCommon.textEmphasisTrial
        /**
         * Warning text uses yellow1000 both at rest and on hover, so hovering does not change its
         * color.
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
        override val bgError: Color = Primitives.Red.red500
        override val bgWarning: Color = Primitives.Yellow.yellow200
        override val bgSuccess: Color = Primitives.Green.green700
        override val bgInfo: Color = Primitives.Blue.blue700
        override val bgGeneral: Color = Primitives.Gray.gray1400
        /**
         * White text is meant for the filled backgrounds above, and textBlack for the lighter
         * yellow200 warning background.
         */
        override val textWhite: Color = Primitives.white
        override val textBlack: Color = LightCommon.textPrimary
    }
}
