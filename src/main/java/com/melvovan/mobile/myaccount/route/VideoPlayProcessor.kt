/*
 * Opens the service's video player intent for the deeplink's "videoId" parameter, wrapped with its
 * flag set to false. No navigation root extra is added. Exceptions are reported under "MyAccount"
 * and yield null.
 */
package com.melvovan.mobile.myaccount.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.VideoModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class VideoPlayProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // A missing videoId is passed to VideoModel as null rather than rejected. Only a null
            // params map fails here.
            val videoId : String? = target.params!!["videoId"]
            IntentWrapper(
            GlobalContext.get().get<MyAccountService>()
                .provideVideoPlayerIntent(context, VideoModel(videoId = videoId)),
                false)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("handle", t, "MyAccount")
            null
        }
    }
}
