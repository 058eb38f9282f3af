/*
 * Shows a microphone search button and a counter-driven variant, both of which launch the platform
 * speech recognizer through an activity-result launcher and pass the first recognized phrase to
 * onRecognize. The stateful Voice keeps two dialog flags and hands them to the stateless Voice,
 * which draws the bar item and the dialogs. RequestMicrophone holds the same flags but starts
 * recognition from an effect instead of a click. Every launch goes through
 * startVoiceRecognitionActivity, and the launcher's callback counts failed results to decide when
 * the permission dialog appears.
 */
package com.melvovan.mobile.product.search.view.component

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.compose.search.view.ui.dialog.MelvovanDialog
import com.melvovan.mobile.product.compose.search.view.ui.dialog.SimpleDialog
import com.melvovan.mobile.product.compose.search.view.ui.triggerVoiceEvent

/**
 * Package whose installation is checked before launching, whose RECORD_AUDIO grant the launcher
 * queries, and whose app settings page the Continue button opens.
 */
private const val GOOGLE_SEARCH_PACKAGE_NAME = "com.google.android.googlequicksearchbox"

/**
 * Owns the dialog flags and wires them into the stateless overload. A tap starts recognition, a
 * missing recognizer package raises the install dialog, and repeated denials reported by the
 * launcher raise the permission dialog. Each dismiss callback clears only its own flag.
 */
@Composable
fun Voice(
    onRecognize: (String) -> Unit = {},
) {
    // 声明两个不同类型的弹窗状态
    val context = LocalContext.current
    var showAppRequiredDialog = remember { mutableStateOf(false) }
    var showAudioPermissionDialog = remember { mutableStateOf(false) }

    // Created during composition so rememberLauncherForActivityResult can register it. The lambda
    // runs only from the launcher's result callback.
    val voiceLauncher = voiceLauncher(onRecognize) {
        showAudioPermissionDialog.value = true
    }

    Voice(
        showAppRequiredDialog.value,
        showAudioPermissionDialog.value,
        {
            startVoiceRecognitionActivity(context, voiceLauncher) {
                showAppRequiredDialog.value = true
            }
        },
        {
            showAppRequiredDialog.value = false
        },
        {
            showAudioPermissionDialog.value = false
        }
    )
}

/**
 * Starts recognition whenever number changes to a positive value, so a caller can trigger it by
 * incrementing a counter. It renders the same two dialogs itself rather than going through the
 * stateless Voice.
 */
@Composable
fun RequestMicrophone(number: Int, onRecognize: (String) -> Unit) {
    // 声明两个不同类型的弹窗状态
    val context = LocalContext.current
    var showAppRequiredDialog = remember { mutableStateOf(false) }
    var showAudioPermissionDialog = remember { mutableStateOf(false) }

    val voiceLauncher = voiceLauncher(onRecognize) {
        showAudioPermissionDialog.value = true
    }

    // 请求次数变化且大于 0 时启动语音识别
    LaunchedEffect(number) {
        // Keyed on number, so the effect reruns only when the value changes. For example, 0 to 1
        // launches, recomposing with 1 again does not, and a first composition with 3 launches at
        // once. Zero or negative values do nothing.
        if (number > 0) startVoiceRecognitionActivity(context, voiceLauncher) {
            showAppRequiredDialog.value = true
        }
    }

    // Null when the context resolves to no Activity; Continue then only closes the dialog and
    // opens no settings page.
    val activity = context.getActivity()

    // 检查是否需要显示安装应用弹窗
    if (showAppRequiredDialog.value) {
        TagScope("voiceInstall") {
            SimpleDialog(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                message = stringResource(R.string.ids_err_install_voice_search_a)
            ) {
                showAppRequiredDialog.value = false
            }
        }
    }

    // 检查是否需要显示音频权限请求弹窗
    if (showAudioPermissionDialog.value) {
        TagScope("microphonePermission") {
            // Continue clears the flag before opening settings, so the dialog is gone when the
            // user comes back. Not now and an outside dismissal only clear the flag.
            MelvovanDialog(
                title = stringResource(R.string.ids_app_title_pms_audio),
                message = stringResource(R.string.ids_app_pms_audio_setting),
                button1 = stringResource(R.string.ids_btn_continue),
                button2 =
                    stringResource(R.string.ids_app_btn_optin_notnow),
                onButton1Click = {
                    // 用户点击"继续"按钮的操作
                    showAudioPermissionDialog.value = false
                    activity?.let { safeActivity ->
                        PermissionHelper.goToSetting(
                            safeActivity, GOOGLE_SEARCH_PACKAGE_NAME
                        )
                    }
                },
                onDismissRequest = {
                    // 用户点击关闭按钮的操作
                    showAudioPermissionDialog.value = false
                },
                onButton2Click = {
                    // 用户点击"不是现在"按钮的操作
                    showAudioPermissionDialog.value = false
                }
            )
        }
    }
}

/**
 * Stateless: renders the mic bar item plus whichever dialogs the flags request, and forwards
 * clicks and dismissals to the caller. The caller must reset the flags itself, or the dialogs stay
 * on screen.
 */
@Composable
fun Voice(
    showAppRequiredDialog: Boolean,
    showAudioPermissionDialog: Boolean,
    onClick: () -> Unit,
    onAppRequiredDialogDismiss: () -> Unit,
    onAudioPermissionRequiredDialogDismiss: () -> Unit
) {
    val activity = LocalContext.current.getActivity()
    BarItem(R.drawable.mic, Modifier.id("voice"), onClick)

    // 检查是否需要显示安装应用弹窗
    if (showAppRequiredDialog) {
        TagScope("voiceInstall") {
            SimpleDialog(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                message = stringResource(R.string.ids_err_install_voice_search_a)
            ) {
                onAppRequiredDialogDismiss()
            }
        }
    }

    // 检查是否需要显示音频权限请求弹窗
    if (showAudioPermissionDialog) {
        TagScope("microphonePermission") {
            // Continue first calls the caller's dismiss callback and then opens settings for the
            // recognizer package. Both other exits only dismiss.
            MelvovanDialog(
                title = stringResource(R.string.ids_app_title_pms_audio),
                message = stringResource(R.string.ids_app_pms_audio_setting),
                button1 = stringResource(R.string.ids_btn_continue),
                button2 =
                    stringResource(R.string.ids_app_btn_optin_notnow),
                onButton1Click = {
                    // 用户点击"继续"按钮的操作
                    onAudioPermissionRequiredDialogDismiss()
                    activity?.let { safeActivity ->
                        PermissionHelper.goToSetting(
                            safeActivity, GOOGLE_SEARCH_PACKAGE_NAME
                        )
                    }
                },
                onDismissRequest = {
                    // 用户点击关闭按钮的操作
                    onAudioPermissionRequiredDialogDismiss()
                },
                onButton2Click = {
                    // 用户点击"不是现在"按钮的操作
                    onAudioPermissionRequiredDialogDismiss()
                }
            )
        }
    }
}

/**
 * Registers a StartActivityForResult launcher. On RESULT_OK it delivers the first recognized
 * string. Otherwise, if the recognizer package lacks RECORD_AUDIO, it counts the failure in state
 * remembered for this composition.
 */
@Composable
private fun voiceLauncher(
    onRecognize: (String) -> Unit,
    onPermissionDenied: () -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // 维护拒绝授权的次数
    val permissionDeniedCount = remember { mutableIntStateOf(0) }

    val context = LocalContext.current
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val matches = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            // 取第一个识别结果
            val candidate = matches?.getOrNull(0)
            // A successful result with missing or empty matches calls no callback and fires no
            // event.
            candidate?.let {
                // 触发语音事件
                triggerVoiceEvent("voice_search_succeed")
                // 回调识别结果
                onRecognize(it)
            }
        } else {
            // 检查是否已授予录音权限
            val hasPermissions = PermissionHelper.checkPermission(
                context,
                GOOGLE_SEARCH_PACKAGE_NAME,
                Manifest.permission.RECORD_AUDIO
            )
            // A failed result while the permission is granted, such as a user cancel, leaves the
            // count unchanged.
            if (!hasPermissions) {
                // 增加拒绝授权的计数
                permissionDeniedCount.intValue += 1
                // 如果拒绝授权的次数超过一次，通知显示权限弹窗
                if (permissionDeniedCount.intValue > 1) {
                    // The first denial is tolerated and the dialog appears from the second on: a
                    // count of 1 shows nothing, 2 shows the dialog, and 3 shows it again. The
                    // count is never reset while the composition lives.
                    onPermissionDenied()
                }
            }
        }
    }
}

/**
 * Checks that the recognizer package is installed, builds a free-form ACTION_RECOGNIZE_SPEECH
 * intent and launches it. The third callback runs when the package is missing or no activity
 * handles the intent, and callers use it to show the install dialog.
 */
fun startVoiceRecognitionActivity(
    context: Context,
    voiceLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onAppRequiredDialogDismiss: () -> Unit
) {
    try {
        // 检查是否安装了 Google Search 应用
        val isGoogleSearchInstalled =
            PermissionHelper.isApplicationInstalled(context, GOOGLE_SEARCH_PACKAGE_NAME)
        // 如果没有安装 Google Search 应用
        if (!isGoogleSearchInstalled) {
            // 显示安装应用弹窗
            onAppRequiredDialogDismiss()
            // Returning here means the launcher is never called, so no result and no denial count
            // follow.
            return
        }

        // 创建语音识别 Intent
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            context.packageName?.let {
                putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, it)
            }
            putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                context.getString(R.string.ids_msg_speak_now)
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Requests a single match, in line with the launcher reading only the first entry.
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            // Only the first two characters of the stored code are sent, so the default en-US
            // becomes en. A stored value shorter than two characters throws here; the outer catch
            // takes it and nothing is launched.
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE, PreferenceManager.getInstance().getStringValue(
                    "languageCode",
                    "en-US"
                ).substring(0, 2)
            )
        }

        // 直接启动 Google Search 应用进行语音识别
        try {
            voiceLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Caught on its own so that a missing handler shows the install dialog instead of
            // reaching the generic handler.
            onAppRequiredDialogDismiss()
        }
    } catch (e: Exception) {
        // Any other failure, including one from the install check or from building the intent, is
        // reported under the Product tag, and the UI state stays unchanged.
        HandleExceptionUtils.handleException("startVoiceRecognitionActivity", e, "Product")
    }
}


/**
 * Tries the market scheme first and falls back to the web store page when no activity handles it.
 * If the fallback also fails, the error is only reported.
 */
private fun openGooglePlayStore(context: Context, packageName: String) {
    try {
        // 尝试使用 market:// 协议打开 Google Play
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${packageName}")
            )
        )
    } catch (e: Exception) {
        // 如果 Google Play 应用未安装，使用浏览器打开
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openGooglePlayStore", e, "Product")
        }
    }
}
