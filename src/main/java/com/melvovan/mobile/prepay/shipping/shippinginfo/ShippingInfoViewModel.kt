/*
 * An empty view model whose behaviour all comes from LifecycleViewModel.
 */
package com.melvovan.mobile.prepay.shipping.shippinginfo

import com.melvovan.mobile.base.legacy.LifecycleViewModel

class ShippingInfoViewModel : LifecycleViewModel()
