/*
 * Renders one saved-card row for a payment method list: a container with an optional radio button,
 * scheme images, a card label and status badges, followed by sections that appear only while the
 * row is selected. A dimmed state, derived from an unsupported or expired card, disables clicks
 * and the radio button and switches the text to the disabled color. Selection drives three
 * independent reveals: the CVV input, the item's own content with an optional checkbox, and
 * caller-supplied extra content. The private preview helpers build sample items with fixed texts
 * and colors and pass null tokens.
 */
package com.garvatro.components.paymentmethods.core.savedcard

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.paymentmethods.core.savedcard.model.SavedCardRowItem
import com.garvatro.components.paymentmethods.core.savedcard.model.SchemeImageStyle
import com.garvatro.components.ui.R
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle
import com.garvatro.components.ui.utils.FlowAnimations
import com.garvatro.components.ui.utils.extensions.Utils
import com.garvatro.components.ui.utils.extensions.Utils.toComposeColor
import com.garvatro.components.ui.view.CheckboxLabelView
import com.garvatro.components.ui.view.StyledImageView
import com.garvatro.components.ui.view.TextLabelView

/**
 * The caller owns selection and checkbox state and passes them in; the row only reports clicks
 * through item.onClick and checkbox changes through onCheckedChange. Slots left null are simply
 * not rendered.
 */
@Composable
internal fun SavedCardRowView(
  tokens: DesignTokens?,
  item: SavedCardRowItem,
  selected: Boolean,
  cvvInput: (@Composable () -> Unit)? = null,
  checkboxLabelItem: TextLabelViewItem? = null,
  checkboxChecked: Boolean = false,
  onCheckedChange: (Boolean) -> Unit = {},
  checkboxTag: String? = null,
  containerTag: String? = null,
  extraContent: (@Composable () -> Unit)? = null,
  showRadio: Boolean = true,
  showDefaultLabel: Boolean = true,
  labelSlot: (@Composable () -> Unit)? = null,
) {
  // A card that is supported but expired is still dimmed, because either condition is enough.
  val dimmed = !item.isSupported || item.isExpired
  // Selection is checked first, so a dimmed row passed selected = true still gets the action
  // color, not the disabled one.
  val textColor = when {
    selected -> Utils.actionColor(tokens)
    dimmed -> Utils.disabledColor(tokens)
    else -> Utils.primaryColor(tokens)
  }
  // Dimmed rows get no clickable modifier, so item.onClick can never fire for an unsupported or
  // expired card.
  val rowModifier = if (dimmed) {
    Modifier
  } else {
    Modifier.clickable { item.onClick() }
  }

  SavedCardRowContainerView(rowModifier, containerTag) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      if (showRadio) {
        // Setting onClick to null makes the radio button display-only, and the whole row handles
        // taps. It is disabled for dimmed rows to match the missing click handler.
        RadioButton(
          selected = selected,
          onClick = null,
          modifier = Modifier.padding(end = 16.dp),
          enabled = !dimmed,
          colors = RadioButtonDefaults.colors(
            selectedColor = Utils.actionColor(tokens).toComposeColor(),
            unselectedColor = Utils.primaryColor(tokens).toComposeColor()
          ),
        )
      }

      // The local scheme image is drawn only when one is present, with a 4dp gap before the
      // default scheme image.
      item.cardImageStyles.localScheme?.let {
        StyledImageView(style = it)
        Spacer(modifier = Modifier.width(4.dp))
      }
      StyledImageView(style = item.cardImageStyles.defaultScheme)
      // Adding weight(1f) lets the label fill the remaining width, which pushes any badges to the
      // end of the row. Only the color is overridden, and the item's other text attributes are
      // kept. A null style falls back to a default TextStyle.
      TextLabelView(
        style = item.textLabelItem.style.copy(
          modifier = item.textLabelItem.style.modifier
            .weight(1f)
            .padding(start = 8.dp),
          style = (item.textLabelItem.style.style ?: TextStyle())
            .copy(color = textColor.toComposeColor())
        ),
        item = item.textLabelItem.state,
      )

      // A non-null labelSlot replaces both built-in badges and is drawn before the point where
      // they would appear.
      labelSlot?.invoke()
      // The default badge needs all three conditions, so a caller can hide it with
      // showDefaultLabel while keeping the expired badge.
      if(
        item.isDefault &&
        showDefaultLabel &&
        labelSlot == null
      ) {
        SavedCardRowLabelView(
          Utils.borderColor(tokens).toComposeColor(),
          item.defaultLabelViewItem
        )
      }
      // This check does not depend on showDefaultLabel, so an expired default card shows both
      // badges side by side.
      if (item.isExpired && labelSlot == null) {
        SavedCardRowLabelView(
          Utils.errorColor(tokens).toComposeColor(),
          item.expiredLabelViewItem
        )
      }
    }

    // The not-supported notice sits below the main row with a 24dp gap and appears only for
    // unsupported cards.
    if (!item.isSupported) {
      Row(
        modifier = Modifier.padding(top = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        StyledImageView(
          style = item.infoImageStyle,
        )

        TextLabelView(
          style = item.infoLabelItem.style,
          item = item.infoLabelItem.state
        )
      }
    }

    // The CVV input stays hidden when cvvInput is null, even if the item asks for the field.
    AnimatedVisibility(
      visible = selected && item.showCvvInputField && cvvInput != null,
      enter = FlowAnimations.defaultEnterTransition,
      exit = FlowAnimations.defaultExitTransition
    ) {
      Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        cvvInput?.invoke()
      }
    }

    // The checkbox is nested inside this block, so it never shows unless the item has content and
    // the row is selected.
    AnimatedContent(
      targetState = selected && item.content != null,
    ) { showContent ->
      if (showContent) {
        Column(
          modifier = Modifier.padding(top = 16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          item.content?.invoke()
          checkboxLabelItem?.let { label ->
            val paddedLabel = remember(label) {
              label.copy(
                style = label.style.copy(
                  modifier = label.style.modifier.padding(bottom = 16.dp)
                )
              )
            }
            CheckboxLabelView(
              tokens = tokens,
              item = paddedLabel,
              checked = checkboxChecked,
              onCheckedChange = { onCheckedChange(it) },
              modifier = Modifier.padding(top = 16.dp),
              testTag = checkboxTag
            )
          }
        }
      }
    }

    // Extra content has no explicit transitions, so AnimatedVisibility's default enter and exit
    // apply.
    AnimatedVisibility(
      visible = selected && extraContent != null,
    ) {
      Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        extraContent?.invoke()
      }
    }
  }
}

@Composable
private fun PreviewRow(
  selected: Boolean = false,
  isDefault: Boolean = false,
  isSupported: Boolean = true,
  isExpired: Boolean = false,
  isNewCard: Boolean = false,
  scheme: CardScheme = CardScheme.VISA,
) {
  val item = previewItem(isDefault, isSupported, isExpired, isNewCard, scheme)
  // Only the new-card preview gets a checkbox label.
  val checkboxLabel = if (isNewCard) previewTextLabel("Set as default payment method") else null
  SavedCardRowView(
    tokens = null,
    item = item,
    selected = selected,
    checkboxLabelItem = checkboxLabel,
  )
}

/**
 * A new-card item uses the generic card image instead of the scheme image. It also gets an empty
 * content lambda, so selecting it reveals the checkbox section.
 */
private fun previewItem(
  isDefault: Boolean,
  isSupported: Boolean,
  isExpired: Boolean,
  isNewCard: Boolean,
  scheme: CardScheme,
): SavedCardRowItem = SavedCardRowItem(
  "preview",
  cardImageStyles = SchemeImageStyle(
    ImageStyle(if (isNewCard) R.drawable.cko_ic_card else scheme.imageId, height = 40)
  ),
  isDefault = isDefault,
  isSupported = isSupported,
  isExpired = isExpired,
  expiredLabelViewItem = previewTextLabel("Expired", 0xFFFFFFFFuL),
  defaultLabelViewItem = previewTextLabel("Default"),
  textLabelItem = if (isNewCard) {
    previewTextLabel("Add card", 0xFF727272uL, FontWeight.SemiBold)
  } else {
    previewTextLabel("\u2022\u2022\u2022\u2022 4242", 0xFF186AFFuL)
  },
  infoImageStyle = ImageStyle(R.drawable.cko_ic_info, 0xFF727272),
  infoLabelItem = previewTextLabel("Card is not supported", 0xFF727272uL),
  onClick = {},
  showCvvInputField = false,
  content = if (isNewCard) ({ }) else null,
)

private fun previewTextLabel(
  text: String,
  color: ULong = 0xFF000000uL,
  fontWeight: FontWeight? = null,
): TextLabelViewItem {
  // Each call wraps the text in its own mutable state. All preview labels share a 15sp size and
  // vary only in color and weight.
  val state = TextLabelState(mutableStateOf(text))
  val style = TextLabelViewStyle(
    style = TextStyle(
      color = color.toComposeColor(),
      fontSize = 15.sp,
      fontWeight = fontWeight
    )
  )
  return TextLabelViewItem(style, state)
}
