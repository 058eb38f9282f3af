/*
 * Supplies a MyListActionsViewModel from the fragment through Koin's getViewModel, and wraps the
 * lookup in two layers of CrashHandleAspect around advice. invoke builds a join point and passes a
 * ViewModelLambda2Closure3 to the product-module advice. That closure calls invoke_aroundBody2,
 * which passes a ViewModelLambda2Closure1 to the legacy-module advice, and that closure calls
 * invoke_aroundBody0 to do the lookup. Exceptions caught along the way are reported to
 * HandleExceptionUtils and become null, so callers must handle a null view model.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

/**
 * Nothing in this class reads the four fields except invoke_aroundBody0, which passes them
 * unchanged to getViewModel. owner and parameters stay as functions and are not evaluated here.
 */
class ViewModelLambda2(private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<DefinitionParameters>?) : Lambda<ViewModel?>(0), Function0<ViewModel?> {

    override fun invoke(): ViewModel? {
        var returnObj:ViewModel?
        try{
            // Each call gets a new join point that binds tjp0 to this instance. The closure state
            // carries it so the inner layers receive the same one.
            val makeJP = Factory.makeJP(tjp0,this,this)
            val closure = ViewModelLambda2Closure3(arrayOf<Any?>(
                this,makeJP)
            )
            val tJPAround = try {
                CrashHandleAspect.aspectOf().interceptTryAndCatchForProductModule(closure.linkStackClosureAndJoinPoint(69648))
            } finally {
                // unlink is in finally so it always pairs with the link call, even when the advice
                // throws.
                closure.unlink()
            }

            // If the advice returns something other than a ViewModel, this cast throws. The catch
            // below turns that into null.
            returnObj = tJPAround as ViewModel?
        }catch(ex:Exception){
            HandleExceptionUtils.handleException("invoke",ex)
            return null
        }

        return returnObj
    }

    companion object{
       /**
        * Set once in the companion's init, before any invoke runs. It holds the method signature
        * and source location that every join point made here refers to.
        */
       private var tjp0:JoinPoint.StaticPart
       init{
            val factory = Factory("SharedViewModelExt.kt",ViewModelLambda2::class.java)
            tjp0 = factory.makeSJP("method-execution",factory.makeMethodSig("11","invoke","com.melvovan.mobile.product.mylist.view.MyListFolderChooseBottomSheet\$special\$\$inlined\$sharedViewModel\$default\$2","","","","androidx.lifecycle.ViewModel"),39)
       }

        fun  invoke_aroundBody0(it:ViewModelLambda2,joinPoint:JoinPoint):ViewModel?{
            var returnObj:Any?
            try{
                val fragment = it.fragment
                val qualifier = it.qualifier
                val owner = it.owner
                val parameters = it.parameters
                // Asks Koin for MyListActionsViewModel with the stored qualifier, owner and
                // parameters. Any failure is reported and gives null.
                returnObj = fragment.getViewModel(qualifier,owner, MyListActionsViewModel::class, parameters)
            }catch(ex:Exception){
                  HandleExceptionUtils.handleException("invoke",ex)
                  returnObj = null
            }

            return returnObj as ViewModel?
      }

       /**
        * Reuses the join point it receives instead of making a new one. It has no catch of its
        * own, so failures rise to the product-module advice and to invoke's catch.
        */
       fun  invoke_aroundBody2(it:ViewModelLambda2,joinPoint:JoinPoint):ViewModel?{
           var returnObj:Any?
           val closure = ViewModelLambda2Closure1(arrayOf<Any?>(
               it,joinPoint)
           )
           val tJPAround = try {
               CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(closure.linkStackClosureAndJoinPoint(69648))
           } finally {
               closure.unlink()
           }

           returnObj = tJPAround as ViewModel?
           return returnObj
       }
    }
}
