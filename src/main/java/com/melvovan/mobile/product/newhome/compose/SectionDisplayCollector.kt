package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a display event for every visible section.
 */
internal class SectionDisplayCollector(private val viewModel: PhComposeViewModel) :
  FlowCollector<List<LazyListItemInfo>> {
  public override suspend fun emit(value: List<LazyListItemInfo>) {
    try {
      // Nothing is reported while either the visible items or the sections are empty.
      if (value.isEmpty() || viewModel.getSectionList().isEmpty()) return

      value.forEach { info ->
        if (info.index < viewModel.getSectionList().size) {
          // Indexes past the section list are skipped, and sections that are not MelvovanSection
          // report nothing.
          val section = viewModel.getSectionList()[info.index] as? MelvovanSection
          section?.let { melvovanSection ->
            viewModel.reportSectionDisplayEvent(melvovanSection.getName())
          }
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("emit", e)
    }
  }
}
