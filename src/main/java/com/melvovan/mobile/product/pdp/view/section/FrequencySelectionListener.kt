/*
 * Handles a chosen subscription frequency: it stores the id in the view model, then reruns the
 * section's subscription processing with the given model, then dismisses any open frequency picker
 * sheet.
 */
package com.melvovan.mobile.product.pdp.view.section

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.product.pdp.model.SubscriptionModel

internal class FrequencySelectionListener(
    private val section: BuyingFSPSection,
    private val subscriptionModel: SubscriptionModel,
    private val ctx: Context
) : (String) -> Unit {
    /**
     * If ctx is not a FragmentActivity, or no fragment has that class name, only the dismissal is
     * skipped.
     */
    override fun invoke(selectedFrequencyId: String) = safeRun {
        section.viewModel.selectedASFrequencyId.value = selectedFrequencyId
        section.processAS(subscriptionModel)
        // Close the frequency picker sheet once a frequency has been chosen
        (ctx as? FragmentActivity)?.supportFragmentManager?.fragments?.
        firstOrNull { it::class.java.simpleName == "ChangeFrequencyFragment" }?.
        let { (it as? BottomSheetDialogFragment)?.dismiss() }
    }
}
