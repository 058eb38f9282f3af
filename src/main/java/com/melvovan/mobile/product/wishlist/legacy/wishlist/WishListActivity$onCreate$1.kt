/*
 * Wraps SearchHistoryLayoutBinding.bind in a one-argument function whose call passes through two
 * CrashHandleAspect around advices. The typed invoke builds a join point from the static part
 * prepared at init and hands a WishListActivity$onCreate$1$AjcClosure3 to the product-module
 * advice. Proceeding there runs invoke_aroundBody2, which wraps the call in
 * WishListActivity$onCreate$1$AjcClosure1 for the legacy-module advice. Proceeding from that
 * reaches invoke_aroundBody0, which does the bind.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.SearchHistoryLayoutBinding

import kotlin.jvm.internal.FunctionReferenceImpl

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

// Reference to SearchHistoryLayoutBinding.bind, routed through the crash-handling aspect.
internal object `WishListActivity$onCreate$1`:FunctionReferenceImpl(1,SearchHistoryLayoutBinding::class.java,"bind","bind(Landroid/view/View;)Lcom/melvovan/mobile/app/databinding/SearchHistoryLayoutBinding;",0),Function1<Any?,Any?>{
    /**
     * Only ajc$preClinit sets this field. The declaration must stay above the init block, since
     * Kotlin runs initializers in order and would otherwise reset the field to null.
     */
    private var `ajc$tjp_0`:JoinPoint.StaticPart?=null

    init{
        `ajc$preClinit`()
        }

    private fun `ajc$preClinit`(){
        var factory=Factory("WishListActivity.kt",`WishListActivity$onCreate$1`::class.java)
        `ajc$tjp_0`=factory.makeSJP("method-execution",factory.makeMethodSig("11","invoke","com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity\$onCreate\$1","android.view.View","p0","","com.melvovan.mobile.app.databinding.SearchHistoryLayoutBinding"),0)
        }

    fun invoke(p0:View?):SearchHistoryLayoutBinding?{
        var makeJP=Factory.makeJP(`ajc$tjp_0`,this,this,p0)
        var aspect=CrashHandleAspect.aspectOf()
        var args:Array<Any?> =arrayOf(this,p0,makeJP)
        var closure:AroundClosure=`WishListActivity$onCreate$1$AjcClosure3`(args)
        var pjp:ProceedingJoinPoint=closure.linkStackClosureAndJoinPoint(0x11010)
        // unlink runs in finally, so the closure is detached from the join point even when the
        // advice throws.
        try{return aspect.interceptTryAndCatchForProductModule(pjp)as SearchHistoryLayoutBinding?}finally{closure.unlink()
            }
        }

    override fun invoke(p1:Any?):Any?{
        // Any exception from the typed call goes to HandleExceptionUtils, and this function then
        // returns null.
        try{return invoke(p1 as View?)}catch(e:Exception){HandleExceptionUtils.handleException("invoke",e)
            return null
            }
        }

    @JvmStatic fun invoke_aroundBody2(ð:`WishListActivity$onCreate$1`,p0:View?,p1:JoinPoint):SearchHistoryLayoutBinding?{
        var aspect=CrashHandleAspect.aspectOf()
        var args:Array<Any?> =arrayOf(ð,p0,p1)
        var closure:AroundClosure=`WishListActivity$onCreate$1$AjcClosure1`(args)
        var pjp:ProceedingJoinPoint=closure.linkStackClosureAndJoinPoint(0x11010)
        try{return aspect.interceptTryAndCatchForLegacyModule(pjp)as SearchHistoryLayoutBinding?}finally{closure.unlink()
            }
        }

    @JvmStatic fun invoke_aroundBody0(ð:`WishListActivity$onCreate$1`,p0:View?,p1:JoinPoint):SearchHistoryLayoutBinding?{
        // A null p0 makes !! throw NullPointerException, which is caught here, so the call yields
        // null instead of a binding.
        try{return SearchHistoryLayoutBinding.bind(p0!!)}catch(e:Exception){HandleExceptionUtils.handleException("invoke",e)
            return null
            }
        }
    }
