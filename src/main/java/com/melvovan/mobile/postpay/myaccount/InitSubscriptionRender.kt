/*
 * Wraps a bound reference to MyAccountFragment.render as a one-argument function that receives
 * MyAccountViewState values, and runs each member through CrashHandleAspect. Each public member
 * makes a JoinPoint from its static part and packs itself, any argument and that JoinPoint into an
 * array. It then hands the matching AjcClosure to interceptTryAndCatch. The closure calls the
 * companion's aroundBody method, where the actual work is done. The four static parts are built
 * once in the companion init.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Function reference to [MyAccountFragment.render]; every member runs through [CrashHandleAspect].
 */
internal class `MyAccountFragment$initSubscription$1`(fragment: MyAccountFragment) :
    FunctionReference(1, fragment), Function1<Any?, Any?> {
  /**
   * Owner metadata also passes through the aspect; the value is cast to KDeclarationContainer?,
   * and getOwner_aroundBody2 always gives MyAccountFragment::class.
   */
  override fun getOwner(): KDeclarationContainer? {
    val point = Factory.makeJP(`ajc$tjp_1`, this, this)
    val args = arrayOf<Any?>(this, point)
    return CrashHandleAspect.aspectOf().interceptTryAndCatch(
        `MyAccountFragment$initSubscription$1$AjcClosure3`(args).linkClosureAndJoinPoint(69648)) as KDeclarationContainer?
  }

  /**
   * Resolves to "render" through ajc$tjp_2, AjcClosure5 and getName_aroundBody4.
   */
  override val name: String
    get() {
      val point = Factory.makeJP(`ajc$tjp_2`, this, this)
      val args = arrayOf<Any?>(this, point)
      return CrashHandleAspect.aspectOf().interceptTryAndCatch(
          `MyAccountFragment$initSubscription$1$AjcClosure5`(args).linkClosureAndJoinPoint(69648)) as String
    }

  /**
   * Returns render's JVM descriptor, which takes a MyAccountViewState and returns void, through
   * ajc$tjp_3, AjcClosure7 and getSignature_aroundBody6.
   */
  override fun getSignature(): String? {
    val point = Factory.makeJP(`ajc$tjp_3`, this, this)
    val args = arrayOf<Any?>(this, point)
    return CrashHandleAspect.aspectOf().interceptTryAndCatch(
        `MyAccountFragment$initSubscription$1$AjcClosure7`(args).linkClosureAndJoinPoint(69648)) as String?
  }

  /**
   * Typed entry point that puts the state in slot 1 and the JoinPoint in slot 2. AjcClosure1 casts
   * slot 1 to a non-null MyAccountViewState, so state is expected to be non-null.
   */
  fun invoke(state: MyAccountViewState?) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, state)
    val args = arrayOf<Any?>(this, state, point)
    CrashHandleAspect.aspectOf().interceptTryAndCatch(
        `MyAccountFragment$initSubscription$1$AjcClosure1`(args).linkClosureAndJoinPoint(69648))
  }

  /**
   * Generic Function1 entry that casts the argument to MyAccountViewState?, so a value of another
   * type throws ClassCastException. It delegates to the typed invoke and returns Unit.
   */
  override fun invoke(p1: Any?): Any? {
    invoke(p1 as MyAccountViewState?)
    return Unit
  }

  /**
   * The static parts map one-to-one to the intercepted members: tjp_0 invoke, tjp_1 getOwner,
   * tjp_2 getName and tjp_3 getSignature, paired with closures 1, 3, 5 and 7.
   */
  companion object {
    private val `ajc$tjp_0` : JoinPoint.StaticPart
    private val `ajc$tjp_1` : JoinPoint.StaticPart
    private val `ajc$tjp_2` : JoinPoint.StaticPart
    private val `ajc$tjp_3` : JoinPoint.StaticPart

    init {
      val factory = Factory("MyAccountFragment.kt", `MyAccountFragment$initSubscription$1`::class.java)
      `ajc$tjp_0` = factory.makeSJP(
        "method-execution", 
        factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$initSubscription\$1", "com.melvovan.mobile.postpay.myaccount.MyAccountViewState", "p1", "", "void"), 
        0)
      `ajc$tjp_1` = factory.makeSJP(
        "method-execution", 
        factory.makeMethodSig("11", "getOwner", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$initSubscription\$1", "", "", "", "kotlin.reflect.KDeclarationContainer"), 
        0)
      `ajc$tjp_2` = factory.makeSJP(
        "method-execution", 
        factory.makeMethodSig("11", "getName", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$initSubscription\$1", "", "", "", "java.lang.String"), 
        0)
      `ajc$tjp_3` = factory.makeSJP(
        "method-execution", 
        factory.makeMethodSig("11", "getSignature", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$initSubscription\$1", "", "", "", "java.lang.String"), 
        0)
    }

    /**
     * Passes the view state to render on receiver, the fragment bound in the constructor.
     */
    @JvmStatic
    fun invoke_aroundBody0(self: `MyAccountFragment$initSubscription$1`, p1: MyAccountViewState, point: JoinPoint) {
      (self.receiver as MyAccountFragment).render(p1)
    }

    /**
     * This method and the two after it return fixed reflection data for MyAccountFragment.render
     * and do not use self or point.
     */
    @JvmStatic
    fun getOwner_aroundBody2(self: `MyAccountFragment$initSubscription$1`, point: JoinPoint): KDeclarationContainer =
        MyAccountFragment::class

    @JvmStatic
    fun getName_aroundBody4(self: `MyAccountFragment$initSubscription$1`, point: JoinPoint): String = "render"

    @JvmStatic
    fun getSignature_aroundBody6(self: `MyAccountFragment$initSubscription$1`, point: JoinPoint): String =
        "render(Lcom/melvovan/mobile/postpay/myaccount/MyAccountViewState;)V"
  }
}
