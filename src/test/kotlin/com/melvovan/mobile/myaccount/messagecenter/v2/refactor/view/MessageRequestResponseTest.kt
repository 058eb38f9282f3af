/*
 * Checks that a successful response reaches the caller intact: a bare view model, with only its
 * initial state given, runs one request whose answer is already a success.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view

import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** A message centre request that answers with a successful response hands that response to its caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MessageRequestResponseTest {

    @Test
    fun aSuccessfulResponseReachesTheCallerWhole() {
        val model = object : BaseViewModel<Int, Int>() {
            // The only abstract member the anonymous subclass has to supply here; the view state
            // stays untouched.
            override fun getInitialViewState() = 0
        }
        var result: Any? = null
        // The Unconfined dispatcher starts coroutines at once on the calling thread, which lets
        // the assertion read result straight after the call. The last lambda also writes into
        // result, so if it runs instead of the success lambda, result is not "done".
        model.launchRequest(CoroutineScope(Dispatchers.Unconfined), { Response.success("done") },
            { response: Response<String> -> result = response.body() }, { result = it })
        assertEquals("done", result)
    }
}
