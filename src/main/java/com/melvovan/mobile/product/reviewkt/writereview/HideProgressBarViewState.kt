/*
 * Empty ViewState implementation with no fields, told apart only by its type.
 */
package com.melvovan.mobile.product.reviewkt.writereview

import com.melvovan.mobile.product.reviews.models.writereview.ViewState

class HideProgressBarViewState : ViewState
