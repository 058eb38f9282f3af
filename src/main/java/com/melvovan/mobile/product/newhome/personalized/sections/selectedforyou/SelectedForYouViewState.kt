/*
 * The default values describe the loading view: visible, skeleton shown, no data.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou

data class SelectedForYouViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val data: SelectedForYouModel? = null
)
