/*
 * Reacts to the image-removal confirmation dialog: button 2 deletes the chosen image URI from the
 * fragment's adapter, button 1 just dismisses, and button 3 does nothing.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class DeleteImageDialogAction(val listener: DeleteImageMenuListener): OnDialogAction {


    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onButton3(dialogFragment: DialogFragment) {
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        //if only one image
        val fragment = listener.fragment
        fragment.adapter?.deleteData(listener.imageUri)
        // A null adapter gives a null count rather than 0, so the list then stays visible.
        if(fragment.adapter?.itemCount == 0 && fragment.uploadedImagesRecyclerView != null) {
            fragment.uploadedImagesRecyclerView?.visibility = View.GONE
        }
        dialogFragment.dismiss()
    }

}
