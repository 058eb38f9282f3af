/*
 * Builds the per-variant colour sets for an icon button from the current theme's colour tokens.
 * Each companion factory reads MelvovanTheme.colors once and fills all eight fields, so a new
 * variant means adding one more factory of the same shape. All seven factories use textDisabled
 * for disabled content and borderFocusOuter for the focus ring. They differ in fill, hover,
 * content and border tokens. There is no disabled hover colour, so the class holds only one hover
 * value per variant.
 */
package com.melvovan.design.components.iconbutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.melvovan.design.theme.MelvovanTheme

/**
 * 상태별 [MelvovanIconButton] 색상 묶음.
 *
 * 배경, 콘텐츠, 테두리, 포커스 링 색상을 담는다. 투명 컨테이너와 테두리는
 * [Color.Transparent]를 명시적으로 사용한다.
 */
@Immutable
public data class MelvovanIconButtonColors(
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
     * Each call returns a new instance. Because data-class equality compares the eight Color
     * values, two calls under the same theme are equal, and copy() can change one field while
     * keeping the rest.
     */
    public companion object {
        /** SOLID / Primary / Default. */
        @Composable
        public fun default(): MelvovanIconButtonColors {
            // MelvovanTheme.colors is only readable during composition, which is why each factory is
            // @Composable and follows the current theme.
            val c = MelvovanTheme.colors
            // A solid variant with a brand fill and white content. Its border stays transparent in
            // both the enabled and disabled states, so only the fill marks the button's edge.
            return MelvovanIconButtonColors(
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

        /** SECONDARY / Primary / Secondary — 기본 배경, 브랜드 외곽선. */
        @Composable
        public fun secondary(): MelvovanIconButtonColors {
            val c = MelvovanTheme.colors
            // An outlined variant: the border goes from borderBrand to borderDisabled when the
            // button is disabled. The solid factories never change their border, because they keep
            // it transparent.
            return MelvovanIconButtonColors(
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

        /** ADD TO CART 액션. */
        @Composable
        public fun addToCart(): MelvovanIconButtonColors {
            val c = MelvovanTheme.colors
            // Same shape as default(): only the container and hover tokens differ, and the content
            // stays white with a transparent border.
            return MelvovanIconButtonColors(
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

        /** SOLID / Error/Warning / Default. */
        @Composable
        public fun errorWarning(): MelvovanIconButtonColors {
            val c = MelvovanTheme.colors
            // Same shape as default() and addToCart(), using the error tokens for the fill and
            // hover.
            return MelvovanIconButtonColors(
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
         * SECONDARY / Error/Warning / Secondary — 기본 배경, error 콘텐츠와 error 외곽선.
         */
        @Composable
        public fun errorWarningSecondary(): MelvovanIconButtonColors {
            val c = MelvovanTheme.colors
            // Mirrors secondary() field for field, using the error tokens for hover, content and
            // border. The fill and the disabled tokens are the same as in secondary().
            return MelvovanIconButtonColors(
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

        /** 투명 검정 표면. */
        @Composable
        public fun transparentBlack(): MelvovanIconButtonColors {
            val c = MelvovanTheme.colors
            // Transparent at rest and when disabled, so only hover paints a fill. A disabled
            // button therefore differs from an enabled one only by its textDisabled content.
            return MelvovanIconButtonColors(
                containerColor = Color.Transparent,
                containerHoverColor = c.bgNeutralSecondary,
                contentColor = c.textPrimary,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = c.textDisabled,
                borderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
                focusRingColor = c.borderFocusOuter,
            )
        }

        /** 투명 흰 표면(hover 시 alpha 20% 흰색). */
        @Composable
        public fun transparentWhite(): MelvovanIconButtonColors {
            val c = MelvovanTheme.colors
            // Identical to transparentBlack() except for the hover fill (alphaWhite20) and the
            // white content. Its disabled content still uses the shared textDisabled token.
            return MelvovanIconButtonColors(
                containerColor = Color.Transparent,
                containerHoverColor = c.alphaWhite20,
                contentColor = c.textWhite,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = c.textDisabled,
                borderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
                focusRingColor = c.borderFocusOuter,
            )
        }
    }
}
