package com.melvovan.mobile.product.newhome.compose

// Reloads the section config when the network is available.
internal class RefreshSectionConfig(
    private val phComposeViewModel: PhComposeViewModel
) : () -> Unit {
    override fun invoke() {
        handleClick()
    }

    /**
     * With no network this does nothing; no retry is queued here.
     */
    fun handleClick() {
        if (phComposeViewModel.checkNetwork()) {
            phComposeViewModel.getSectionConfig()
        }
    }
}
