/*
 * Draws one section row of the home list, subscribing its view model and loading data on first
 * composition, then an 8 dp gap after it.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.newhome.compose.sections.PersonalizedSection

/**
 * Renders one section, subscribing and loading it on first display.
 */
public class ItemContentLambda(
  private val items: List<ISection>,
  private val viewModel: PhComposeViewModel,
  private val sectionManager: SectionManager?,
  private val loginState: Boolean
) {
  @Composable
  operator fun invoke(scope: LazyItemScope?, index: Int) {
    val section = items[index]
    if (section.isVisible()) {
      if (index < viewModel.getSectionList().size) {
        // The sectionManager and the section's view model must be non-null here, or the !! throws;
        // the subscription check keeps loadData from running on every recomposition.
        if (!sectionManager!!.isSubscribed(section.getViewModel()!!)) {
          sectionManager.subscribe(section.getViewModel()!!)
          section.loadData()
        }
        section.SectionView()

        // No gap follows the last section, for example index 4 of 5, or a PersonalizedSection
        // while logged in.
        if (index != viewModel.getSectionList().size - 1 && !(loginState && section is PersonalizedSection)) {
          Spacer(
            modifier = Modifier
              .fillMaxWidth()
              .height(8.dp)
          )
        }
      }
    }
  }
}
