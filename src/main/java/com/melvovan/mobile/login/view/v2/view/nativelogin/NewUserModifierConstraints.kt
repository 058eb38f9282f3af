/*
 * Provides the constraint block for the new-user section. Compose runs it inside a ConstrainScope,
 * where it links the section's top 18 dp below the logo reference's bottom and links its start and
 * end to the parent's start and end. An exception raised while linking goes to the shared handler
 * with the "Login" tag.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Constraint block for the new-user section: placed below the logo, spanning the parent horizontally.
 */
internal class NewUserModifierConstraints(private val ivLogo: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(newUserConstraintsConstraintScope: ConstrainScope) {
        try {
            newUserConstraintsConstraintScope.top.linkTo(
                ivLogo.bottom,
                margin = 18.dp
            )
            val parent = newUserConstraintsConstraintScope.parent
            newUserConstraintsConstraintScope.start.linkTo(
                parent.start
            )
            newUserConstraintsConstraintScope.end.linkTo(
                parent.end
            )
        } catch (e: Exception) {
            // The exception is reported and not rethrown, so it never escapes invoke.
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
