/*
 * Builds a Koin ViewModelOwner from the activity that hosts the fragment. Two layers of
 * CrashHandleAspect advice wrap the call. invoke hands a ViewModelOwnerLambda3Closure3 to the
 * product-module advice, whose closure calls invoke_aroundBody2. That method hands a
 * ViewModelOwnerLambda3Closure1 to the legacy-module advice, whose closure calls
 * invoke_aroundBody0 to do the work. Errors caught along this path are reported to
 * HandleExceptionUtils and result in null.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda3(private val fragment: Fragment) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        var returnObj:ViewModelOwner?
        try{
            // A new join point is made on each call from the shared tjp0, with this instance as
            // both this and target.
            val makeJP = Factory.makeJP(tjp0,this,this)
            val closure = ViewModelOwnerLambda3Closure3(arrayOf<Any?>(
                this,makeJP)
            )
            val tJPAround = try {
                CrashHandleAspect.aspectOf().interceptTryAndCatchForProductModule(closure.linkStackClosureAndJoinPoint(69648))
            } finally {
                // Unlinking in finally keeps link and unlink paired whether or not the advice
                // throws.
                closure.unlink()
            }

            // This cast throws if the advice returns another type, and the catch then returns
            // null.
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
           val factory = Factory("SharedViewModelExt.kt",ViewModelOwnerLambda3::class.java)
           tjp0 = factory.makeSJP("method-execution",factory.makeMethodSig("11","invoke","com.melvovan.mobile.product.mylist.view.MyListFolderChooseBottomSheet\$special\$\$inlined\$sharedViewModel\$default\$3","","","","org.koin.android.viewmodel.ViewModelOwner"),35)
       }
        fun  invoke_aroundBody0(it:ViewModelOwnerLambda3,joinPoint:JoinPoint):ViewModelOwner?{
            var returnObj:Any?
            try{
                // If the fragment is not attached, requireActivity throws. The exception is
                // reported and the owner becomes null.
                returnObj = ViewModelOwner.from(it.fragment.requireActivity())
            }catch(ex:Exception){
                HandleExceptionUtils.handleException("invoke",ex)
                returnObj = null
            }

            return returnObj
        }

       /**
        * Forwards the join point it receives. It has no catch, so any exception goes up to the
        * product-module advice and invoke.
        */
       fun  invoke_aroundBody2(it:ViewModelOwnerLambda3,joinPoint:JoinPoint):ViewModelOwner?{
           var returnObj:Any?
           val closure = ViewModelOwnerLambda3Closure1(arrayOf<Any?>(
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
