/*
 * Turns a push payload, delivered as WorkManager input data, into a single on-screen notification.
 * doWork calls handleNotificationPayload, which reads string keys from inputData. By
 * NOTIFICATION_TYPE_KEY it picks the text, an optional expanded layout with one action button, a
 * click event label and a tap Intent, then passes them to
 * MelvoVanFirebaseMessagingHelper.triggerNotification. The choice runs in three stages that must
 * stay in this order: the per-type branch, a default tap Intent taken from orderNumber, pid or the
 * account screen, and a last fallback that rebuilds everything from TITLE, BODY and URL when the
 * text is blank. ProductService is resolved once from Koin, while MyAccountService is resolved
 * from Koin each time a branch needs it.
 */
package com.melvovan.mobile.basicservice.cloudmessaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melvovan.app.deeplinks.NewDeepLinkHandlerActivity
import com.melvovan.mobile.app.R
import com.melvovan.mobile.basicservice.pushnotifications.CustomExpandedPushNotification
import com.melvovan.mobile.basicservice.pushnotifications.NotificationButton
import com.melvovan.mobile.basicservice.pushnotifications.RichNotifActionHandlerActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

/**
 * Uses the synchronous Worker API, so doWork runs on WorkManager's background executor.
 * Implementing KoinComponent lets the worker pull services with get(), because its constructor
 * only takes a context and WorkerParameters.
 */
class MelvoVanCloudMessagingWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams), KoinComponent {

    /**
     * Resolved eagerly when the worker is constructed. If Koin has no definition for
     * ProductService, get() throws at construction instead of inside doWork.
     */
    val productService: ProductService = get()

    /**
     * Always reports success, even when the payload matches no case and nothing is shown, so
     * WorkManager never retries this work. An exception thrown from handleNotificationPayload is
     * not caught here.
     */
    override fun doWork(): Result {
        Timber.d("doWork, start")
        handleNotificationPayload()
        return Result.success()
    }

    /**
     * Every input is a nullable String. contentTitle, contentText, deepLinkIntent, clickEventType
     * and customNotification are the outputs that each branch fills in and that the later stages
     * read. A branch that leaves one of them unset keeps its starting value: "melvoVan" for the
     * title, null for the rest.
     */
    private fun handleNotificationPayload() {
        // Default click event labels for the product review and payment branches, used only when
        // LOC_LABEL is absent.
        val productReviewType = "PRODUCT_REVIEW"
        val updatePaymentType = "UPDATE_PAYMENT"
        val updatePaymentFollowupType = "UPDATE_PAYMENT_FOLLOWUP"

        // getString returns null for any key missing from the input Data, so every value read
        // below may be null.
        val pid = inputData.getString("PID_KEY")
        val prodName = inputData.getString("PROD_NAME_KEY")
        val orderNumber = inputData.getString("ORDER_NUMBER_KEY")
        val notificationType = inputData.getString("NOTIFICATION_TYPE_KEY")
        val imgUrlsString = inputData.getString("IMG_URLS_KEY")
        val url = inputData.getString("URL")
        val quantity = inputData.getString("PRODUCT_QTY")
        // title and body are var because the last fallback replaces a null with an empty string
        // before using them.
        var title = inputData.getString("TITLE")
        var body = inputData.getString("BODY")
        val locLabel = inputData.getString("LOC_LABEL")
        val template = inputData.getString("TEMPLATE")
        val messageId = inputData.getString("MESSAGE_ID")

        // Debug-level trace of the identifying fields, the raw image list and the template value.
        Timber.d(
            "handleNotificationPayload, $pid, $prodName, $orderNumber, " +
                "$notificationType, $imgUrlsString, $template",
        )

        // Turns an array-like string into an array by stripping quotes, backslashes and brackets
        // and then splitting on commas. For example, ["a.jpg","b.jpg"] becomes [a.jpg, b.jpg]. A
        // comma inside a URL would split it, and a space after a comma is kept. An empty string or
        // [] yields an empty array, because the single trailing empty entry is dropped. A null
        // input stays null.
        val imgUrls = imgUrlsString
            ?.replace("\"", "")
            ?.replace("\\", "")
            ?.replace("[", "")
            ?.replace("]", "")
            ?.split(",")
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()

        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        // Starting values. Branches whose layout uses a literal "melvoVan" title never assign
        // contentTitle, so the same value still reaches triggerNotification.
        var contentTitle = "melvoVan"
        var contentText: String? = null
        // Stays null unless a branch sets it. The when block after the branches then fills it from
        // orderNumber, pid or the account screen.
        var deepLinkIntent: Intent? = null
        var clickEventType: String? = null
        var customNotification: CustomExpandedPushNotification? = null

        // Without a type, the payload's fields decide. pid wins over orderNumber, and a payload
        // with neither returns at once, skipping every later step, so no notification is shown.
        if (notificationType == null) {
            when {
                // Same text, label and button as the typed BACK_IN_STOCK branch. When
                // PROD_NAME_KEY is absent, prodName.toString() yields the text "null".
                pid != null -> {
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_txt_back_in_melvovan_stock),
                        prodName.toString(),
                    )
                    // When LOC_LABEL is present, it overrides the default label in every branch
                    // that uses this ?: pattern. An empty LOC_LABEL is kept as is.
                    clickEventType = locLabel ?: "BACK_IN_STOCK"
                    // The add-to-cart PendingIntent uses pid.hashCode() as its request code, so
                    // each product gets its own PendingIntent. Because of FLAG_UPDATE_CURRENT, a
                    // later push for the same pid replaces the extras of the earlier PendingIntent
                    // instead of creating a new one.
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle("melvoVan")
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .notificationButton0(
                            NotificationButton(
                                R.drawable.addtocart_gray,
                                appContext.getString(R.string.ids_btn_add_to_cart),
                                PendingIntent.getActivity(
                                    appContext,
                                    pid.hashCode(),
                                    Intent(appContext, RichNotifActionHandlerActivity::class.java)
                                        .putExtra("pid", pid),
                                    pendingIntentFlags,
                                ),
                            ),
                        )
                        .build()
                }
                // Reached only when pid is null.
                orderNumber != null -> {
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_txt_your_order_has_been_shipped),
                        orderNumber.toString(),
                    )
                    clickEventType = locLabel ?: "SHIPPING_CONFIRM"
                    // provideOrderDetailIntent returns a nullable Intent, so the orderNumber and
                    // fromPushNotif extras are added with safe calls.
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle("melvoVan")
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .notificationButton0(
                            NotificationButton(
                                R.drawable.shippingtruck_gray,
                                appContext.getString(R.string.ids_btn_track_order_now),
                                PendingIntent.getActivity(
                                    appContext,
                                    orderNumber.hashCode(),
                                    get<MyAccountService>()
                                        .provideOrderDetailIntent(appContext, "FROM_PUSH")
                                        ?.putExtra("orderNumber", orderNumber)
                                        ?.putExtra("fromPushNotif", true),
                                    pendingIntentFlags,
                                ),
                            ),
                        )
                        .build()
                }
                else -> return
            }
        } else {
            // Types are matched with ignoreCase true, except ORDER_DELAY and SNS_UPCOMING. The
            // first matching branch wins.
            when {
                // Unlike the untyped path, pid is not checked here. If pid is null, pid.hashCode()
                // gives 0, which is Kotlin's hashCode for null.
                notificationType.equals("BACK_IN_STOCK", true) -> {
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_txt_back_in_melvovan_stock),
                        prodName.toString(),
                    )
                    clickEventType = locLabel ?: "BACK_IN_STOCK"
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle("melvoVan")
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .notificationButton0(
                            NotificationButton(
                                R.drawable.addtocart_gray,
                                appContext.getString(R.string.ids_btn_add_to_cart),
                                PendingIntent.getActivity(
                                    appContext,
                                    pid.hashCode(),
                                    Intent(appContext, RichNotifActionHandlerActivity::class.java)
                                        .putExtra("pid", pid),
                                    pendingIntentFlags,
                                ),
                            ),
                        )
                        .build()
                }
                // Only this order branch lets TITLE replace the layout title; the untyped order
                // path always uses "melvoVan".
                notificationType.equals("ORDER_SHIPPED", true) -> {
                    // A blank TITLE is ignored here, and "melvoVan" is kept.
                    title.isNotNullOrBlank().also {
                        if (it) {
                            contentTitle = title.toString()
                        }
                    }
                    // This branch does not check orderNumber, so a missing ORDER_NUMBER_KEY puts
                    // the text "null" into the message.
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_txt_your_order_has_been_shipped),
                        orderNumber.toString(),
                    )
                    clickEventType = locLabel ?: "SHIPPING_CONFIRM"
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle(contentTitle)
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .notificationButton0(
                            NotificationButton(
                                R.drawable.shippingtruck_gray,
                                appContext.getString(R.string.ids_btn_track_order_now),
                                PendingIntent.getActivity(
                                    appContext,
                                    orderNumber.hashCode(),
                                    get<MyAccountService>()
                                        .provideOrderDetailIntent(appContext, "FROM_PUSH")
                                        ?.putExtra("orderNumber", orderNumber)
                                        ?.putExtra("fromPushNotif", true),
                                    pendingIntentFlags,
                                ),
                            ),
                        )
                        .build()
                }
                // Text-only notification. With no deep link and no layout, the tap target comes
                // from the default block below, and the clickEventType extra is null.
                notificationType.equals("OTHER_DEVICE_EMAIL_MODIFIED", true) -> {
                    contentText = appContext.getString(
                        R.string.ids_txt_other_device_email_modified,
                    )
                    clickEventType = null
                    deepLinkIntent = null
                    customNotification = null
                }
                // The reorder button opens RichNotifActionHandlerActivity carrying only
                // orderNumber. It is the same activity the add-to-cart button opens with pid.
                notificationType.equals("OTHER_DEVICE_ORDER_CANCELLED", true) -> {
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_txt_other_device_order_cancelled),
                        orderNumber.toString(),
                    )
                    clickEventType = locLabel ?: "ORDER_CANCEL_OTHER_DEVICE"
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle("melvoVan")
                        .contentText(contentText)
                        .notificationButton0(
                            NotificationButton(
                                R.drawable.shoppingbag_gray,
                                appContext.getString(R.string.ids_btn_reorder_now),
                                PendingIntent.getActivity(
                                    appContext,
                                    orderNumber.hashCode(),
                                    Intent(appContext, RichNotifActionHandlerActivity::class.java)
                                        .putExtra("orderNumber", orderNumber),
                                    pendingIntentFlags,
                                ),
                            ),
                        )
                        .build()
                }
                // Layout without a button. The tap still opens the default target, which is order
                // detail when orderNumber is present.
                notificationType.equals("OTHER_DEVICE_ORDER_CONFIRMATION", true) -> {
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_txt_other_device_order_confirmation),
                        orderNumber.toString(),
                    )
                    clickEventType = locLabel ?: "ORDER_CONFIRM_OTHER_DEVICE"
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle("melvoVan")
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .build()
                }
                // Text only, with a click label. The tap target is chosen by the default block
                // below.
                notificationType.equals("OTHER_DEVICE_ORDER_MODIFIED", true) -> {
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_txt_other_device_order_modified),
                        orderNumber.toString(),
                    )
                    clickEventType = locLabel ?: "ORDER_MODIFIED_OTHER_DEVICE"
                    deepLinkIntent = null
                    customNotification = null
                }
                // Like EMAIL_MODIFIED, this has fixed resource text, no label and no layout.
                notificationType.equals("OTHER_DEVICE_PASSWORD_RESET", true) -> {
                    contentText = appContext.getString(
                        R.string.ids_txt_other_device_password_reset,
                    )
                    clickEventType = null
                    deepLinkIntent = null
                    customNotification = null
                }
                // Three rewards types share this branch. clickEventType is forced to null,
                // ignoring LOC_LABEL. The button's request code is the constant 0, which
                // LOYALTY_CREDIT_EXPIRING also uses. If the two account intents match under
                // Intent.filterEquals, which ignores extras, FLAG_UPDATE_CURRENT makes the newer
                // extras replace the older ones.
                notificationType.equals("REWARDS_CREDIT_EARNED_DAILY", true) ||
                    notificationType.equals("REWARDS_CREDIT_EARNED_HOURLY", true) ||
                    notificationType.equals("REWARDS_CREDIT_EARNED_INSTANTLY", true) -> {
                    contentText = appContext.getString(R.string.ids_txt_you_have_new_rewards_credit)
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle("melvoVan")
                        .contentText(contentText)
                        .notificationButton0(
                            NotificationButton(
                                R.drawable.shoppingbag_gray,
                                appContext.getString(R.string.ids_lnk_shop_now),
                                PendingIntent.getActivity(
                                    appContext,
                                    0,
                                    get<MyAccountService>()
                                        .provideMyAccountActivityIntent(appContext)
                                        ?.putExtra("fromPushNotif", true),
                                    pendingIntentFlags,
                                ),
                            ),
                        )
                        .build()
                    // Set after build(), so it only affects the title passed to
                    // triggerNotification, which already holds this value by default.
                    contentTitle = "melvoVan"
                    clickEventType = null
                    deepLinkIntent = null
                }
                // The button differs from the rewards-credit one only by the extra
                // fromLCExpireNotif flag.
                notificationType.equals("LOYALTY_CREDIT_EXPIRING", true) -> {
                    contentText = appContext.getString(
                        R.string.ids_txt_you_have_expiring_loyalty_credit,
                    )
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle("melvoVan")
                        .contentText(contentText)
                        .notificationButton0(
                            NotificationButton(
                                R.drawable.shoppingbag_gray,
                                appContext.getString(R.string.ids_lnk_shop_now),
                                PendingIntent.getActivity(
                                    appContext,
                                    0,
                                    get<MyAccountService>()
                                        .provideMyAccountActivityIntent(appContext)
                                        ?.putExtra("fromPushNotif", true)
                                        ?.putExtra("fromLCExpireNotif", true),
                                    pendingIntentFlags,
                                ),
                            ),
                        )
                        .build()
                    clickEventType = null
                    deepLinkIntent = null
                }
                // UPDATE_PAYMENT and UPDATE_PAYMENT_FOLLOWUP show the same text and differ only in
                // their default click label.
                notificationType.equals("UPDATE_PAYMENT", true) -> {
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_txt_other_device_update_payment),
                        orderNumber.toString(),
                    )
                    clickEventType = locLabel ?: updatePaymentType
                    deepLinkIntent = null
                    customNotification = null
                }
                notificationType.equals("UPDATE_PAYMENT_FOLLOWUP", true) -> {
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_txt_other_device_update_payment),
                        orderNumber.toString(),
                    )
                    clickEventType = locLabel ?: updatePaymentFollowupType
                    deepLinkIntent = null
                    customNotification = null
                }
                // Both title and text come from string resources, ignoring TITLE and BODY. With no
                // layout, the helper gets only these two strings.
                notificationType.equals("ACCOUNT_SUSPENDED", true) -> {
                    contentTitle = appContext.getString(
                        R.string.ids_txt_suspicious_activity,
                    )
                    contentText = appContext.getString(
                        R.string.ids_txt_account_suspended,
                    )
                    clickEventType = null
                    deepLinkIntent = null
                    customNotification = null
                }
                // The only branch that presets a deep link, the reviews screen rooted at
                // myaccount_dest. Setting deepLinkIntent here makes the default block below leave
                // it alone.
                notificationType.equals("PRODUCT_REVIEW", true) -> {
                    deepLinkIntent = productService.newMyReviewsActivityIntent(appContext)
                        .putExtra("navigation_task_root_id", R.id.myaccount_dest)
                    contentTitle = appContext.getString(
                        R.string.ids_com_product_review_first_subject,
                    )
                    contentText = appContext.getString(R.string.ids_txt_push_review_reminder)
                    clickEventType = locLabel ?: productReviewType
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle(contentTitle)
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .build()
                }
                // clickEventType is null here, ignoring LOC_LABEL, while the button carries the
                // same order-detail intent as the shipped branches.
                notificationType.equals("ORDER_DELIVERED", true) -> {
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_app_push_order_has_been_deliver),
                        orderNumber.toString(),
                    )
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle("melvoVan")
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .notificationButton0(
                            NotificationButton(
                                R.drawable.shippingtruck_gray,
                                appContext.getString(R.string.ids_btn_track_order_now),
                                PendingIntent.getActivity(
                                    appContext,
                                    orderNumber.hashCode(),
                                    get<MyAccountService>()
                                        .provideOrderDetailIntent(appContext, "FROM_PUSH")
                                        ?.putExtra("orderNumber", orderNumber)
                                        ?.putExtra("fromPushNotif", true),
                                    pendingIntentFlags,
                                ),
                            ),
                        )
                        .build()
                    clickEventType = null
                    deepLinkIntent = null
                }
                // The button's order-detail intent carries navigation_task_root_id, where the
                // shipped and delivered buttons carry fromPushNotif.
                notificationType.equals("ORDER_CLEARED", true) -> {
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_app_push_custom_clearance_completed),
                        orderNumber.toString(),
                    )
                    clickEventType = locLabel ?: "CUSTOMS_CLEARANCE"
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle("melvoVan")
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .notificationButton0(
                            NotificationButton(
                                R.drawable.shippingtruck_gray,
                                appContext.getString(R.string.ids_btn_track_package),
                                PendingIntent.getActivity(
                                    appContext,
                                    orderNumber.hashCode(),
                                    get<MyAccountService>()
                                        .provideOrderDetailIntent(appContext, "FROM_PUSH")
                                        ?.putExtra("orderNumber", orderNumber)
                                        ?.putExtra("navigation_task_root_id", R.id.myaccount_dest),
                                    pendingIntentFlags,
                                ),
                            ),
                        )
                        .build()
                    deepLinkIntent = null
                }

                // Title from resources, and text with the quantity substituted. When PRODUCT_QTY
                // is absent, quantity.toString() gives "null".
                notificationType.equals("ADD_ALL_2_CART", true) -> {
                    contentTitle = appContext.getString(R.string.ids_app_title_refilling)
                    contentText = CMSUtils.parameterReplace(
                        appContext.getString(R.string.ids_app_txt_refilling),
                        quantity.toString(),
                    )
                    clickEventType = locLabel ?: "REFILL_REMINDERS"
                    // The handler activity receives URL as its data Uri. deepLinkIntent is
                    // assigned before parsing, so the tap still opens the handler even if parsing
                    // throws. In that case the exception is reported to analytics tagged
                    // ADD_ALL_2_CART instead of failing the work.
                    val handlerIntent = Intent(appContext, NewDeepLinkHandlerActivity::class.java)
                    deepLinkIntent = handlerIntent
                    runCatching {
                        handlerIntent.data = Uri.parse(url)
                    }.exceptionOrNull()?.also {
                        AnalyticsUtil.getInstance().logNewRelicException(
                            PushHandledException(
                                "ADD_ALL_2_CART",
                            ),
                        )
                    }
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle(contentTitle)
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .build()
                }
                // Same URL pattern as ADD_ALL_2_CART, with MESSAGE_ID added.
                notificationType.equals("VIEW_ABANDON_CART", true) -> {
                    contentTitle = appContext.getString(R.string.ids_app_push_viewcart_title)
                    contentText = appContext.getString(R.string.ids_app_push_viewcart_body)
                    clickEventType = locLabel ?: "ABANDONED_CART_A"
                    val handlerIntent = Intent(appContext, NewDeepLinkHandlerActivity::class.java)
                    deepLinkIntent = handlerIntent
                    // If setting the data throws, the MESSAGE_ID putExtra after it in the same
                    // runCatching block is skipped too.
                    runCatching {
                        handlerIntent.data = Uri.parse(url)
                        handlerIntent.putExtra("MESSAGE_ID", messageId)
                    }.exceptionOrNull()?.also {
                        AnalyticsUtil.getInstance().logNewRelicException(
                            PushHandledException(
                                "VIEW_ABANDON_CART",
                            ),
                        )
                    }
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle(contentTitle)
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .build()
                }
                // A TITLE that is present replaces the default title even if it is blank. A
                // missing BODY becomes an empty string, which later sends the payload to the final
                // fallback. This layout has no images.
                notificationType.equals("REWARDS_REMINDER_7_DAYS", true) ||
                    notificationType.equals("REWARDS_REMINDER_30_DAYS", true) ||
                    notificationType.equals("REWARDS_REMINDER_48_HOURS", true) -> {
                    if (title != null) contentTitle = title.toString()
                    contentText = body ?: ""
                    val handlerIntent = Intent(appContext, NewDeepLinkHandlerActivity::class.java)
                    deepLinkIntent = handlerIntent
                    runCatching {
                        handlerIntent.data = Uri.parse(url)
                        handlerIntent.putExtra("MESSAGE_ID", messageId)
                    }.exceptionOrNull()?.also {
                        AnalyticsUtil.getInstance().logNewRelicException(
                            PushHandledException(
                                "REWARDS_REMINDER_7_DAYS",
                            ),
                        )
                    }
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle(contentTitle)
                        .contentText(contentText)
                        .build()

                    // Here LOC_LABEL wins only when it is non-empty, unlike the ?: branches.
                    // Otherwise each type gets its own label; for example,
                    // REWARDS_REMINDER_48_HOURS, in any letter case, gives rewards_2D_reminder.
                    clickEventType = when {
                        !locLabel.isNullOrEmpty() -> locLabel
                        notificationType.equals("REWARDS_REMINDER_7_DAYS", true) ->
                            "rewards_7D_reminder"
                        notificationType.equals("REWARDS_REMINDER_30_DAYS", true) ->
                            "rewards_30D_reminder"
                        notificationType.equals("REWARDS_REMINDER_48_HOURS", true) ->
                            "rewards_2D_reminder"
                        else -> null
                    }
                }
                // Case-sensitive match, so "order_delay" falls through to the else branch and then
                // to the final fallback. A missing TITLE gives an empty title, and a missing BODY
                // leads to the final fallback.
                notificationType.equals("ORDER_DELAY") -> {
                    contentTitle = title ?: ""
                    contentText = body ?: ""
                    val handlerIntent = Intent(appContext, NewDeepLinkHandlerActivity::class.java)
                    deepLinkIntent = handlerIntent
                    runCatching {
                        handlerIntent.data = Uri.parse(url)
                        handlerIntent.putExtra("MESSAGE_ID", messageId)
                    }.exceptionOrNull()?.also {
                        AnalyticsUtil.getInstance().logNewRelicException(
                            PushHandledException(
                                "ORDER_DELAY",
                            ),
                        )
                    }
                    clickEventType = locLabel ?: "ORDER_DELAY"
                    customNotification = CustomExpandedPushNotification.Builder(appContext)
                        .contentTitle(contentTitle)
                        .contentText(contentText)
                        .imgUrls(imgUrls)
                        .build()
                }
                // Builds no layout, so customNotification stays null and the helper gets only the
                // title, text and handler intent.
                notificationType.equals("SNS_UPCOMING") -> {
                    contentTitle = title ?: ""
                    contentText = body ?: ""
                    clickEventType = locLabel ?: "SNS_UPCOMING"
                    val handlerIntent = Intent(appContext, NewDeepLinkHandlerActivity::class.java)
                    deepLinkIntent = handlerIntent
                    runCatching {
                        handlerIntent.data = Uri.parse(url)
                        handlerIntent.putExtra("MESSAGE_ID", messageId)
                    }.exceptionOrNull()?.also {
                        AnalyticsUtil.getInstance().logNewRelicException(
                            PushHandledException(
                                "SNS_UPCOMING",
                            ),
                        )
                    }
                }
                else -> {
                    // Unknown types leave contentText null, which sends them to the final fallback
                    // below.
                    clickEventType = null
                    deepLinkIntent = null
                    customNotification = null
                }
            }
        }

        when {
            // Default tap target for branches that did not set one: order detail when orderNumber
            // exists, otherwise product detail for pid, otherwise the account screen. This order
            // differs from the untyped path. For example, a payload without a type but with both
            // pid and orderNumber shows back-in-stock text yet opens order detail.
            deepLinkIntent != null -> Unit
            orderNumber != null -> deepLinkIntent = get<MyAccountService>()
                .provideOrderDetailIntent(appContext, "FROM_PUSH")
                ?.putExtra("orderNumber", orderNumber)
                ?.putExtra("navigation_task_root_id", R.id.myaccount_dest)
            // Product detail is rooted at home_dest, while the order and account targets are
            // rooted at myaccount_dest.
            pid != null -> deepLinkIntent = productService.getProductDetailIntent(appContext, pid)
                .putExtra("navigation_task_root_id", R.id.home_dest)
            else -> deepLinkIntent = get<MyAccountService>()
                .provideMyAccountActivityIntent(appContext)
                ?.putExtra("navigation_task_root_id", R.id.myaccount_dest)
        }

        // Runs after the default block, so whatever tap target was picked carries the label, even
        // a null one. The fallback below may overwrite it.
        deepLinkIntent?.putExtra("clickEventType", clickEventType)

        // Unknown or empty notification: fall back to the payload's own title, body and deep link
        if (contentText == null || contentText.isBlank()) {
            // Besides unknown types, this catches known types whose text came out blank, such as a
            // reminder or ORDER_DELAY payload without BODY. Any deep link chosen above is
            // discarded, but customNotification keeps whatever the branch built.
            if (title == null) title = ""
            if (body == null) body = ""
            // After the two null checks above, title and body are non-null, so they smart-cast to
            // String here.
            contentTitle = title
            contentText = body
            // A fresh handler intent replaces any earlier one. The analytics message includes
            // title, body and LOC_LABEL, so the payload can be recognised when parsing fails.
            val handlerIntent = Intent(appContext, NewDeepLinkHandlerActivity::class.java)
            deepLinkIntent = handlerIntent
            runCatching {
                handlerIntent.data = Uri.parse(url)
                handlerIntent.putExtra("MESSAGE_ID", messageId)
            }.exceptionOrNull()?.also {
                AnalyticsUtil.getInstance().logNewRelicException(
                    PushHandledException(
                        "unknown notification type $title $body $locLabel",
                    ),
                )
            }
            // Replaces the branch's click label with the raw LOC_LABEL, which may be null.
            deepLinkIntent.putExtra("clickEventType", locLabel)
        }
        // Nothing is shown when the text is still blank, for example an unknown type with neither
        // TITLE nor BODY, or when an order or account intent provider returned null and no
        // fallback ran. For example, ORDER_SHIPPED with orderNumber 123 arrives here with the
        // shipped text and the order-detail tap intent.
        if (contentText.isNotNullOrBlank() && deepLinkIntent != null) {
            // customNotification may be null for text-only branches. The helper receives it as is,
            // together with the plain title and text.
            MelvoVanFirebaseMessagingHelper.triggerNotification(
                appContext,
                deepLinkIntent,
                contentTitle,
                contentText,
                customNotification,
            )
        }
    }
}
