/*
 * Draws the review summary card: an AI-written summary with an info tooltip, followed by a row of
 * tappable highlight tags that filter the reviews. State comes from the view model in
 * LocalAllReviewsViewModel, and taps go back to it as AllReviewAction dispatches. SelectableAiTag
 * maps each tag's classification to icon and colour resources, held in TagStyle, and passes them
 * to SelectablePill. Tags that have no name, or whose classification is missing or unknown, are
 * left out.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.modal.Modal
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.AI
import com.melvovan.design.icons.generated.Info
import com.melvovan.design.icons.generated.MinusCircle
import com.melvovan.design.icons.generated.thumbDown
import com.melvovan.design.icons.generated.thumbUp
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.qna.ui.ExpandableText
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.LocalAllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.Tag
import com.melvovan.mobile.product.review.compose.model.TagClassification

@Composable
fun CustomerReviewTagSection() {
  // The view model is read from a composition local, so this composable must run under a provider
  // that sets LocalAllReviewsViewModel.
  val model = LocalAllReviewsViewModel.current
  // collectAsStateWithLifecycle only collects while the lifecycle is at least started, and each
  // new emission recomposes this section.
  val summaryUiState by model.summaryUiState.collectAsStateWithLifecycle()
  val reviewUiState by model.reviewUiState.collectAsStateWithLifecycle()
  // Tooltip visibility is local UI state; it uses remember, not rememberSaveable, so it resets
  // after a configuration change.
  var isTooltipShown by remember { mutableStateOf(false) }

  val content = summaryUiState.summarizationData?.content
  // filterNotNull drops null entries, and orEmpty turns a missing aiTag or tags list into an empty
  // list, so the later checks only need isEmpty.
  val tags = summaryUiState.aiTag?.tags?.filterNotNull().orEmpty()
  // With neither summary text nor tags, the card is skipped entirely. This return also comes
  // before the tooltip block, so the tooltip cannot show either.
  if (content.isNullOrBlank() && tags.isEmpty()) return

  Column(
    modifier =
      Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .background(
          brush =
            if (Config.isDarkMode().value) {
              Brush.verticalGradient(
                colorStops =
                  arrayOf(
                    0f to Color(0xFF101010),
                    0.7f to Color(0xFF333333),
                  ),
              )
            } else {
              Brush.verticalGradient(
                colorStops =
                  arrayOf(
                    0f to Color(0xFFE2F2FF),
                    0.7f to Color.White,
                  ),
              )
            },
          shape = RoundedCornerShape(8.dp),
        ).padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The header row and the summary text appear only when there is non-blank content; a card with
    // only tags starts at the highlights title.
    if (content.isNotNullOrBlank()) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(
          imageVector = MelvovanIcons.Shopping.AI,
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          tint = colorResource(R.color.ColorTextPrimary),
        )
        ICLText(
          stringResource(R.string.ids_review_summary_customers_say),
          modifier = Modifier.padding(start = 8.dp),
          color = colorResource(R.color.ColorTextPrimary),
          fontSize = FontSize.bodyMd,
          fontWeight = FontWeight.Bold,
          maxLines = 1,
        )
        // Clipping to RoundedCornerShape(50), half the size on each corner, makes the 16dp touch
        // target and its ripple circular. Each tap flips isTooltipShown.
        Icon(
          imageVector = MelvovanIcons.Sign.Info,
          contentDescription = null,
          modifier =
            Modifier
              .padding(start = 4.dp)
              .size(16.dp)
              .clip(RoundedCornerShape(50))
              .clickable { isTooltipShown = !isTooltipShown }
              .id("customerSayTooltip"),
          tint = colorResource(R.color.ColorTextSecondary),
        )
      }
      // The elvis only satisfies the nullable type, because this branch runs only when content is
      // non-blank.
      ExpandableText(
        modifier = Modifier.paddingTop().id("customerSayText"),
        text = content ?: "",
        minLines = 6,
        style =
          TextStyle(
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = FontSize.bodyMd,
            lineHeight = 24.sp,
          ),
        spanStyle =
          SpanStyle(
            background = Color.Transparent,
          ),
      )
    }
    if (tags.isNotEmpty()) {
      ICLText(
        stringResource(R.string.ids_ugc_review_highlights),
        modifier = Modifier.padding(top = if (content.isNotNullOrBlank()) 16.dp else 0.dp, bottom = 12.dp),
        color = colorResource(R.color.ColorTextPrimary),
        fontSize = FontSize.bodySm,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
      )
      ExpandableFlowRow(
        modifier = Modifier.fillMaxWidth(),
      ) {
        for (tag in tags) {
          // derivedStateOf recomputes when the selected tag changes, and remember is keyed on the
          // tag, so a new tag at the same loop position gets a fresh comparison against that tag.
          val isSelected by remember(tag) { derivedStateOf { reviewUiState.selectedAiTag == tag } }
          SelectableAiTag(tag = tag, isSelected = isSelected) {
            // Tapping the selected tag clears the filter with RemoveAiTag. Tapping any other tag
            // selects it, which replaces the current selection.
            if (isSelected) {
              model.dispatch(AllReviewAction.RemoveAiTag)
            } else {
              model.dispatch(AllReviewAction.SelectAiTag(tag))
            }
          }
        }
      }
    }
  }
  if (isTooltipShown) {
    Modal(
      onDismissRequest = { isTooltipShown = !isTooltipShown },
      { ICLText(stringResource(R.string.ids_review_summary_customers_say)) },
      true,
    ) {
      ICLText("This is a test tooltip.")
    }
  }
}

@Composable
fun SelectableAiTag(
  tag: Tag,
  isSelected: Boolean,
  onClick: () -> Unit,
) {
  // A tag with no classification or no name returns before drawing anything, so it takes no space
  // in the row.
  val classification = tag.classification ?: return
  val text = tag.name ?: return
  val style =
    when {
      // Classification is compared with each enum entry's type value. For example, a tag whose
      // classification equals TagClassification.Positive.type gets a thumbs-up on green, with a
      // success border only while selected.
      classification == TagClassification.Positive.type ->
        TagStyle(
          iconVector = MelvovanIcons.Social.thumbUp,
          backgroundColor = R.color.ContainerColorBgGreen,
          iconColor = R.color.ColorPrimary,
          borderColor = if (isSelected) R.color.BoxColorBorderSelectedSuccess else R.color.transparent,
        )

      classification == TagClassification.Normal.type ->
        TagStyle(
          iconVector = MelvovanIcons.Sign.MinusCircle,
          backgroundColor = R.color.ColorBgGray,
          iconColor = R.color.ColorTextPrimary,
          borderColor = if (isSelected) R.color.Gray1300 else R.color.transparent,
        )

      // Any classification that matches none of the three types reaches the else branch and
      // returns, so that tag is not drawn.
      classification == TagClassification.Negative.type ->
        TagStyle(
          iconVector = MelvovanIcons.Social.thumbDown,
          backgroundColor = R.color.ContainerColorBgRed,
          iconColor = R.color.ColorTextErrorDiscount,
          borderColor = if (isSelected) R.color.Red800 else R.color.transparent,
        )

      else -> return
    }
  // Every tag pill shares the same 32dp height, bold 14sp text and test tag; only the icon and
  // colours change with the classification.
  SelectablePill(
    text = text,
    onClick = onClick,
    leadingIcon = {
      Icon(
        imageVector = style.iconVector,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = colorResource(style.iconColor),
      )
    },
    containerColor = colorResource(style.backgroundColor),
    borderColor = colorResource(style.borderColor),
    textStyle =
      TextStyle(
        color = colorResource(R.color.ColorTextPrimary),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
      ),
    height = 32.dp,
    testTag = "customerSayTag",
  )
}

/**
 * TagStyle holds resource ids rather than resolved colours, and SelectableAiTag passes each one
 * through colorResource while composing. This keeps the chosen colours following the current theme
 * resources.
 */
private data class TagStyle(
    val iconVector: ImageVector,
    @ColorRes val backgroundColor: Int,
    @ColorRes val iconColor: Int,
    @ColorRes val borderColor: Int,
)
