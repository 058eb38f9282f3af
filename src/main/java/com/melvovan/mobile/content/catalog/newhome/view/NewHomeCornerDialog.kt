/*
 * Shows the new_home_corner_dialog layout in an undimmed alert dialog styled with
 * translationTheme, dismissed through close() when positive_button is tapped.
 */
package com.melvovan.mobile.content.catalog.newhome.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.melvovan.mobile.app.R

class NewHomeCornerDialog : AppCompatDialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity no builder can be made, so control falls through to the
        // exception below.
        activity?.let { activity ->
            val newBuilder = AlertDialog.Builder(activity, R.style.translationTheme)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.new_home_corner_dialog, null)
            newBuilder.setView(view)
            val newTransparentAlertDialog = newBuilder.create()
            // Keep the content behind the dialog undimmed
            val window = newTransparentAlertDialog.window
            val windowParams = window?.attributes
            windowParams?.dimAmount = 0.0f
            // Writing the attributes back to the window is what applies the dim change.
            window?.attributes = windowParams
            // If the layout lacks positive_button, the safe call leaves no close handler.
            view.findViewById<View>(R.id.positive_button)?.apply {
                setOnClickListener {
                    close()
                }
            }
            return newTransparentAlertDialog
        }
        throw java.lang.IllegalStateException("Activity null on dialog creation")

    }

    fun close(){

        dismiss()
    }

}
