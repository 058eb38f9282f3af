/*
 * A write-review view state that carries no data of its own.
 */
package com.melvovan.mobile.product.reviews.models.writereview

class HideRewardsEligibility : ViewState
