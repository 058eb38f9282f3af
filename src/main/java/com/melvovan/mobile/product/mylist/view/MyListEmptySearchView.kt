/*
 * Shows or hides an empty-search message view, and fills its text with the searched phrase when
 * shown. Each public call makes two hops through CrashHandleAspect. show builds a JoinPoint and
 * hands a closure to the product-module advice. That closure's run calls showIntercepted, which
 * hands a second closure to the legacy-module advice, and that closure's run calls showBody. hide
 * follows the same two hops to hideBody. A hop goes on only if its advice proceeds, and the static
 * parts in the companion are built once and shared by every call.
 */
package com.melvovan.mobile.product.mylist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

class MyListEmptySearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

	/**
	 * Inflating with attachToRoot set makes the layout's views children of this FrameLayout, which
	 * is where showBody later looks for tvSuggest.
	 */
	init {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.mylist_empty_search_view, this, true)
	}

	// Runs the body through the product-module crash advice, which in turn applies the legacy-module advice
	fun show(phrase: String?) {
		val point = Factory.makeJP(showStaticPart, this, this, phrase)
		val aspect = CrashHandleAspect.aspectOf()
		// The array order view, phrase, point must match the indices
		// MyListEmptySearchViewAjcClosure3 reads back from its state.
		val closure: AroundClosure = MyListEmptySearchViewAjcClosure3(arrayOf<Any?>(this, phrase, point))
		val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
		// The link is undone on both the normal path and the thrown path before rethrowing, so no
		// closure stays linked after the call.
		try {
			aspect.interceptTryAndCatchForProductModule(proceedingPoint)
			closure.unlink()
		} catch (e: Throwable) {
			closure.unlink()
			throw e
		}
	}

	fun hide() {
		val point = Factory.makeJP(hideStaticPart, this, this)
		val aspect = CrashHandleAspect.aspectOf()
		val closure: AroundClosure = MyListEmptySearchViewAjcClosure7(arrayOf<Any?>(this, point))
		val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
		try {
			aspect.interceptTryAndCatchForProductModule(proceedingPoint)
			closure.unlink()
		} catch (e: Throwable) {
			closure.unlink()
			throw e
		}
	}

	companion object {
		private val showStaticPart: JoinPoint.StaticPart
		private val hideStaticPart: JoinPoint.StaticPart

		/**
		 * Runs once, when the class is first used, and show and hide reuse these static parts for
		 * every JoinPoint they build.
		 */
		init {
			val factory = Factory("MyListEmptySearchView.kt", MyListEmptySearchView::class.java)
			showStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "show", "com.melvovan.mobile.product.mylist.view.MyListEmptySearchView",
					"java.lang.String", "phrase", "", "void"), 20)
			hideStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "hide", "com.melvovan.mobile.product.mylist.view.MyListEmptySearchView", "",
					"", "", "void"), 26)
		}

		@JvmStatic
		internal fun showBody(view: MyListEmptySearchView, phrase: String?, point: JoinPoint) {
			try {
				// If tvSuggest is not found, the text is left unchanged but the view is still made
				// visible. A null phrase becomes an empty string before the placeholder is
				// replaced.
				view.findViewById<AppCompatTextView>(R.id.tvSuggest)?.let {
					it.text = CMSUtils.parameterReplace(view.resources.getString(R.string.ids_txt_mylist_no_result_body), phrase ?: "")
				}
				view.visibility = View.VISIBLE
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("show", e)
			}
		}

		@JvmStatic
		internal fun showIntercepted(view: MyListEmptySearchView, phrase: String?, point: JoinPoint) {
			val aspect = CrashHandleAspect.aspectOf()
			val closure: AroundClosure = MyListEmptySearchViewAjcClosure1(arrayOf<Any?>(view, phrase, point))
			val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
			try {
				aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
				closure.unlink()
			} catch (e: Throwable) {
				closure.unlink()
				throw e
			}
		}

		@JvmStatic
		internal fun hideBody(view: MyListEmptySearchView, point: JoinPoint) {
			try {
				view.visibility = View.GONE
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("hide", e)
			}
		}

		@JvmStatic
		internal fun hideIntercepted(view: MyListEmptySearchView, point: JoinPoint) {
			val aspect = CrashHandleAspect.aspectOf()
			val closure: AroundClosure = MyListEmptySearchViewAjcClosure5(arrayOf<Any?>(view, point))
			val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
			try {
				aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
				closure.unlink()
			} catch (e: Throwable) {
				closure.unlink()
				throw e
			}
		}
	}
}
