package com.melvovan.mobile.product.pdp.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Common base of the product module's bottom sheets (PDP intermediary pages, web modal, subscribe
 * chooser, PLP sort and brand drawers). It adds nothing to the material BottomSheetDialogFragment;
 * each sheet sets its own theme, dialog and content.
 */
open class MelvoVanBottomSheetDialogFragment : BottomSheetDialogFragment()
