/*
 * Supplies a Koin ViewModelOwner built from the fragment's host activity rather than from the
 * fragment itself. invoke creates a join point and passes a ViewModelOwnerLambda1Closure3 to the
 * product-module advice. That closure runs invoke_aroundBody2, which passes a
 * ViewModelOwnerLambda1Closure1 to the legacy-module advice, and that closure runs
 * invoke_aroundBody0. Failures at the inner and outer levels are reported to HandleExceptionUtils
 * and end as null.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda1(private val fragment: Fragment) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        var returnObj:ViewModelOwner?
        try{
            // The join point binds the static part tjp0 to this instance and goes into the closure
            // state for the inner layers.
            val makeJP = Factory.makeJP(tjp0,this,this)
            val closure = ViewModelOwnerLambda1Closure3(arrayOf<Any?>(
                this,makeJP)
            )
            val tJPAround = try {
                CrashHandleAspect.aspectOf().interceptTryAndCatchForProductModule(closure.linkStackClosureAndJoinPoint(69648))
            } finally {
                // Runs in finally so the closure is unlinked even when the advice throws.
                closure.unlink()
            }

            // A result of the wrong type fails this cast and is caught below as null.
            returnObj = tJPAround as ViewModelOwner?
        }catch(ex:Exception){
            HandleExceptionUtils.handleException("invoke",ex)
            return null
        }

        return returnObj
    }

    companion object{
       private var tjp0:JoinPoint.StaticPart
       init{
           val factory = Factory("SharedViewModelExt.kt",ViewModelOwnerLambda1::class.java)
           tjp0 = factory.makeSJP("method-execution",factory.makeMethodSig("11","invoke","com.melvovan.mobile.product.mylist.view.MyListFolderChooseBottomSheet\$special\$\$inlined\$sharedViewModel\$default\$1","","","","org.koin.android.viewmodel.ViewModelOwner"),35)
       }
        fun  invoke_aroundBody0(it:ViewModelOwnerLambda1,joinPoint:JoinPoint):ViewModelOwner?{
            var returnObj:Any?
            try{
                // requireActivity throws when the fragment has no activity, for example before it
                // is attached. That exception is caught here and yields a null owner.
                returnObj = ViewModelOwner.from(it.fragment.requireActivity())
            }catch(ex:Exception){
                HandleExceptionUtils.handleException("invoke",ex)
                returnObj = null
            }

            return returnObj
        }

       /**
        * Passes on the join point it was given and does not catch exceptions, so errors reach
        * invoke.
        */
       fun  invoke_aroundBody2(it:ViewModelOwnerLambda1,joinPoint:JoinPoint):ViewModelOwner?{
           var returnObj:Any?
           val closure = ViewModelOwnerLambda1Closure1(arrayOf<Any?>(
               it,joinPoint)
           )
           val tJPAround = try {
               CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(closure.linkStackClosureAndJoinPoint(69648))
           } finally {
               closure.unlink()
           }

           returnObj = tJPAround as ViewModelOwner?
           return returnObj
       }
    }
}
