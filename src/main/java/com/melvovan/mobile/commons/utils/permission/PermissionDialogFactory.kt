package com.melvovan.mobile.commons.utils.permission

import androidx.fragment.app.Fragment

/**
 * True when a dialog can be shown from this fragment now: it is added, not being removed, its
 * activity is not finishing or destroyed, and its state has not been saved yet.
 */
fun Fragment.isSafeStatus(): Boolean {
    val activity = activity ?: return false
    return isAdded && !isRemoving && !isDetached && !activity.isFinishing && !activity.isDestroyed &&
        !parentFragmentManager.isStateSaved
}
