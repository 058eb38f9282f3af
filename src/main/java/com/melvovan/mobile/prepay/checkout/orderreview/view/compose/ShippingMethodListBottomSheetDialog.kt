/*
 * A Material BottomSheetDialog subtype that only adds a constructor forwarding the context and
 * theme resource to the superclass.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class ShippingMethodListBottomSheetDialog : BottomSheetDialog{
    constructor(context: Context, theme: Int) : super(context, theme){}
}
