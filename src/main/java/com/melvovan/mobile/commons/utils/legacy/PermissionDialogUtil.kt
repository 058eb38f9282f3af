/*
 * Shows a custom dialog through DialogUtil with the given text, a close label and an OK label.
 * Only button 3 reports consent, by calling PermissionCallBack.onPermitted. Button 1 only
 * dismisses, and button 2 does nothing.
 */
package com.melvovan.mobile.commons.utils.legacy

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.views.dialog.DialogFactory

	object PermissionDialogUtil {
		fun showDialog(activity: FragmentActivity, content: String, permissionCallBack: PermissionCallBack) {
			try {
				// If the factory result is not an AppCompatDialogFragment, the cast throws, the
				// outer catch reports it and no dialog appears.
				DialogUtil.showDialog(activity, DialogFactory.getCustomDialog(
					object : OnDialogAction {
						override fun onButton1(dialogFragment: DialogFragment) {
							try {
								// Dismissing is skipped while the activity is finishing, and the
								// callback is never called from this button.
								if (!activity.isFinishing) {
									dialogFragment.dismiss()
								}
							} catch (e: Exception) {
								HandleExceptionUtils.handleException("onButton1", e, "Commons")
							}
						}

						override fun onButton2(dialogFragment: DialogFragment) {
							try {
							} catch (e: Exception) {
								HandleExceptionUtils.handleException("onButton2", e, "Commons")
							}
						}

						override fun onButton3(dialogFragment: DialogFragment) {
							try {
								dialogFragment.dismissAllowingStateLoss()
								// The shared open-dialog flag is cleared before onPermitted runs,
								// so the callback sees no dialog open.
								DialogUtil.isDialogOpened = false
								permissionCallBack.onPermitted()
							} catch (e: Exception) {
								HandleExceptionUtils.handleException("onButton3", e, "Commons")
							}
						}
					}, null, content, activity.getString(R.string.ids_lnk_close), null, activity.getString(R.string.ids_btn_ok)) as AppCompatDialogFragment)
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("showDialog", e, "Commons")
			}
		}

		interface PermissionCallBack {
			fun onPermitted()
		}
	}
