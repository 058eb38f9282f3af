/*
 * A one-argument callback that hands an Answers result to the presenter's populateWithResult, with
 * the call routed through CrashHandleAspect.interceptTryAndCatch. invoke wraps its arguments in
 * the matching closure, and the aspect runs the closure, which reaches invoke_aroundBody0. The
 * companion builds the join point's static part once, during class initialization.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.product.questionanswer.models.Answers
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `QuestionAnswerPresenterImpl$getAnswers$1`
internal constructor(private val presenter: QuestionAnswerPresenterImpl) : Lambda<Unit>(
  1
), (Answers) -> Unit {

  override fun invoke(answers: Answers) {
    try {
      // The slots this, answers, join point must stay in this order, because the closure's run
      // casts them by index. makeJP records this as both the executing object and the target.
      val aspectClosure =
        `QuestionAnswerPresenterImpl$getAnswers$1$AjcClosure1`(
          arrayOf(
            this, answers,
            Factory.makeJP(`ajc$tjp_0`, this, this, answers)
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
     * This describes execution of invoke with a single answers parameter. It remains null until
     * ajc$preClinit runs in the companion's init block.
     */
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      `ajc$preClinit`()
    }
    private fun `ajc$preClinit`() {
      val factory = Factory(
        "QuestionAnswerPresenterImpl.kt",
        `QuestionAnswerPresenterImpl$getAnswers$1`::class.java
      )
      `ajc$tjp_0` = factory
          .makeSJP(
            "method-execution",
            factory.makeMethodSig(
              "11", "invoke",
              "com.melvovan.mobile.content.questionanswer.QuestionAnswerPresenterImpl\$getAnswers\$1",
              "com.melvovan.mobile.content.questionanswer.models.Answers", "answers", "", "void"
            ), 0
          )
    }

    @JvmStatic
    fun invoke_aroundBody0(
      lambda: `QuestionAnswerPresenterImpl$getAnswers$1`,
      answers: Answers,
      joinPoint: JoinPoint
    ) {
      // This is the real body that the aspect proceeds into. It only forwards the answers to the
      // presenter.
      lambda.presenter.populateWithResult(answers)
    }
  }
}
