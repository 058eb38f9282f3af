/*
 * Shows the MelvovanButton component in Android Studio previews, one composable per combination of
 * status, kind, icons, size or width. Each preview wraps the button in MelvovanDesignTheme and
 * passes isSystemInDarkTheme(), so the theme follows the dark setting of whatever renders the
 * preview. Every preview uses the label "Continue" and a no-op onClick, so previews differ only in
 * the arguments each one sets. The status is passed as a lambda that returns a fixed ButtonStatus
 * rather than as a plain value, which is the form the statusProvider parameter takes.
 */
package com.melvovan.design.components.button

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.design.R
import com.melvovan.design.theme.MelvovanDesignTheme

/**
 * Baseline preview with status DEFAULT and every other optional argument left at the button's own
 * defaults, so the later previews can be compared against it.
 */
@Preview
@Composable
fun PreviewDefault() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.DEFAULT },
            onClick = {},
        )
    }
}

/**
 * Changes only the kind to SECONDARY and keeps status DEFAULT.
 */
@Preview
@Composable
fun PreviewSecondary() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.DEFAULT },
            kind = ButtonKind.SECONDARY,
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewAddToCart() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.DEFAULT },
            kind = ButtonKind.ADD_TO_CART,
            onClick = {},
        )
    }
}

/**
 * ERROR_WARNING is set here as the status, not the kind, so the kind stays at the button's
 * default.
 */
@Preview
@Composable
fun PreviewErrorWarning() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.ERROR_WARNING },
            onClick = {},
        )
    }
}

/**
 * Combines status ERROR_WARNING with kind ERROR_WARNING_SECONDARY.
 */
@Preview
@Composable
fun PreviewErrorWarningSecondary() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.ERROR_WARNING },
            kind = ButtonKind.ERROR_WARNING_SECONDARY,
            onClick = {},
        )
    }
}

/**
 * This preview and the four after it all pair status DISABLED with a different kind, so the
 * disabled look of each kind can be checked side by side.
 */
@Preview
@Composable
fun PreviewDefaultDisabled() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.DISABLED },
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewSecondaryDisabled() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.DISABLED },
            kind = ButtonKind.SECONDARY,
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewAddToCartDisabled() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.DISABLED },
            kind = ButtonKind.ADD_TO_CART,
            onClick = {},
        )
    }
}

/**
 * Here ERROR_WARNING is passed as the kind, whereas PreviewErrorWarning passes it as the status.
 */
@Preview
@Composable
fun PreviewErrorWarningDisabled() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.DISABLED },
            kind = ButtonKind.ERROR_WARNING,
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewErrorWarningSecondaryDisabled() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.DISABLED },
            kind = ButtonKind.ERROR_WARNING_SECONDARY,
            onClick = {},
        )
    }
}

/**
 * This preview and the two after it keep the default kind and change only the status, to LOADING,
 * SKELETON and FOCUSED in turn.
 */
@Preview
@Composable
fun PreviewLoading() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.LOADING },
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewSkeleton() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.SKELETON },
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewFocused() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.FOCUSED },
            onClick = {},
        )
    }
}

/**
 * Both icon slots get the same drawable resource, R.drawable.placeholder_icon, so the start and
 * end positions can be compared with identical artwork.
 */
@Preview
@Composable
fun PreviewBothIcons() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.DEFAULT },
            startIcon = R.drawable.placeholder_icon,
            endIcon = R.drawable.placeholder_icon,
            onClick = {},
        )
    }
}

/**
 * Sets only endIcon and leaves startIcon at its default, combined with the SECONDARY kind.
 */
@Preview
@Composable
fun PreviewTrailingIcon() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            kind = ButtonKind.SECONDARY,
            statusProvider = { ButtonStatus.DEFAULT },
            endIcon = R.drawable.placeholder_icon,
            onClick = {},
        )
    }
}

/**
 * The only preview in this file that sets size, passing ButtonSize.MD together with both icons.
 */
@Preview
@Composable
fun PreviewMediumSizes() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            size = ButtonSize.MD,
            statusProvider = { ButtonStatus.DEFAULT },
            startIcon = R.drawable.placeholder_icon,
            endIcon = R.drawable.placeholder_icon,
            onClick = {},
        )
    }
}

/**
 * The only preview that sets fullWidth to true; every other preview leaves it at the button's
 * default.
 */
@Preview
@Composable
fun PreviewFullWidth() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanButton(
            text = "Continue",
            statusProvider = { ButtonStatus.DEFAULT },
            fullWidth = true,
            onClick = {},
        )
    }
}
