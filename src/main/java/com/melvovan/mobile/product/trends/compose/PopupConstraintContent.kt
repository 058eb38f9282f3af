/*
 * Lays out a popup inside a caller's ConstraintLayout scope: a one-line bold title, a close button
 * pinned to the top-end corner, and a box below them that holds caller-supplied content. It clears
 * the scope, creates three references, and constrains each child to the parent and to the close
 * button. This makes the title's end edge and the body's top edge both depend on where the button
 * is placed. The helpers hash is read at the start and compared at the end, and onHelpersChanged
 * is called when the constraint declarations changed it. Each constraint block passes any
 * exception to HandleExceptionUtils with the "Product" tag instead of letting it escape.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // reads ConstraintLayoutBaseScope.helpersHashCode, as the inlined ConstraintLayout does
package com.melvovan.mobile.product.trends.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

@Composable
fun PopupConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    title: String,
    onDismissRequest: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Read before reset() so the final check compares against the scope's state when this
    // composition began.
    val helpersHashCode = scope.helpersHashCode
    // Called before createRefs so this pass declares its references on a cleared scope.
    scope.reset()
    // Destructuring order matters: the first reference is the close button, then the title, then
    // the body.
    val (closeBtnRef, titleRef, bodyRef) = scope.createRefs()

    val titleStyle = TextStyle(
        color = iclColors.primaryBlack,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )

    val titleModifier = with(scope) {
        Modifier.constrainAs(titleRef) {
            try {
                top.linkTo(parent.top, 18.dp)
                start.linkTo(parent.start, 24.dp)
                // With fillToConstraints, the title spans from the 24dp start inset to 10dp before
                // the close button. In a 360dp parent the button occupies 52dp, so the title ends
                // at 298dp and is 274dp wide; longer text is cut with an ellipsis.
                end.linkTo(closeBtnRef.start, 10.dp)
                width = Dimension.fillToConstraints
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Product")
            }
        }
    }

    ICLText(
        text = title,
        modifier = titleModifier,
        textAlign = TextAlign.Justify,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = titleStyle
    )

    ICLIconButton(
        modifier = with(scope) {
            // The padding wraps constrainAs and size, so the laid-out child is 52×52dp: a 40dp
            // button inset 12dp from the top and end.
            Modifier
                .padding(top = 12.dp, end = 12.dp)
                .constrainAs(closeBtnRef) {
                    try {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Product")
                    }
                }
                .size(40.dp)
        },
        res = painterResource(R.drawable.ic_icl_close),
        shape = roundedCorners4,
        colors = ButtonColors(
            contentColor = ICLTokens.colors.colorTextPrimary,
        ),
        onClick = onDismissRequest
    )

    Box(
        modifier = with(scope) {
            Modifier
                .wrapContent()
                .constrainAs(bodyRef) {
                    try {
                        // The body starts below the button's padded box, at 52dp from the parent
                        // top.
                        top.linkTo(closeBtnRef.bottom)
                        start.linkTo(parent.start, 24.dp)
                        end.linkTo(parent.end, 24.dp)
                        bottom.linkTo(parent.bottom, 24.dp)
                        // The width fills the space between the 24dp side insets; in a 360dp
                        // parent that is 312dp.
                        width = Dimension.fillToConstraints
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Product")
                    }
                }
        },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }

    // Helpers changed during this composition; let the layout re-measure
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
