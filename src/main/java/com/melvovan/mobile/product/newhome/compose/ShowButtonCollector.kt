package com.melvovan.mobile.product.newhome.compose

import androidx.compose.runtime.MutableState
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the button once the first visible item index is past 4.
 */
internal class ShowButtonCollector(private val showButton: MutableState<Boolean>) :
  FlowCollector<Int> {
  public override suspend fun emit(value: Int) {
    try {
      // Strictly greater than 4, so indexes 0 to 4 keep the button hidden and index 5 shows it.
      showButton.value = value > 4
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("emit", e)
    }
  }
}
