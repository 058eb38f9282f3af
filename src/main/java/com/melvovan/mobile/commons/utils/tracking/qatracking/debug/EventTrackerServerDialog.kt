/*
 * Builds a dialog fragment on CustomDialogFragment2 with an init hook that does nothing. The
 * companion newInstance returns a new instance, or, if construction throws, reports the exception
 * through HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.commons.utils.tracking.qatracking.debug

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class EventTrackerServerDialog : CustomDialogFragment2() {
  public override fun init() {}

  companion object {
    fun newInstance(onDialogAction: OnDialogAction? = null): CustomDialogFragment2? {
      try {
          return EventTrackerServerDialog()
      } catch (e: Exception) {
          HandleExceptionUtils.handleException("newInstance", e, "Commons")
      }

      return null
    }
  }
}
