/*
 * Builds two debug dialogs that collect push-notification test data from text fields and a type
 * spinner. On OK, they hand the non-empty entries to the caller as a string map. Each showDialog
 * inflates its binding and shows the dialog, and only then fills the spinner by reflecting over
 * PushNotificationTypes for String constants. The first overload keeps all of them; the second
 * keeps only values containing REWARDS_REMINDER. Cancel only dismisses and sends nothing.
 */
package com.melvovan.app.other

import android.app.Activity
import android.text.TextUtils
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.DialogTestNotificationDataBinding
import com.melvovan.mobile.app.databinding.DialogTestRewardCreditNotificationDataBinding
import com.melvovan.mobile.base.legacy.classes.PushNotificationTypes
import com.newrelic.agent.android.instrumentation.Trace

object NotificationTestHelper {

    /**
     * Receives the filtered map from the first showDialog when OK is pressed, and is not called on
     * Cancel.
     */
    interface InputCallback {
        fun onDataSelected(data: Map<String, String>)
    }

    @Trace
    fun showDialog(activity: Activity?, inputCallback: InputCallback) {
        // A null activity fails at once with IllegalStateException, because both the inflation and
        // the dialog need it.
        if (activity == null) {
            throw IllegalStateException("Activity cannot be null")
        }

        val dialogBinding = DialogTestNotificationDataBinding.inflate(activity.layoutInflater)

        AlertDialog.Builder(activity)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.ids_btn_ok) { dialogInterface, _ ->
                if (dialogInterface is AlertDialog) {
                    // Every field is put in as text, whether or not the user typed anything; empty
                    // ones are removed below.
                    val notificationData = mutableMapOf<String, String>()
                    notificationData["pid"] = dialogBinding.etPid.text.toString()
                    notificationData["prodName"] = dialogBinding.etPn.text.toString()
                    notificationData["orderNumber"] = dialogBinding.etOn.text.toString()
                    notificationData["trackingNumber"] = dialogBinding.etTrackingOn.text.toString()
                    notificationData["notificationType"] =
                        dialogBinding.spinnerNotificationType.selectedItem.toString()
                    notificationData["imgUrls"] = dialogBinding.etImageUrl.text.toString()

                    // Drops empty values, so the caller sees only what was entered: with just pid
                    // typed and a type selected, the map holds only pid and notificationType.
                    val filteredNotificationData: Map<String, String> =
                        notificationData.filter { !TextUtils.isEmpty(it.value) }

                    inputCallback.onDataSelected(filteredNotificationData)
                }
            }
            .setNegativeButton(R.string.ids_btn_cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .also { dialogBuilder ->
                val dialog = dialogBuilder.create()
                // The dialog is shown before the spinner has an adapter; the binding refers to the
                // same views, so the items set below still appear in the open dialog.
                dialog.show()
            }

        // 使用反射获取 PushNotificationTypes 的所有字符串常量
        val notificationTypes = mutableListOf<String>()
        // Only fields whose value is a String are listed; other declared fields are skipped.
        PushNotificationTypes::class.java.declaredFields.forEach { field ->
            field.isAccessible = true
            if (field.get(PushNotificationTypes::class.java) is String) {
                notificationTypes.add(field.get(PushNotificationTypes::class.java) as String)
            }
        }

        // 将获取到的类型设置为下拉列表的内容
        val adapter = ArrayAdapter(
            activity,
            android.R.layout.simple_spinner_item,
            notificationTypes
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The first entry becomes the default selection, which is what OK reads if the user never
        // touches the spinner.
        dialogBinding.spinnerNotificationType.adapter = adapter
    }

    @Trace
    fun showDialog(activity: Activity?, callBack: (data: Map<String, String>) -> Unit) {
        if (activity == null) {
            throw IllegalStateException("Activity cannot be null")
        }

        val dialogBinding =
            DialogTestRewardCreditNotificationDataBinding.inflate(activity.layoutInflater)

        AlertDialog.Builder(activity)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.ids_btn_ok) { dialogInterface, _ ->
                if (dialogInterface is AlertDialog) {
                    // 如果对话框是 AlertDialog 类型，提取其中的数据
                    val inputData = mutableMapOf<String, String>()
                    inputData["title"] = dialogBinding.etTitle.text.toString()
                    inputData["body"] = dialogBinding.etBody.text.toString()
                    inputData["notificationType"] =
                        dialogBinding.spinnerNotificationType.selectedItem.toString()
                    // The url is a non-empty constant, so it always survives the empty-value
                    // filter below.
                    inputData["url"] = "https://secure.shop.example/rewards/overview"

                    // An empty title or body is removed, while notificationType and url normally
                    // remain.
                    val filteredInputData = inputData.filter { !TextUtils.isEmpty(it.value) }

                    callBack.invoke(filteredInputData)
                }
            }
            .setNegativeButton(R.string.ids_btn_cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .also { dialogBuilder ->
                val dialog = dialogBuilder.create()
                dialog.show()
            }

        // 使用反射获取 PushNotificationTypes 中值包含 REWARDS_REMINDER 的所有字符串常量
        val rewardsNotificationTypes = mutableListOf<String>()
        PushNotificationTypes::class.java.declaredFields.forEach { field ->
            field.isAccessible = true
            val value = field.get(PushNotificationTypes::class.java)
            // This is a substring match, so any constant whose value contains REWARDS_REMINDER
            // anywhere is offered, not only an exact match.
            if (value is String
                && value.contains("REWARDS_REMINDER")
            ) {
                rewardsNotificationTypes.add(
                    field.get(PushNotificationTypes::class.java) as String
                )
            }
        }

        // 将获取到的类型设置为下拉列表的内容
        val adapter = ArrayAdapter(
            activity,
            android.R.layout.simple_spinner_item,
            rewardsNotificationTypes
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialogBinding.spinnerNotificationType.adapter = adapter
    }

}
