/*
 * A one-argument callback that passes a Retrofit Response to the presenter's deleteAnswerResponse,
 * with the call routed through CrashHandleAspect.interceptTryAndCatch. invoke packs its arguments
 * into the matching closure, and the aspect runs that closure, which reaches invoke_aroundBody0.
 * The companion builds the join point's static part once, during class initialization.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import retrofit2.Response

internal class `QuestionAnswerPresenterImpl$deleteAnswer$1`
internal constructor(private val presenter: QuestionAnswerPresenterImpl) : Lambda<Unit>(
  1
), (Response<ResponseBody>) -> Unit {

  override fun invoke(response: Response<ResponseBody>) {
    try {
      // The slot order this, response, join point must match the casts in the closure's run.
      // makeJP records this as both the executing object and the target, with response as the only
      // argument.
      val aspectClosure =
        `QuestionAnswerPresenterImpl$deleteAnswer$1$AjcClosure1`(
          arrayOf(
            this,
            response,
            Factory.makeJP(`ajc$tjp_0`, this, this, response)
          )
        )
      // The body runs inside the crash-handling aspect.
      CrashHandleAspect.aspectOf().interceptTryAndCatch(
        aspectClosure.linkClosureAndJoinPoint(
          0x11010
        )
      )
    } catch (throwable: Throwable) {
      // Any throwable from the aspect or the body reaches the caller unchanged.
      throw throwable
    }

  }

  companion object {
    /**
     * This describes execution of invoke with a single Response parameter. It stays null until the
     * companion initializer runs.
     */
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      `ajc$preClinit`()
    }
    private fun `ajc$preClinit`() {
      val factory = Factory(
        "QuestionAnswerPresenterImpl.kt",
        `QuestionAnswerPresenterImpl$deleteAnswer$1`::class.java
      )
      `ajc$tjp_0` = factory
          .makeSJP(
            "method-execution",
            factory.makeMethodSig(
              "11", "invoke",
              "com.melvovan.mobile.content.questionanswer.QuestionAnswerPresenterImpl\$deleteAnswer\$1",
              "retrofit2.Response", "response", "", "void"
            ), 0
          )
    }

    @JvmStatic
    fun invoke_aroundBody0(
      lambda: `QuestionAnswerPresenterImpl$deleteAnswer$1`,
      response: Response<ResponseBody>,
      joinPoint: JoinPoint
    ) {
      // This is the real body that the aspect proceeds into. It only forwards the response.
      lambda.presenter.deleteAnswerResponse(response)
    }
  }
}
