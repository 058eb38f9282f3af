/*
 * Specializes BasePALModel to carry a SubscriptionDiscount, adding no members of its own.
 */
package com.melvovan.mobile.prepay.carticl.view.emptycart

import com.melvovan.mobile.base.communication.model.BasePALModel

class SubscriptionDiscountPAL : BasePALModel<SubscriptionDiscount>()
