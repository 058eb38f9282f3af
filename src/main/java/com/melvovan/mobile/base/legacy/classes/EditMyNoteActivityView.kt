/*
 * Callbacks for back navigation and toggling save and delete buttons.
 */
package com.melvovan.mobile.base.legacy.classes

interface EditMyNoteActivityView {

	fun superOnBackPressed()

	fun activateSaveButton()

	fun deactivateSaveButton()

	fun showDeleteButton()
	
	fun hideDeleteButton()
}
