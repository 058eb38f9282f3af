package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.arrowRight
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R

// A tappable "view more" link: an arrow icon inside a colored circle,
// with an optional text label below it.
@Composable
@Suppress("LongMethod")
fun ViewMoreComponent(
    modifier: Modifier = Modifier,
    showText: Boolean = false,
    backgroundColorRes: Int,
    text: String? = null,
    icon: ImageVector = MelvovanIcons.Arrows.arrowRight,
    iconTint: Color = MelvovanTheme.colors.textPrimary,
    onClick: (() -> Unit)? = null
) {
    // The context resolves both the circle color and the label's ColorTextPrimary resource.
    val context = LocalContext.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the 32dp circle is clickable, not the label or the outer Box; the clip comes
            // before background and clickable so both the fill and the touch ripple stay round.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color(ContextCompat.getColor(context, backgroundColorRes)))
                    .clickable {
                        // With a null onClick the circle still takes taps and shows feedback but
                        // does nothing.
                        onClick?.invoke()
                    }
                    .tag("viewMore")
            ) {
                // The icon sits in its own theme scope, while iconTint's default is read from
                // MelvovanTheme at the call site, outside that scope.
                MelvovanDesignTheme {
                    Icon(
                        imageVector = icon,
                        contentDescription = "Long Arrow",
                        modifier = Modifier.size(20.dp),
                        tint = iconTint
                    )
                }
            }
            // The label appears only when both conditions hold; a non-null text with showText
            // false, or showText true with null text, renders just the circle.
            if (showText && text != null) {
                ICLText(
                    text = text,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = Color(ContextCompat.getColor(context, R.color.ColorTextPrimary)),
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        lineHeight = 24.sp
                    )
                )
            }
        }
    }
}
