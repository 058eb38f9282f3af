/*
 * Holds the title, drawable resource id and click action for one selectable option.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.annotation.DrawableRes

data class OptionItem(val title: String, @DrawableRes val icon: Int, val action: () -> Unit)
