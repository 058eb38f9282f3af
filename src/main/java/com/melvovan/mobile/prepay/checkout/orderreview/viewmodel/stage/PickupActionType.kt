/*
 * Names two pickup actions, each carrying a fixed string type value.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage

enum class PickupActionType(val type:String){
    ShowNearbyPickup("showNearbyPickup"),
    ShowLanding("showLanding")
}
