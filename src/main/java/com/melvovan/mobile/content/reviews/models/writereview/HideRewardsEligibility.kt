/*
 * Defines a ViewState with no fields or members, so only its type carries meaning.
 */
package com.melvovan.mobile.content.reviews.models.writereview

class HideRewardsEligibility : ViewState
