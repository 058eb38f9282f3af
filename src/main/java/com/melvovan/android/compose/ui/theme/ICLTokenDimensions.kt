/*
 * Supplies fixed Compose Dp constants for spacing, corner radius, width breakpoints, image, icon
 * and form-control sizes, plus a 48.dp minimum touch target, all as read-only values on one
 * singleton object. Each group exists twice: once as flat properties named by group and size, and
 * once as a nested object with short size names whose members are deprecated. The nested members
 * repeat the flat values as their own literals rather than reading the flat properties. Any size
 * change must therefore be made in both places, or the two access paths will return different Dp
 * values. Nothing here changes after initialization.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Centralized dimension, spacing, and sizing constants for Compose.
 * Uses raw dp values only.
 */
object ICLTokenDimensions {
    /** Minimum touch target size: 48.dp */
    val touchTargetMin: Dp = 48.dp

    // ─── Spacing ────────────────────────────────────────────

    /** 2.dp */
    val spacingXxxs: Dp = 2.dp

    /** 4.dp */
    val spacingXxs: Dp = 4.dp

    /** 8.dp */
    val spacingXs: Dp = 8.dp

    /** 12.dp */
    val spacingSm: Dp = 12.dp

    /** 16.dp */
    val spacingMd: Dp = 16.dp

    /** 20.dp */
    val spacingLg: Dp = 20.dp

    /** 24.dp */
    val spacingXl: Dp = 24.dp

    /** 32.dp */
    val spacingXxl: Dp = 32.dp

    // ─── Radius ─────────────────────────────────────────────

    /** 4.dp */
    val radiusXs: Dp = 4.dp

    /** 6.dp */
    val radiusSm: Dp = 6.dp

    /** 8.dp */
    val radiusMd: Dp = 8.dp

    /** 12.dp */
    val radiusLg: Dp = 12.dp

    /** 16.dp */
    val radiusXl: Dp = 16.dp

    /** 20.dp */
    val radiusXxl: Dp = 20.dp

    /** 9999.dp */
    val radiusFull: Dp = 9999.dp

    // ─── Breakpoints ──────────────────────────────────────

    /** 393.dp */
    val breakpointsXs: Dp = 393.dp

    /** 490.dp */
    val breakpointsSm: Dp = 490.dp

    /** 768.dp */
    val breakpointsMd: Dp = 768.dp

    /** 1080.dp */
    val breakpointsLg: Dp = 1080.dp

    /** 1440.dp */
    val breakpointsXl: Dp = 1440.dp

    /** 1920.dp */
    val breakpointsXxl: Dp = 1920.dp

    // ─── Image ────────────────────────────────────────────

    /** 64.dp */
    val dimImageXxs: Dp = 64.dp

    /** 72.dp */
    val dimImageXs: Dp = 72.dp

    /** 96.dp */
    val dimImageSm: Dp = 96.dp

    /** 128.dp */
    val dimImageMd: Dp = 128.dp

    /** 160.dp */
    val dimImageLg: Dp = 160.dp

    /** 240.dp */
    val dimImageXl: Dp = 240.dp

    /** 400.dp */
    val dimImageXxl: Dp = 400.dp

    // ─── Icon ─────────────────────────────────────────────

    /** 16.dp */
    val dimIconSm: Dp = 16.dp

    /** 20.dp */
    val dimIconMd: Dp = 20.dp

    /** 24.dp */
    val dimIconLg: Dp = 24.dp

    /** 32.dp */
    val dimIconXl: Dp = 32.dp

    // ─── Form ─────────────────────────────────────────────

    /** 32.dp */
    val dimFormSm: Dp = 32.dp

    /** 40.dp */
    val dimFormMd: Dp = 40.dp

    /** 48.dp */
    val dimFormLg: Dp = 48.dp

    /**
     * Exposes the nested Spacing singleton as a property so callers can write
     * ICLTokenDimensions.spacing.xs; the property and the object name refer to the same instance.
     */
    val spacing: Spacing = Spacing
    /**
     * Each member mirrors the flat spacing property of the same size, e.g. xs is 8.dp like
     * spacingXs, giving the scale 2, 4, 8, 12, 16, 20, 24, 32.
     */
    object Spacing {
        /**
         * Deprecated at Kotlin's default warning level, so existing callers still compile; the
         * ReplaceWith expression lets the IDE rewrite a use of xxxs to the given flat path.
         */
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.spacingXxxs"))
        val xxxs: Dp = 2.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.spacingXxs"))
        val xxs: Dp = 4.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.spacingXs"))
        val xs: Dp = 8.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.spacingSm"))
        val sm: Dp = 12.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.spacingMd"))
        val md: Dp = 16.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.spacingLg"))
        val lg: Dp = 20.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.spacingXl"))
        val xl: Dp = 24.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.spacingXxl"))
        val xxl: Dp = 32.dp
    }

    /**
     * Uses the same property-plus-object pattern as spacing, keeping the grouped radius.md style
     * of access working alongside the flat names.
     */
    val radius: Radius = Radius
    /**
     * Sizes climb from 4.dp to 20.dp, then full jumps to 9999.dp, the same literal as radiusFull.
     */
    object Radius {
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.radiusXs"))
        val xs: Dp = 4.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.radiusSm"))
        val sm: Dp = 6.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.radiusMd"))
        val md: Dp = 8.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.radiusLg"))
        val lg: Dp = 12.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.radiusXl"))
        val xl: Dp = 16.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.radiusXxl"))
        val xxl: Dp = 20.dp
        /**
         * 9999.dp is far above every other size in this file, including the largest breakpoint of
         * 1920.dp.
         */
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.radiusFull"))
        val full: Dp = 9999.dp
    }

    /**
     * Grouped access path for the width breakpoints, returning the same singleton as the
     * Breakpoints object.
     */
    val breakpoints: Breakpoints = Breakpoints
    /**
     * Values rise strictly from 393.dp to 1920.dp; keep that ascending order when adding a tier,
     * so the size names still sort in step with the widths.
     */
    object Breakpoints {
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.breakpointsXs"))
        val xs: Dp = 393.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.breakpointsSm"))
        val sm: Dp = 490.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.breakpointsMd"))
        val md: Dp = 768.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.breakpointsLg"))
        val lg: Dp = 1080.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.breakpointsXl"))
        val xl: Dp = 1440.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.breakpointsXxl"))
        val xxl: Dp = 1920.dp
    }

    /**
     * Grouped access path for image sizes, mirroring the dimImage flat properties.
     */
    val image: Image = Image
    /**
     * Image sizes run 64, 72, 96, 128, 160, 240 and 400 dp; this scale starts at xxs, while Icon
     * and Form start at sm.
     */
    object Image {
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimImageXxs"))
        val xxs: Dp = 64.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimImageXs"))
        val xs: Dp = 72.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimImageSm"))
        val sm: Dp = 96.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimImageMd"))
        val md: Dp = 128.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimImageLg"))
        val lg: Dp = 160.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimImageXl"))
        val xl: Dp = 240.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimImageXxl"))
        val xxl: Dp = 400.dp
    }

    /**
     * Grouped access path for icon sizes, mirroring the dimIcon flat properties.
     */
    val icon: Icon = Icon
    /**
     * Its four sizes, 16, 20, 24 and 32 dp, equal spacingMd through spacingXxl, but they are
     * separate literals, so changing one scale does not change the other.
     */
    object Icon {
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimIconSm"))
        val sm: Dp = 16.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimIconMd"))
        val md: Dp = 20.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimIconLg"))
        val lg: Dp = 24.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimIconXl"))
        val xl: Dp = 32.dp
    }

    /**
     * Grouped access path for form-control heights, mirroring the dimForm flat properties.
     */
    val form: Form = Form
    /**
     * lg is 48.dp, the same value as touchTargetMin, so of the three form sizes only lg reaches
     * that minimum.
     */
    object Form {
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimFormSm"))
        val sm: Dp = 32.dp
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimFormMd"))
        val md: Dp = 40.dp
        /**
         * Each ReplaceWith target must name the flat property holding the same value, here
         * dimFormLg at 48.dp, or the IDE rewrite would silently change the size at call sites.
         */
        @Deprecated("Use flat dimension properties instead", ReplaceWith("ICLTokens.dimensions.dimFormLg"))
        val lg: Dp = 48.dp
    }
}
