/*
 * Provides the constraint block for the recognized-user section, applied inside a ConstrainScope.
 * It links the section's top 18 dp below the logo reference's bottom and links its start and end
 * to the parent's start and end. The link calls match the new-user block.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Constraint block for the recognized-user section: placed below the logo, spanning the parent horizontally.
 */
internal class RecognizedUserModifierConstraints(private val ivLogo: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(recognizedUserConstraintsConstraintScope: ConstrainScope) {
        try {
            recognizedUserConstraintsConstraintScope.top.linkTo(
                ivLogo.bottom,
                margin = 18.dp
            )
            // The parent here is the enclosing ConstraintLayout, so both horizontal links target
            // its outer edges.
            val parent = recognizedUserConstraintsConstraintScope.parent
            recognizedUserConstraintsConstraintScope.start.linkTo(
                parent.start
            )
            recognizedUserConstraintsConstraintScope.end.linkTo(
                parent.end
            )
        } catch (e: Exception) {
            // The exception is reported and not rethrown, so a failed link never escapes invoke.
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
