/*
 * A FrameLayout that inflates a folder summary layout and shows the selected Folder's name, item
 * count and lock icon. Every read and write of the selection goes through two nested
 * CrashHandleAspect layers. The public accessor builds a JoinPoint and calls the product-module
 * interceptor. That interceptor's closure reaches a companion method, which calls the
 * legacy-module interceptor, whose closure finally runs the plain body. Each plain body catches
 * its own Exception and reports it to HandleExceptionUtils, and a failed read comes back as null,
 * just like an empty selection.
 */
package com.melvovan.mobile.product.mylist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.fullstory.FS
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FolderSelectedViewBinding

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

class FolderSelectedView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Set once in init; inflating with attachToRoot true makes the layout a child of this view, so
     * the binding's views are already in its hierarchy.
     */
    private var binding: FolderSelectedViewBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            FolderSelectedViewBinding.inflate(inflater, this, true)
    }

    /**
     * Backing value read by getSelectedFolder_aroundBody0 and written by
     * setSelectedFolder_aroundBody4.
     */
    private var selectedFolder: Folder? = null

    companion object {
        // Join point metadata used by CrashHandleAspect around the accessors.
        private val `ajc$tjp_0`: JoinPoint.StaticPart
        private val `ajc$tjp_1`: JoinPoint.StaticPart

        /**
         * The static parts are built once, when the class loads: tjp_0 describes the getter
         * returning Folder, and tjp_1 describes the setter taking a Folder named value. The public
         * accessors pass them to Factory.makeJP on each call.
         */
        init {
            val factory = Factory("FolderSelectedView.kt", FolderSelectedView::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getSelectedFolder",
                    "com.melvovan.mobile.product.mylist.view.FolderSelectedView", "", "", "",
                    "com.melvovan.mobile.content.mylist.model.Folder"), 18)
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setSelectedFolder",
                    "com.melvovan.mobile.product.mylist.view.FolderSelectedView",
                    "com.melvovan.mobile.content.mylist.model.Folder", "value", "", "void"), 21)
        }

        @JvmStatic
        fun getSelectedFolder_aroundBody0(view: FolderSelectedView, point: JoinPoint): Folder? {
            return try {
                view.selectedFolder
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSelectedFolder", e)
                null
            }
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun getSelectedFolder_aroundBody2(view: FolderSelectedView, point: JoinPoint): Folder? {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(view, point)
            val closure: AroundClosure = `FolderSelectedView$AjcClosure1`(os)
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            val result: Any?
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                // unlink runs both on success and before a caught error is rethrown, so the link
                // made above is undone on either path.
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
            return result as Folder?
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun setSelectedFolder_aroundBody4(view: FolderSelectedView, value: Folder?, point: JoinPoint) {
            try {
                view.selectedFolder = value

                view.binding.apply {
                    // A null folder clears the name text.
                    tvName.text = value?.name
                    // For null the count shows 0 without brackets; for a folder with itemsCount 5
                    // it shows (5).
                    tvCount.text = if (value == null) "0" else "(${value.itemsCount})"
                    // The lock icon is only updated when the folder reports a share type.
                    val shareType = value?.shareType
                    if (shareType != null) {
                        // A shareType of 1 selects lined_lock_open; any other value, such as 0 or
                        // 2, selects lined_lock.
                        val typeRes = if (shareType == 1) {
                            R.drawable.lined_lock_open
                        } else {
                            R.drawable.lined_lock
                        }
                        __fsTypeCheck_302b3932fa576d6432ac3367761c0af3(ivSecurity, typeRes)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSelectedFolder", e)
            }
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun setSelectedFolder_aroundBody6(view: FolderSelectedView, folder: Folder?, point: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            // This order must match the casts in AjcClosure5: view at state[0], folder at
            // state[1], JoinPoint at state[2].
            val os = arrayOf<Any?>(view, folder, point)
            val closure: AroundClosure = `FolderSelectedView$AjcClosure5`(os)
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        @JvmStatic
        fun __fsTypeCheck_302b3932fa576d6432ac3367761c0af3(view: AppCompatImageView, resId: Int) {
            if (view is ImageView) {
                FS.Resources_setImageResource(view as ImageView, resId)
                return
            }
            view.setImageResource(resId)
        }
    }

    /**
     * Public getter: runs the product-module interceptor around AjcClosure3, so the value passes
     * both interceptor layers before the result is cast back to Folder?.
     */
    @Throws(Throwable::class)
    fun getSelectedFolder(): Folder? {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        val closure: AroundClosure = `FolderSelectedView$AjcClosure3`(os)
        val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        val result: Any?
        try {
            result = aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
        return result as Folder?
    }

    /**
     * Public setter: takes the same two-layer path as the getter, and the new value is carried
     * both in the JoinPoint and in the closure state.
     */
    @Throws(Throwable::class)
    fun setSelectedFolder(value: Folder?) {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, value)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, value, point)
        val closure: AroundClosure = `FolderSelectedView$AjcClosure7`(os)
        val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }
}
