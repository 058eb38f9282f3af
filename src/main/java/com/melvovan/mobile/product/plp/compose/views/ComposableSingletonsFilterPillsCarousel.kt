/*
 * Holds two preview composables for the filter pill carousel as fields of one object, so each
 * lambda is built once and reused. The first renders a carousel of five fixed refinement items.
 * The second stacks one labelled row per pill count, and each row pairs a generic label set with a
 * realistic one. Each lambda is reached through a nullable getter. If reading the field throws,
 * the getter reports the exception to HandleExceptionUtils under the "Product" tag and returns
 * null instead.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.white
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.content.plp.model.banner.aggregate.RefinedSearchItem

internal object `ComposableSingletons$FilterPillsCarouselKt` {
  // Preview content: carousel with a fixed set of search refinements.
  private val lambda_76540971: @Composable () -> Unit = {
        FilterPillsCarousel(
            listOf(
                RefinedSearchItem(
                    label = "for women",
                    searchText = "omega for women",
                ),
                RefinedSearchItem(
                    label = "fish oil",
                    searchText = "omega fish oil",
                ),
                RefinedSearchItem(
                    label = "algae",
                    searchText = "omega algae",
                ),
                RefinedSearchItem(
                    label = "now foods",
                    searchText = "omega now foods",
                ),
                RefinedSearchItem(
                    label = "for kids",
                    searchText = "omega for kids",
                ),
              ),
            selectCallback = {
            }
        )
      }

  // Preview content: generic and realistic reference cases side by side for 2 to 10 pills.
  private val lambda_1392279277: @Composable () -> Unit = {
        Column(modifier = Modifier.background(gray500)
          , verticalArrangement = Arrangement.Top
          , horizontalAlignment = Alignment.Start, content = {
          for (pills in 2..10){
            // The loop runs from 2 through 10 inclusive, so nine caption-and-row pairs are
            // stacked. This caption shows the same count that is passed to referenceCaseItems
            // below.
            ICLText("$pills pills", modifier = Modifier.padding(
                horizontal = MelvovanTheme.measures.spacingMd,
                vertical = MelvovanTheme.measures.spacingSm,)
              , color = ICLTokens.colors.common.textPrimary, style = ICLTokens.typography.bodyDefaultB)
      
            // The left carousel is pinned to a fixed width. After a 50 dp gap, the right one takes
            // whatever width remains through weight(1f), so the same items can be compared at two
            // widths. Both select callbacks are empty, so tapping a pill does nothing here.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, content = {
      
              FilterPillsCarousel(referenceCaseItems(REFERENCE_CASE_LABELS_GENERIC, pills), modifier = Modifier.width(393.dp).background(white)
                  , selectCallback = {
      
                  })
              
              Spacer(Modifier.width(50.dp))
              FilterPillsCarousel(referenceCaseItems(REFERENCE_CASE_LABELS_REALISTIC, pills), modifier = Modifier.weight(1f).background(white)
                  , selectCallback = {
      
                  })
      
            })
      
          }
      
        })
      }

  internal val `lambda$-76540971$product_release`: (@Composable () -> Unit)?
    @JvmName("getLambda\$-76540971\$product_release")
    get() {
        // The string passed to the handler matches the JvmName of this getter, so a report shows
        // which accessor failed.
        return try { lambda_76540971 } catch (e: Exception) {
          HandleExceptionUtils.handleException("getLambda\$-76540971\$product_release", e, "Product")
          null
        }
      }

  internal val `lambda$1392279277$product_release`: (@Composable () -> Unit)?
    @JvmName("getLambda\$1392279277\$product_release")
    get() {
        // This follows the same pattern for the reference-case grid: on an exception the caller
        // receives null and must cope with a missing lambda.
        return try { lambda_1392279277 } catch (e: Exception) {
          HandleExceptionUtils.handleException("getLambda\$1392279277\$product_release", e, "Product")
          null
        }
      }
}
