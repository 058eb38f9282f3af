/*
 * Dialog fragment that shows an AlertDialog titled "Version" holding a RecyclerView backed by its
 * public VersionAdapter, so callers fill the list through adapter.
 */
package com.melvovan.app.other

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VersionDialog : DialogFragment() {

    /**
     * Created with the fragment, so a list can be submitted before or after show; each
     * RecyclerView built in onCreateDialog reuses it.
     */
    val adapter = VersionAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rv = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(this@VersionDialog.context)
            adapter = this@VersionDialog.adapter
        }
        val builder = activity?.let { AlertDialog.Builder(it) }
        // Chain together various setter methods to set the dialog characteristics
        builder?.setTitle("Version")
            ?.setView(rv)
        // Create the AlertDialog object and return it
        return builder?.create() ?: throw IllegalStateException("Activity cannot be null")
    }

}
