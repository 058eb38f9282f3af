package com.example.ui.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.MyReviewsViewModel
import com.melvovan.mobile.service.CheckoutService
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

// Content of the review profile drawer: the avatar, the display name and country fields, and the save button.
@Composable
private fun ColumnScope.ReviewProfileDrawerSheetContent(
    context: Context,
    scope: CoroutineScope,
    sheetState: SheetState,
    model: MyReviewsViewModel,
    displayNameState: MutableState<String>,
    nameValidators: List<(String) -> String?>,
    nameErrorState: MutableState<Boolean>,
    countryValidators: List<(String) -> String?>,
    countryExpandedState: MutableState<Boolean>,
    onSave: ((displayName: String, countryCode: String) -> Unit)?,
    /**
     * 点击头像回调。
     */
    onAvatarClick: (() -> Unit)?,
    /**
     * 头像模型，交给 Coil 的 AsyncImage 加载；为 null 时使用默认头像 R.drawable.icon_my_review_default_avatar。
     */
    imageUrl: Any?,
    countryInShowState: MutableState<Pair<String, String>>,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ColorBgWhite))
            .padding(bottom = 20.dp)
    ) {

        DrawerTitleLayout(
            title = context.getString(R.string.ids_my_review_profile_drawer_title),
            onClose = {
                scope.launch {
                    // Hides the sheet first so its animation finishes before the drawer is marked
                    // closed in the model.
                    sheetState.hide()

                }.invokeOnCompletion {
                    // invokeOnCompletion also runs if the hide coroutine is cancelled, so the
                    // drawer is still closed and the name reset in that case.
                    model.closeShowReviewProfileDrawer()
                    // 关闭后把显示名重置为已保存的值
                    val displayNameDefas = model.profileViewData.value?.data?.displayname.orEmpty()
                    // Unsaved edits are dropped: the field goes back to the stored display name,
                    // or an empty string when no profile data is loaded.
                    setDisplayName(displayNameState, displayNameDefas)
                }
            }
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // This outer box is not clipped, so the 32dp pencil badge at BottomEnd can overlap
                // the avatar circle without being cut off.
                Box(modifier = Modifier.size(96.dp), contentAlignment = Alignment.TopStart) {
                    Box(
                        modifier = Modifier
                            .size(96.dp)
                            .clip(CircleShape)
                            .background(colorResource(id = R.color.ColorBgGray))
                            .align(Alignment.Center),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // With no image model, the default avatar is drawn at 48dp, centred inside
                        // the 96dp grey circle.
                        if (imageUrl != null) {
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            Image(
                                painter = painterResource(id = R.drawable.icon_my_review_default_avatar),
                                contentDescription = null,
                                modifier = Modifier.size(48.dp).align(Alignment.Center),
                                // 默认头像裁剪填满 48dp
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    // clickable comes before padding, so the whole 32dp circle is the touch
                    // target; the 6dp padding on each side leaves 32 - 12 = 20dp, the icon's size.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .run {
                                // 铅笔底：纯黑填充 / 1dp 纯黑边框 / 圆形 / 6dp 内边距
                                background(colorResource(id = R.color.ButtonColorBgBlack), CircleShape)
                                    .border(1.dp, colorResource(id = R.color.ButtonColorBgBlack), CircleShape)
                                    .clickable { onAvatarClick?.invoke() }
                                    .padding(6.dp)
                            }
                            .align(Alignment.BottomEnd),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // 铅笔图标
                        Image(
                            painter = painterResource(id = R.drawable.icon_profile_image_chage),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
            }

            Spacer(Modifier.height(12.dp))


            Text(
                text = context.getString(R.string.ids_my_review_profile_drawer_sub_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    fontSize = 12.sp
                )
            )

            Spacer(Modifier.height(18.dp))


            // Display name 输入框
            ValidatedTextField(
                label = context.getString(R.string.ids_my_review_display_usesr_name),
                value =  displayNameOf(displayNameState),
                onValueChange = { setDisplayName(displayNameState,it) },
                validators = nameValidators,
                placeholder = model?.profileViewData?.value?.data?.firstName,
                errorState = nameErrorState
            )

            Spacer(Modifier.height(18.dp))

            // Country 下拉框
            DropDownTextField(
                label = context.getString(R.string.ids_my_review_display_country),
                value =  countryInShowState.value.first,
                onValueChange = { countryInShowState.value.first },
                onTextFieldClick = {
                    val activity = context as? FragmentActivity ?: return@DropDownTextField
                    GlobalContext.get().get<CheckoutService>()
                        .provideSelectCountry(
                            fragmentActivity = activity,
                            countryCode = countryInShowState.value.second ?: "US" ,
                            isPaymentVersion = "myAccount",
                            selectCountry = { countryName, countryCode ->
                                countryInShowState.value = Pair(countryName,countryCode)
                            }
                        )
                },
                validators = countryValidators,
                errorState = countryExpandedState
            )


            Spacer(Modifier.height(16.dp))
            // Save 按钮
            Box(
                modifier = Modifier
                    .background(colorResource(id = R.color.ButtonColorBgPrimary), RoundedCornerShape(8.dp))
                    .border(1.dp, colorResource(id = R.color.ButtonColorTextSecondary), RoundedCornerShape(8.dp))
                    .clickable {

                        // Turns on the name field's error display so a name the user never edited
                        // still shows its validation result after Save.
                        nameErrorState.value = true
                        // Validators return null on success, so this keeps the first failing
                        // message, or null when every validator passes.
                        val disPlayNameErrorMessage = nameValidators.mapNotNull { it(displayNameOf(displayNameState)) }.firstOrNull()

                        // The country field's error state is inverted on each press rather than
                        // set to true, while the country validators below run whatever its value
                        // is.
                        countryExpandedState.value = !countryExpandedState.value
                        val disPlayCountryErrorMessage = countryValidators.mapNotNull { it(countryInShowState.value.first) }.firstOrNull()
                        // onSave runs only when both fields pass; it receives the raw display name
                        // and the country code (the pair's second element), not the shown country
                        // name.
                        if (disPlayNameErrorMessage == null && disPlayCountryErrorMessage == null) {
                            onSave?.invoke(displayNameState.value, countryInShowState.value.second  )
                        }else {
                            // On failure nothing is saved; both messages are only logged, and
                            // either may be null.
                            LogInstrumentation.e("ValidatedTextField", "disPlayNameErrorMessage: ${disPlayNameErrorMessage}" +  ",  disPlayCountryErrorMessage:${disPlayCountryErrorMessage}")
                        }
                    }
                    .heightIn(min = 48.dp)
                    .fillMaxWidth(), contentAlignment = Alignment.Center
            ) {
                // Save 文本
                ICLText(
                    text = context.getString(R.string.ids_btn_save),
                    style = TextStyle(
                        color = colorResource(id = R.color.ButtonColorText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
        Spacer(Modifier.height(16.dp))
    }


}
