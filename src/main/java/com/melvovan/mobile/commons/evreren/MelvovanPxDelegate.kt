package com.melvovan.mobile.commons.evreren

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.evreren.mobile_sdk.EvreRenDelegate
import java.util.HashMap
import timber.log.Timber

/**
 * Description:
 * Listener for processing errors or events received from the Evreren SDK
 */
class MelvovanPxDelegate : EvreRenDelegate{
    /**
     * Each callback only logs; failures are passed to HandleExceptionUtils so an error raised in a
     * logging call never propagates back into the EvreRen SDK.
     */
    override fun evrerenChallengeCancelledHandler(appId: String)=try{
        Timber.d("MelvovanPxDelegate evrerenChallengeCancelledHandler appId: $appId")
    }catch (e:Exception){
        HandleExceptionUtils.handleException("evrerenChallengeCancelledHandler",e,"Commons")
    }

    override fun evrerenChallengeRenderedHandler(appId: String)=try{
        Timber.d("MelvovanPxDelegate evrerenChallengeRenderedHandler appId: $appId")
    }catch (e:Exception){
        HandleExceptionUtils.handleException("evrerenChallengeRenderedHandler",e,"Commons")
    }

    override fun evrerenChallengeRenderFailedHandler(appId: String)=try{
        Timber.d("MelvovanPxDelegate evrerenChallengeRenderFailedHandler appId: $appId")
    }catch (e:Exception){
        HandleExceptionUtils.handleException("evrerenChallengeRenderFailedHandler",e,"Commons")
    }

    override fun evrerenChallengeSolvedHandler(appId: String)=try{
        Timber.d("MelvovanPxDelegate evrerenChallengeSolvedHandler appId: $appId")
    }catch (e:Exception){
        HandleExceptionUtils.handleException("evrerenChallengeSolvedHandler",e,"Commons")
    }

    /**
     * The updated headers are not stored here; callers read current headers on demand through
     * EvreRenUtil.httpHeaders.
     */
    override fun evrerenHeadersWereUpdated(headers: HashMap<String, String>, appId: String)=try{
        Timber.d("MelvovanPxDelegate evrerenHeadersWereUpdated appId: $appId")
    }catch (e:Exception){
        HandleExceptionUtils.handleException("evrerenHeadersWereUpdated",e,"Commons")
    }

    /**
     * The url may be null, so it is logged through string templating, which prints "null" rather
     * than throwing.
     */
    override fun evrerenRequestBlockedHandler(url: String?, appId: String)=try{
        Timber.d("MelvovanPxDelegate evrerenRequestBlockedHandler url: $url, appId: $appId")
    }catch (e:Exception){
        HandleExceptionUtils.handleException("evrerenRequestBlockedHandler",e,"Commons")
    }

}
