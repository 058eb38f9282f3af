/*
 * Builds Compose top bars for search screens: two read-only search bars (ICLPrimaryTopBar,
 * ICLBlogTopBar), an editable search bar (ICLSearchLandingBarV2) that uses SearchPill as a
 * removable chip, and a preview that shows them together. The read-only bars keep no state. They
 * derive the label text and colour from query, and they show the back, clear or filter icons only
 * for the callbacks that are passed. The editable bar keeps its own TextFieldValue. That value is
 * seeded from content and reset whenever content changes; edits are reported through onQueryChange
 * and the current text goes out through onSearch on the IME search action. Each bar is laid out in
 * a ConstraintLayout whose end margins leave room for the icons at the end.
 */
package com.melvovan.android.compose.ui.topbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ICLPrimaryTopBar(
  modifier: Modifier = Modifier,
  query: String? = null,
  pillText: String? = null,
  onBackClick: (() -> Unit)? = null,
  onSearchClick: (() -> Unit)? = null,
  onClearClick: (() -> Unit)? = null,
) {
  ICLTheme {
    // A null, empty or whitespace-only query falls back to the placeholder in gray. For example, "
    // shoes " shows "shoes" in black, and " " shows the placeholder.
    val showSearchText = !query.isNullOrBlank()
    // isNullOrBlank is a contract function, so query is smart-cast to non-null in this branch and
    // trim() needs no null check.
    val searchText =
      if (showSearchText) query.trim()
      else stringResource(id = R.string.ids_txt_srch_placeholder)
    val searchTextColor =
      if (showSearchText) iclColors.primaryBlack else iclColors.primaryGray
    ConstraintLayout(
      modifier =
        modifier
          .fillMaxWidth()
          .background(iclColors.primaryTopBarBackground)
          .padding(vertical = 8.dp)
          .id("iCLPrimaryTopBar")) {
      // Refs are created for every possible child, including the optional back and clear icons, so
      // the constraints below can refer to them by name.
      val (backIcon, searchIcon, clearIcon, searchTextRef) = createRefs()
      // The back image is added only when onBackClick is given, and the search icon's start link
      // below depends on the same check.
      if (onBackClick != null) {
        Image(
          painter = painterResource(id = R.drawable.ic_back),
          contentDescription = "back",
          modifier =
            Modifier.constrainAs(backIcon) {
              start.linkTo(parent.start)
              top.linkTo(parent.top)
              bottom.linkTo(parent.bottom)
            })
      }
      Image(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = "search",
        modifier =
          Modifier.constrainAs(searchIcon) {
            // If there is no back image, the search icon anchors to the parent start. Linking to
            // the ref of an image that was never placed is avoided.
            if (onBackClick != null) start.linkTo(backIcon.end)
            else start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
          })
      ICLText(
        text = searchText,
        modifier =
          Modifier.clickable { onSearchClick?.invoke() }
            .constrainAs(searchTextRef) {
              start.linkTo(searchIcon.end)
              // The 48dp end margin reserves space for the clear icon, which sits 12dp from the
              // end. Without a clear icon only 16dp is kept. fillToConstraints stretches the label
              // between the search icon and this margin, so a long query is cut with an ellipsis
              // instead of running under the icon.
              end.linkTo(
                parent.end, margin = if (onClearClick != null) 48.dp else 16.dp)
              width = Dimension.fillToConstraints
              top.linkTo(parent.top)
              bottom.linkTo(parent.bottom)
            },
        color = searchTextColor,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis)
      // onClearClick is a val parameter, so it is smart-cast to non-null inside the click lambda
      // and can be invoked without ?.
      if (onClearClick != null) {
        Image(
          painter = painterResource(id = R.drawable.ic_close),
          contentDescription = "close_search_bar",
          modifier =
            Modifier.clickable { onClearClick.invoke() }
              .constrainAs(clearIcon) {
                end.linkTo(parent.end, margin = 12.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
              })
      }
    }
  }
}

@Composable
fun ICLBlogTopBar(
  modifier: Modifier = Modifier,
  query: String? = null,
  onBackClick: (() -> Unit)? = null,
  onSearchClick: (() -> Unit)? = null,
  onFilterClick: (() -> Unit)? = null,
  onClearClick: (() -> Unit)? = null,
) {
    ICLTheme {
      val showSearchText = !query.isNullOrBlank()
      val searchText =
        if (showSearchText) query.trim()
        else stringResource(id = R.string.ids_txt_srch_placeholder)
      val searchTextColor =
        if (showSearchText) iclColors.primaryBlack else iclColors.primaryGray
      ConstraintLayout(
        modifier =
          modifier
            .fillMaxWidth()
            .background(iclColors.primaryTopBarBackground)
            .padding(vertical = 8.dp)
            .id("iCLPrimaryTopBar")) {
        // Unlike the primary bar, the back icon is always shown here. When onBackClick is null,
        // tapping it does nothing.
        val (backIcon, searchIcon, filterIcon, clearIcon, searchTextRef) = createRefs()
        Image(
          painter = painterResource(id = R.drawable.ic_back),
          contentDescription = "back",
          modifier =
            Modifier.clickable { onBackClick?.invoke() }
              .constrainAs(backIcon) {
                // The 8dp start margin insets the back icon from the edge, and the search icon
                // chains directly after it.
                start.linkTo(parent.start, margin = 8.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
              })
        Image(
          painter = painterResource(id = R.drawable.ic_search),
          contentDescription = "search",
          modifier =
            Modifier.constrainAs(searchIcon) {
              start.linkTo(backIcon.end)
              top.linkTo(parent.top)
              bottom.linkTo(parent.bottom)
            })
        // The two label branches differ only in their end margin. Without a filter the label ends
        // 48dp from the end with a clear icon or 16dp without one. With a filter it ends 88dp or
        // 48dp from the end, leaving room for the filter icon as well.
        if (onFilterClick == null) {
          ICLText(
            textAlign = TextAlign.Center,
            text = searchText,
            modifier =
              Modifier.clickable { onSearchClick?.invoke() }
                .paddingFromBaseline(top = 7.dp)
                .constrainAs(searchTextRef) {
                  start.linkTo(searchIcon.end)
                  end.linkTo(
                    parent.end, margin = if (onClearClick != null) 48.dp else 16.dp)
                  width = Dimension.fillToConstraints
                  top.linkTo(parent.top)
                  bottom.linkTo(parent.bottom)
                },
            color = searchTextColor,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            minLines = 1)
        } else {
          ICLText(
            textAlign = TextAlign.Center,
            text = searchText,
            modifier =
              Modifier.clickable { onSearchClick?.invoke() }
                .paddingFromBaseline(top = 7.dp)
                .constrainAs(searchTextRef) {
                  start.linkTo(searchIcon.end)
                  end.linkTo(
                    parent.end,
                    margin = if (onClearClick != null) 88.dp else 48.dp,
                  )
                  width = Dimension.fillToConstraints
                  top.linkTo(parent.top)
                  bottom.linkTo(parent.bottom)
                },
            color = searchTextColor,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            minLines = 1)
  
          // The filter icon's end margin (48dp with a clear icon, 16dp without) equals the label's
          // end margin in the no-filter branch. Example with both callbacks: label ends at 88dp,
          // filter at 48dp, clear icon at 12dp from the end.
          Image(
            painter = painterResource(id = R.drawable.ic_clear_filter),
            contentDescription = "remove_pill",
            colorFilter = ColorFilter.tint(iclColors.primary),
            modifier =
              Modifier.clip(CircleShape)
                .size(24.dp)
                .clickable { onFilterClick.invoke() }
                .constrainAs(filterIcon) {
                  end.linkTo(
                    parent.end,
                    margin = if (onClearClick != null) 48.dp else 16.dp,
                  )
                  width = Dimension.fillToConstraints
                  top.linkTo(parent.top)
                  bottom.linkTo(parent.bottom)
                })
        }
        // Same clear icon as the primary bar but with the ic_clear drawable, pinned 12dp from the
        // end. The margins above assume this position.
        if (onClearClick != null) {
          Image(
            painter = painterResource(id = R.drawable.ic_clear),
            contentDescription = "close_search_bar",
            modifier =
              Modifier.clickable { onClearClick.invoke() }
                .constrainAs(clearIcon) {
                  end.linkTo(parent.end, margin = 12.dp)
                  top.linkTo(parent.top)
                  bottom.linkTo(parent.bottom)
                })
        }
      }
    }
}

@Composable
fun ICLSearchLandingBarV2(
  modifier: Modifier = Modifier,
  content: String,
  pillText: String? = null,
  showVoice: Boolean = true,
  showCamera: Boolean = true,
  isFocusFixEnabled: Boolean = true,
  onBackClick: (() -> Unit)? = null,
  onFilterClick: (() -> Unit)? = null,
  onVoiceClick: (() -> Unit)? = null,
  onCameraClick: (() -> Unit)? = null,
  onQueryChange: ((String) -> Unit)? = null,
  onSearch: ((String) -> Unit)? = null,
) {
  // The state is remembered without a key, so typed text survives recomposition. It is replaced
  // only by the content effect below or the clear icon. Putting the initial selection at
  // content.length places the cursor after any prefilled text.
  val textFieldValue = remember {
    mutableStateOf(
      TextFieldValue(content, selection = TextRange(content.length)))
  }
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusRequester = remember { FocusRequester() }

  // Keep the field in sync when the caller replaces the content.
  LaunchedEffect(content) {
    // The equality check leaves the current cursor and selection alone when the caller echoes back
    // the text the user just typed through onQueryChange. Only a real change from outside resets
    // the field, with the cursor moved to the end.
    if (textFieldValue.value.text != content) {
      textFieldValue.value = TextFieldValue(content, selection = TextRange(content.length))
    }
  }

  // Keyed on Unit, this runs once when the bar enters composition. It focuses the field and opens
  // the keyboard; keyboardController can be null, hence the safe call.
  LaunchedEffect(Unit) {
    if (isFocusFixEnabled) {
      focusRequester.requestFocus()
      keyboardController?.show()
    }
  }

  // Any non-whitespace text hides the voice and camera icons. For example, "a" hides both, while "
  // " keeps them visible.
  val isIndicationsEnabled =
    textFieldValue.value.text.isNotBlank()
  val showVoiceIcon = showVoice && !isIndicationsEnabled
  val showCameraIcon = showCamera && !isIndicationsEnabled
  ICLTheme {
    ConstraintLayout(
      modifier =
        modifier
          .fillMaxWidth()
          .background(iclColors.primaryTopBarBackground)
          .padding(vertical = 8.dp)
          .id("iCLPrimaryTopBar")) {
      // Only the back icon and the pill row are constrained; everything else is placed by the
      // nested Rows.
      val (backIcon, pillUI) = createRefs()
      // The back icon's height fills the space between the 12dp top and bottom margins, so it
      // scales with the bar's height.
      Image(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = "back",
        colorFilter = ColorFilter.tint(iclColors.secondary),
        modifier =
          Modifier.clickable { onBackClick?.invoke() }
            .constrainAs(backIcon) {
              start.linkTo(parent.start, margin = 8.dp)
              top.linkTo(parent.top, margin = 12.dp)
              bottom.linkTo(parent.bottom, margin = 12.dp)
              height = Dimension.fillToConstraints
            },
      )
      // The white rounded pill fills the width from the back icon to 8dp before the parent end,
      // and its height spans 8dp inside the bar top and bottom.
      Row(
        modifier =
          Modifier.background(
            color = Color.White, shape = RoundedCornerShape(size = 24.dp))
            .constrainAs(pillUI) {
              start.linkTo(backIcon.end)
              end.linkTo(parent.end, margin = 8.dp)
              width = Dimension.fillToConstraints
              top.linkTo(parent.top, margin = 8.dp)
              bottom.linkTo(parent.bottom, margin = 8.dp)
              height = Dimension.fillToConstraints
            }
            .testTag("iCLTopBarSearchbar")) {
          // The chip's remove action is wired to onBackClick, so removing the pill fires the same
          // callback as the back icon.
          SearchPill(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = pillText,
            onRemoveClick = onBackClick)
          // weight(1f) gives the text area whatever width the chip and trailing icons leave.
          // IntrinsicSize.Max sizes its height to the tallest child.
          Row(
            modifier =
              Modifier.weight(weight = 1f)
                .height(IntrinsicSize.Max)
                .padding(all = 4.dp)
                .testTag("iCLSearchTextField")) {
              // isNotEmpty differs from the isNotBlank check above. For " ", the clear icon
              // appears while the voice and camera icons also stay visible.
              val shouldShowClearSearchIcon =
                textFieldValue.value.text.isNotEmpty()
  
              // Each edit is stored locally and then passed to onQueryChange. The IME search
              // action sends the current stored text to onSearch and then hides the keyboard.
              // singleLine makes the IME show its search action.
              BasicTextField(
                modifier =
                  Modifier.fillMaxHeight()
                    .weight(weight = 1f)
                    .padding(start = 8.dp)
                    .testTag("iCLBasicSearchTextField")
                    .align(Alignment.CenterVertically)
                    .focusRequester(focusRequester = focusRequester),
                value = textFieldValue.value,
                onValueChange = { newValue ->
                  textFieldValue.value = newValue
                  onQueryChange?.invoke(newValue.text)
                },
                textStyle =
                  TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                  ),
                cursorBrush = SolidColor(value = iclColors.primary),
                keyboardOptions =
                  KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search,
                  ),
                keyboardActions =
                  KeyboardActions(
                    onSearch = {
                      onSearch?.invoke(textFieldValue.value.text)
                      keyboardController?.hide()
                    }),
                singleLine = true,
                maxLines = 1,
                decorationBox =
                  @Composable { innerTextField ->
                    Box(modifier = Modifier.fillMaxHeight()) {
                      // The placeholder appears only for truly empty text, so a single space hides
                      // it. innerTextField is drawn after it in the Box, which places the text and
                      // cursor on top.
                      if (textFieldValue.value.text.isEmpty()) {
                        ICLText(
                          text = stringResource(id = R.string.ids_txt_srch_placeholder),
                          textAlign = TextAlign.Start,
                          color = iclColors.primaryGray,
                          modifier =
                            Modifier.fillMaxHeight()
                              .wrapContentHeight()
                              .align(Alignment.CenterStart),
                          fontSize = 16.sp,
                          lineHeight = 24.sp,
                          minLines = 1,
                          maxLines = 1,
                        )
                      }
                      innerTextField()
                    }
                  },
              )
              if (shouldShowClearSearchIcon) {
                Image(
                  painter = painterResource(id = R.drawable.ic_clear),
                  contentDescription = "clear",
                  colorFilter = ColorFilter.tint(iclColors.primaryGray),
                  modifier =
                    Modifier.clickable {
                      // Clearing resets the local field and reports "" through onQueryChange but
                      // does not call onSearch. If the caller never changes content, the content
                      // effect does not fire and the field stays empty.
                      textFieldValue.value = TextFieldValue("")
                      onQueryChange?.invoke("")
                    }
                      .height(height = 24.dp)
                      .padding(all = 8.dp))
              }
            }
          // The filter icon appears for any non-null pillText, even a blank one, while SearchPill
          // renders nothing for blank text. With pillText "" the filter icon shows without a chip.
          if (pillText != null) {
            Image(
              painter = painterResource(id = R.drawable.ic_filter_new),
              contentDescription = "filter_icon",
              modifier =
                Modifier.clickable { onFilterClick?.invoke() }
                  .padding(end = 8.dp)
                  .testTag("iCLFilterBtn")
                  .clip(CircleShape))
          }
          // Voice and camera appear only when enabled by the caller and the field holds no visible
          // text, as worked out in isIndicationsEnabled.
          if (showVoiceIcon) {
            Image(
              painter = painterResource(id = R.drawable.ic_mic_track),
              contentDescription = "mic_search",
              modifier =
                Modifier.clickable { onVoiceClick?.invoke() }
                  .padding(start = 8.dp)
                  .testTag("iCLMicIconBtn")
                  .clip(CircleShape))
          }
          if (showCameraIcon) {
            Image(
              painter = painterResource(id = R.drawable.ic_camera),
              contentDescription = "image_search",
              modifier =
                Modifier.clickable { onCameraClick?.invoke() }
                  .padding(start = 8.dp)
                  .testTag("iCLCameraIconBtn")
                  .clip(CircleShape))
          }
        }
    }
  }
}

@Composable
fun SearchPill(
  modifier: Modifier = Modifier,
  text: String? = null,
  onRemoveClick: (() -> Unit)? = null,
) {
  // Null or blank text renders nothing at all, so the caller needs no check of its own.
  if (!text.isNullOrBlank()) {
    // The first padding spaces the chip from its neighbour outside the border, and the second pads
    // the text and icon inside the border.
    Row(
      modifier =
        modifier
          .padding(start = 8.dp)
          .border(
            border = BorderStroke(width = 1.dp, color = iclColors.secondary),
            shape = CircleShape,
          )
          .padding(start = 12.dp, end = 6.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The label is capped at 40dp wide, so longer pill text is cut with an ellipsis.
      ICLText(
        modifier =
          Modifier.sizeIn(maxWidth = 40.dp)
            .id("iCLTopBarSearchWithinPill"),
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
          color = iclColors.primary,
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
          lineHeight = 2.em,
          lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
          ),
        ),
      )
  
      // Padding comes before clip and clickable, so the 6dp gap is not part of the round touch
      // area of the 24dp remove icon.
      Icon(
        painter = painterResource(id = R.drawable.ic_pill_clear),
        contentDescription = "remove_pill",
        modifier = Modifier
          .padding(start = 6.dp)
          .clip(CircleShape)
          .clickable { onRemoveClick?.invoke() }
          .size(24.dp)
          .id("iCLTopBarSearchWithinPillRemove"),
        tint = iclColors.secondary,
      )
    }
  }
}

@Preview
@Composable
fun ICLPrimaryTopBarPreview() {
  // Dark mode is set before ICLTheme is entered, so the preview renders the bars with that
  // setting.
  Config.setDarkMode(true)
  val content = remember {
    mutableStateOf("content1")
  }
  val scope = rememberCoroutineScope()

  ICLTheme {
    Column {
      // The very long query shows the label ellipsizing before the end margin. Without onBackClick
      // the search icon starts at the parent edge.
      ICLPrimaryTopBar(
        modifier = Modifier,
        query = "product product product product product product product product product product product product product",
        onSearchClick = {})
      ICLPrimaryTopBar(
        modifier = Modifier.padding(top = 12.dp),
        query = "product product product product product product",
        onBackClick = {},
        onSearchClick = {})
  
      // Only onBackClick is given, so the blog bar shows the back icon and takes the no-filter
      // branch with the 16dp end margin.
      ICLBlogTopBar(
        modifier = Modifier.padding(top = 12.dp),
        query = "blog blog blog blog blog blog blog",
        onBackClick = {})
      // pillText starts as "", so the landing bar shows the filter icon but no chip, and the back
      // callback resets the pill to "".
      val pillText = remember {
        mutableStateOf("")
      }
      ICLSearchLandingBarV2(
        modifier = Modifier.padding(top = 12.dp),
        content = content.value,
        pillText = pillText.value,
        onBackClick = {
          pillText.value = ""
        },
        onFilterClick = {})
      // After 2 seconds content becomes "", which triggers the landing bar's content effect and
      // clears the field of the initial "content1".
      LaunchedEffect(key1 = Unit) {
        scope.launch {
          delay(2000)
          content.value = ""
        }
      }
    }
  }
}
