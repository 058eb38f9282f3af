/*
 * Describes a reflective reference to the javaClass property of a ChatBotWebViewFragment as a
 * singleton PropertyReference1. Its name, signature, owner and get members each build a join point
 * from a static part set up in preClinit. Each wraps its arguments in the matching
 * JavaClassPropertyAjcClosure and returns whatever CrashHandleAspect.interceptTryAndCatch yields,
 * cast to the declared type. The closures call the static aroundBody functions below, which hold
 * the real answers.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import com.melvovan.aop.CrashHandleAspect

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal object JavaClassProperty : PropertyReference1() {
   /**
    * One static part for each of the four members, all lateinit and assigned only in preClinit.
    */
   private lateinit var namePart: JoinPoint.StaticPart
   private lateinit var signaturePart: JoinPoint.StaticPart
   private lateinit var ownerPart: JoinPoint.StaticPart
   private lateinit var getPart: JoinPoint.StaticPart

   /**
    * The object's init runs once, on first access, so the four parts are set before any member can
    * make a join point from them.
    */
   init {
      preClinit();
   }

   public override val name: String
      get() {
         val joinPoint = Factory.makeJP(namePart, this, this);
         return CrashHandleAspect.aspectOf().interceptTryAndCatch(
            JavaClassPropertyAjcClosure1(arrayOf<Any?>(this, joinPoint)).linkClosureAndJoinPoint(69648)) as String;
      }

   public override fun getOwner(): KDeclarationContainer {
      val joinPoint = Factory.makeJP(ownerPart, this, this);
      return CrashHandleAspect.aspectOf().interceptTryAndCatch(
         JavaClassPropertyAjcClosure5(arrayOf<Any?>(this, joinPoint)).linkClosureAndJoinPoint(69648)) as KDeclarationContainer;
   }

   public override fun getSignature(): String {
      val joinPoint = Factory.makeJP(signaturePart, this, this);
      return CrashHandleAspect.aspectOf().interceptTryAndCatch(
         JavaClassPropertyAjcClosure3(arrayOf<Any?>(this, joinPoint)).linkClosureAndJoinPoint(69648)) as String;
   }

   /**
    * Unlike the other members, this one returns the result uncast. The receiver goes into the
    * closure state between this object and the join point.
    */
   public override operator fun get(receiver: Any?): Any? {
      val joinPoint = Factory.makeJP(getPart, this, this, receiver);
      return CrashHandleAspect.aspectOf().interceptTryAndCatch(
         JavaClassPropertyAjcClosure7(arrayOf<Any?>(this, receiver, joinPoint)).linkClosureAndJoinPoint(69648));
   }

   /**
    * The receiver must be a ChatBotWebViewFragment, and null or any other type fails the cast. The
    * result is that object's runtime Class.
    */
   @JvmStatic
   internal fun get_aroundBody8(property: JavaClassProperty, receiver: Any?, joinPoint: JoinPoint): Any {
      return (receiver as ChatBotWebViewFragment).javaClass;
   }

   @JvmStatic
   internal fun name_aroundBody2(property: JavaClassProperty, joinPoint: JoinPoint): String {
      return "javaClass";
   }

   /**
    * The owner is the package container built from the kotlin.jvm.JvmClassMappingKt class with
    * module name com.melvovan.app. Class.forName throws ClassNotFoundException if that class
    * cannot be loaded.
    */
   @JvmStatic
   internal fun owner_aroundBody6(property: JavaClassProperty, joinPoint: JoinPoint): KDeclarationContainer {
      return Reflection.getOrCreateKotlinPackage(Class.forName("kotlin.jvm.JvmClassMappingKt"), "com.melvovan.app");
   }

   /**
    * A JVM descriptor for a getJavaClass method that takes an Object and returns a Class.
    */
   @JvmStatic
   internal fun signature_aroundBody4(property: JavaClassProperty, joinPoint: JoinPoint): String {
      return "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;";
   }

   /**
    * Each static part records a method-execution join point. Its signature lists the method name,
    * parameter types and names, and return type, with the declaring type given as
    * ChatBotWebViewFragment$login$1$1 rather than this object.
    */
   private fun preClinit() {
      val factory = Factory("ChatBotWebViewFragment.kt", JavaClassProperty::class.java);
      namePart = factory.makeSJP(
         "method-execution", factory.makeMethodSig("1", "getName", "com.melvovan.mobile.postpay.ada.chatbot.ChatBotWebViewFragment\$login\$1\$1", "", "", "", "java.lang.String"), 0
      );
      signaturePart = factory.makeSJP(
         "method-execution", factory.makeMethodSig("1", "getSignature", "com.melvovan.mobile.postpay.ada.chatbot.ChatBotWebViewFragment\$login\$1\$1", "", "", "", "java.lang.String"), 0
      );
      ownerPart = factory.makeSJP(
         "method-execution", factory.makeMethodSig("1", "getOwner", "com.melvovan.mobile.postpay.ada.chatbot.ChatBotWebViewFragment\$login\$1\$1", "", "", "", "kotlin.reflect.KDeclarationContainer"), 0
      );
      getPart = factory.makeSJP(
         "method-execution", factory.makeMethodSig("1", "get", "com.melvovan.mobile.postpay.ada.chatbot.ChatBotWebViewFragment\$login\$1\$1", "java.lang.Object", "receiver", "", "java.lang.Object"), 0
      );
   }
}
