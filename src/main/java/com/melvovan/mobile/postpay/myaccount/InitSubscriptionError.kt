/*
 * Wraps a bound reference to MyAccountFragment.onError as a one-argument function whose members
 * each run through CrashHandleAspect. Each public member builds a JoinPoint from a static part
 * held in the companion. It then packs itself, any argument and that JoinPoint into an array and
 * passes the matching AjcClosure to interceptTryAndCatch. That closure calls the companion's
 * aroundBody method, which holds the actual logic. The static parts are created once, in the
 * companion init.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Function reference to the fragment's error handler; every member runs through [CrashHandleAspect].
 */
internal class `MyAccountFragment$initSubscription$2`(fragment: MyAccountFragment) :
    FunctionReference(1, fragment), Function1<Any?, Any?> {
  /**
   * Reflection metadata also goes through the aspect; the closure's value is cast to
   * KDeclarationContainer?, and getOwner_aroundBody2 always yields MyAccountFragment::class.
   */
  override fun getOwner(): KDeclarationContainer? {
    val point = Factory.makeJP(`ajc$tjp_1`, this, this)
    val args = arrayOf<Any?>(this, point)
    return CrashHandleAspect.aspectOf().interceptTryAndCatch(
        `MyAccountFragment$initSubscription$2$AjcClosure3`(args).linkClosureAndJoinPoint(69648)) as KDeclarationContainer?
  }

  /**
   * Resolves to "onError" by way of ajc$tjp_2, AjcClosure5 and getName_aroundBody4.
   */
  override val name: String
    get() {
      val point = Factory.makeJP(`ajc$tjp_2`, this, this)
      val args = arrayOf<Any?>(this, point)
      return CrashHandleAspect.aspectOf().interceptTryAndCatch(
          `MyAccountFragment$initSubscription$2$AjcClosure5`(args).linkClosureAndJoinPoint(69648)) as String
    }

  /**
   * Returns the JVM descriptor of onError, which takes a Throwable and returns void, via
   * ajc$tjp_3, AjcClosure7 and getSignature_aroundBody6.
   */
  override fun getSignature(): String? {
    val point = Factory.makeJP(`ajc$tjp_3`, this, this)
    val args = arrayOf<Any?>(this, point)
    return CrashHandleAspect.aspectOf().interceptTryAndCatch(
        `MyAccountFragment$initSubscription$2$AjcClosure7`(args).linkClosureAndJoinPoint(69648)) as String?
  }

  /**
   * Typed entry point that puts e in slot 1 and the JoinPoint in slot 2. AjcClosure1 casts slot 1
   * to a non-null Throwable, so e is expected to be non-null.
   */
  fun invoke(e: Throwable?) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, e)
    val args = arrayOf<Any?>(this, e, point)
    CrashHandleAspect.aspectOf().interceptTryAndCatch(
        `MyAccountFragment$initSubscription$2$AjcClosure1`(args).linkClosureAndJoinPoint(69648))
  }

  /**
   * Generic Function1 entry that casts its argument to Throwable?, so any other type throws
   * ClassCastException. It then delegates to the typed invoke and returns Unit.
   */
  override fun invoke(p1: Any?): Any? {
    invoke(p1 as Throwable?)
    return Unit
  }

  /**
   * Each static part describes one intercepted member: tjp_0 invoke, tjp_1 getOwner, tjp_2 getName
   * and tjp_3 getSignature, paired with closures 1, 3, 5 and 7.
   */
  companion object {
    private val `ajc$tjp_0` : JoinPoint.StaticPart
    private val `ajc$tjp_1` : JoinPoint.StaticPart
    private val `ajc$tjp_2` : JoinPoint.StaticPart
    private val `ajc$tjp_3` : JoinPoint.StaticPart

    init {
      val factory = Factory("MyAccountFragment.kt", `MyAccountFragment$initSubscription$2`::class.java)
      `ajc$tjp_0` = factory.makeSJP(
        "method-execution", 
        factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$initSubscription\$2", "java.lang.Throwable", "p1", "", "void"), 
        0)
      `ajc$tjp_1` = factory.makeSJP(
        "method-execution", 
        factory.makeMethodSig("11", "getOwner", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$initSubscription\$2", "", "", "", "kotlin.reflect.KDeclarationContainer"), 
        0)
      `ajc$tjp_2` = factory.makeSJP(
        "method-execution", 
        factory.makeMethodSig("11", "getName", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$initSubscription\$2", "", "", "", "java.lang.String"), 
        0)
      `ajc$tjp_3` = factory.makeSJP(
        "method-execution", 
        factory.makeMethodSig("11", "getSignature", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$initSubscription\$2", "", "", "", "java.lang.String"), 
        0)
    }

    /**
     * Forwards the error to onError on receiver, the fragment given to the constructor.
     */
    @JvmStatic
    fun invoke_aroundBody0(self: `MyAccountFragment$initSubscription$2`, p1: Throwable, point: JoinPoint) {
      (self.receiver as MyAccountFragment).onError(p1)
    }

    /**
     * This method and the two after it return constant reflection data for
     * MyAccountFragment.onError and ignore self and point.
     */
    @JvmStatic
    fun getOwner_aroundBody2(self: `MyAccountFragment$initSubscription$2`, point: JoinPoint): KDeclarationContainer =
        MyAccountFragment::class

    @JvmStatic
    fun getName_aroundBody4(self: `MyAccountFragment$initSubscription$2`, point: JoinPoint): String = "onError"

    @JvmStatic
    fun getSignature_aroundBody6(self: `MyAccountFragment$initSubscription$2`, point: JoinPoint): String =
        "onError(Ljava/lang/Throwable;)V"
  }
}
