/*
 * A second one-argument callback that, like `QuestionAnswerPresenterImpl$getItems$1`, hands a
 * Questions result to the presenter's populateWithResult through
 * CrashHandleAspect.interceptTryAndCatch. invoke wraps its arguments in its own closure, and the
 * aspect runs it, reaching invoke_aroundBody0. The companion builds the join point's static part
 * once, during class initialization.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.product.questionanswer.models.Questions
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `QuestionAnswerPresenterImpl$getItems$2`
internal constructor(private val presenter: QuestionAnswerPresenterImpl) : Lambda<Unit>(
  1
), (Questions) -> Unit {

  override fun invoke(questions: Questions) {
    try {
      // The slots this, questions, join point must stay in this order, because the closure's run
      // casts them by index. makeJP records this as both the executing object and the target.
      val aspectClosure =
        `QuestionAnswerPresenterImpl$getItems$2$AjcClosure1`(
          arrayOf(
            this, questions,
            Factory.makeJP(`ajc$tjp_0`, this, this, questions)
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
     * This describes execution of this class's invoke with one questions parameter. It stays null
     * until the companion initializer has run.
     */
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      `ajc$preClinit`()
    }
    private fun `ajc$preClinit`() {
      val factory = Factory(
        "QuestionAnswerPresenterImpl.kt",
        `QuestionAnswerPresenterImpl$getItems$2`::class.java
      )
      `ajc$tjp_0` = factory
          .makeSJP(
            "method-execution",
            factory.makeMethodSig(
              "11", "invoke",
              "com.melvovan.mobile.content.questionanswer.QuestionAnswerPresenterImpl\$getItems\$2",
              "com.melvovan.mobile.content.questionanswer.models.Questions", "questions", "", "void"
            ), 0
          )
    }

    @JvmStatic
    fun invoke_aroundBody0(
      lambda: `QuestionAnswerPresenterImpl$getItems$2`,
      questions: Questions,
      joinPoint: JoinPoint
    ) {
      // This is the real body that the aspect proceeds into. It only forwards the questions to the
      // presenter.
      lambda.presenter.populateWithResult(questions)
    }
  }
}
