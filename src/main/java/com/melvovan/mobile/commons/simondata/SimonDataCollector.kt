/*
 * Builds analytics events with device, partner and user details and sends them through a Retrofit
 * ApiService on an IO coroutine scope. initialize must run before logEvent, because it creates the
 * service that every send uses. setUserId, setUserEmail and setUserPhone fill a shared attribute
 * map that compose reads when it builds each event. Each send result or failure is emitted on
 * statesFlow as an SdResponse or SdException, and clear empties the attributes.
 */
package com.melvovan.mobile.commons.simondata

import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.commons.simondata.model.SdContext
import com.melvovan.mobile.commons.simondata.model.SdDevice
import com.melvovan.mobile.commons.simondata.model.SdEvent
import com.melvovan.mobile.commons.simondata.model.SdTraits
import com.melvovan.mobile.commons.simondata.model.properties.SdProperty
import com.melvovan.mobile.commons.simondata.model.properties.SdUserInfo
import com.melvovan.mobile.commons.simondata.states.SdException
import com.melvovan.mobile.commons.simondata.states.SdResponse
import com.melvovan.mobile.commons.simondata.states.SdState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber
import java.security.MessageDigest
import java.time.Instant
import java.util.TimeZone

/**
 * The private constructor means the single collector built in SingletonHolder, exposed as
 * instance, is the only way to get one.
 */
class SimonDataCollector private constructor() {
    private lateinit var apiService : ApiService
    enum class Host(val url: String) {
        PROD("https://simonsignal.com/"),
        STAGING("https://staging.simonsignal.com/"),
        DEV("https://dev.simonsignal.com/")
    }

    companion object {
        private const val SDK_NAME = "simon.android"
        private const val SDK_VERSION = "1.0.0"
        private const val ATTR_USER_ID = "attr_user_id"
        private const val ATTR_USER_EMAIL = "attr_user_email"
        private const val ATTR_USER_PHONE = "attr_user_phone"

        val instance: SimonDataCollector = SingletonHolder.holder
    }

    private var partnerId : String? = null
    private var partnerSecret : String? = null
    private val attributes = mutableMapOf<String, String>()
    /**
     * With no replay and one extra buffer slot, collectors see only states emitted after they
     * subscribe, and tryEmit has room for one pending state while a subscriber is slow.
     */
    internal val mutableStatesFlow = MutableSharedFlow<SdState>(0, 1)
    val statesFlow = mutableStatesFlow.asSharedFlow()

    private val job = SupervisorJob()
    /**
     * Uncaught failures in a send, such as an exception thrown by sendEvents, become SdException
     * states; a fresh coroutine does the emit because the handler itself cannot suspend.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        CoroutineScope(Dispatchers.Default).launch {
            mutableStatesFlow.emit(SdException(exception))
        }
    }
    /**
     * The SupervisorJob keeps one failed send from cancelling the other sends or the scope.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + job + exceptionHandler)

    private object SingletonHolder {
        val holder = SimonDataCollector()
    }

    fun initialize(partnerId:String? = null, partnerSecret : String? = null, type:Host = Host.DEV) {
        this.partnerId = partnerId
        this.partnerSecret = partnerSecret
        // Calling initialize again replaces the service and the partner credentials, and events
        // composed after that carry the new partner values.
        apiService =  RetrofitFactory.getApiService(type.url)
    }

    fun setUserId(id : String) {
        attributes[ATTR_USER_ID] = id
    }

    fun setUserEmail(email : String) {
        attributes[ATTR_USER_EMAIL] = email
    }

    fun setUserPhone(phone : String) {
        attributes[ATTR_USER_PHONE] = phone
    }

    fun logEvent(composable: SdComposable) {
        // A null compose() result means nothing is sent and no state is emitted.
        composable.compose()?.let { logEvent(it) }
    }

    fun logEvent(customizable: SdCustomizable) {
        customizable.compose()?.let { logEvent(it) }
    }

    fun logEvent(event: SdEvent) {
        // Without initialize the event is dropped; tryEmit is used because this function does not
        // suspend.
        if (!::apiService.isInitialized){
            mutableStatesFlow.tryEmit(SdException("SimonDataCollector has not been initialized"))
            return
        }
       ioScope.launch {
           val response = apiService.sendEvents(event)
           Timber.v("SimonData--- logEvent:" + response.code())
           mutableStatesFlow.emit(SdResponse(response.isSuccessful, response.message(), response.code()))
       }
    }

    /**
     * Cancels sends still in flight; the job itself stays active, so events logged later are
     * still sent.
     */
    fun clear() {
        job.cancelChildren()
        attributes.clear()
    }

    /**
     * The timezone field is the raw offset in minutes, which ignores daylight saving: for
     * UTC+02:00, 7200000 ms / 1000 / 60 = 120. The user id is read at compose time, so setUserId
     * must run first for it to be included.
     */
    fun compose(eventType: String, properties : SdProperty) = SdEvent(
        eventType,
        properties,
        ClientPresetting.clientInfo?.deviceId,
        composeContext(),
        partnerId,
        partnerSecret,
        Instant.now().epochSecond,
        TimeZone.getDefault().rawOffset.div(1000).div(60),
        composeTraits(),
        "track",
        attributes[ATTR_USER_ID]
    )

    private fun composeContext() = SdContext(
        false,
        composeDevice(),
        SDK_NAME,
        version = SDK_VERSION,
        userAgent = ClientPresetting.clientInfo?.userAgent,
    )

    private fun composeDevice() = SdDevice(type = ClientPresetting.clientInfo?.platform)

    private fun composeTraits() =  SdTraits (
        null,
        userInfo = SdUserInfo(
            email = attributes[ATTR_USER_EMAIL]?.getSha256(),
            phoneNumber = attributes[ATTR_USER_PHONE]?.getSha256()
        )
    )
    private fun toHex(byteArray: ByteArray): String {
        val sb = StringBuilder()  // StringBuilder (string will be altered)
        for (b in byteArray) {
            // Masking with 0xFF turns byte -1 into "ff", and byte 10 gives "a", which is padded to
            // "0a", so each byte yields exactly two characters.
            val element = Integer.toHexString(b.toInt() and 0xFF)  // byte to non-negative hex-String
            if (element.length == 1) sb.append("0").append(element)
            else sb.append(element)
        }
        return sb.toString()
    }

    private fun String.getSha256(): String? {
        // toByteArray encodes as UTF-8; any failure returns null, so the hashed field is left
        // empty.
        return runCatching {
            MessageDigest
                .getInstance("SHA-256")
                .digest(toByteArray())
                .let(::toHex)
        }.getOrNull()
    }
}
