/*
 * Gives the grid a 16dp outer edge, a 4dp inner edge, 8dp between rows and 16dp above the first
 * row, converted to pixels when constructed.
 */
package com.melvovan.mobile.product.newhome.personalized.data

import com.melvovan.mobile.commons.utils.NonBusinessUtils

class InspiredByAndMoreConsiderItemDecoration :
    GridOffsetItemDecoration(
        NonBusinessUtils.dpToPx(16),
        NonBusinessUtils.dpToPx(4),
        NonBusinessUtils.dpToPx(8),
        NonBusinessUtils.dpToPx(16)
    )
