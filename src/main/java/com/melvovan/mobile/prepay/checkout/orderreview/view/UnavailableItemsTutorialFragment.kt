/*
 * Shows a checkout tutorial overlay that cuts a transparent hole over a caller-supplied rectangle,
 * points a caret at it and places an explanatory panel just above it. The caller sets highlight,
 * rect and questionMarkLeft before the view is created, because onCreateView and onViewCreated
 * read them only once. Either button removes the fragment from its parent manager. The learn-more
 * button then asks the OrderReviewFragmentR tagged "orderReviewR" to show its unavailable-items
 * popup. Exceptions go to HandleExceptionUtils under the "Checkout" tag instead of propagating.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.prepay.databinding.DialogCustomerEducationBinding
import com.warkiz.widget.SizeUtils
import kotlin.math.max

class UnavailableItemsTutorialFragment : BaseFragment() {

    private var _binding: DialogCustomerEducationBinding? = null
    /**
     * Returns null instead of throwing when read before onCreateView, after reporting the error.
     * Callers still apply !!, so the failure surfaces inside their own try blocks.
     */
    private val binding: DialogCustomerEducationBinding?
        get() {
            try {
                return _binding!!
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBinding", e, "Checkout")
                return null
            }
        }

    /**
     * The JvmName annotations rename the generated accessors so they don't collide with the
     * explicit getHighlight/setHighlight functions below, which have the same JVM signatures.
     */
    @get:JvmName("highlightValue")
    @set:JvmName("setHighlightValue")
    var highlight: Boolean = true
    /**
     * Screen area to expose, in pixels. Its top edge also decides where the panel is placed.
     */
    @get:JvmName("rectValue")
    @set:JvmName("setRectValue")
    var rect: Rect = Rect()
    /**
     * Raw pixel left margin for the caret. onViewCreated raises it to at least 20dp.
     */
    @get:JvmName("questionMarkLeftValue")
    @set:JvmName("setQuestionMarkLeftValue")
    var questionMarkLeft: Int = 20

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {


            _binding = DialogCustomerEducationBinding.inflate(inflater)

            // 设置hollowView的透明区域
            binding!!.hollowView.hollowRect =
                if (highlight) RectF(rect) else RectF()

            // 拦截点击事件
            binding!!.hollowView.setOnClickListener {

            }
            return binding!!.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            // Returning null leaves the fragment without a view, so onViewCreated is not called.
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // The params object is edited in place before the first layout pass, so it takes
            // effect without being reassigned.
            val layoutParams = binding!!.caret.layoutParams as LinearLayout.LayoutParams
            // For example, at density 3, 20dp is 60px, so a questionMarkLeft of 40 gives 60 and 90
            // stays 90.
            layoutParams.leftMargin = max(SizeUtils.dp2px(requireContext(), 20F), questionMarkLeft)
            super.onViewCreated(view, savedInstanceState)
            binding!!.learnMoreButton.setOnClickListener {
                try {
                    // commitAllowingStateLoss lets the removal commit even after state was saved.
                    // The as? cast below yields null, and skips the popup, when the tagged
                    // fragment is missing or of another type.
                    parentFragmentManager.beginTransaction().remove(this)
                        .commitAllowingStateLoss()

                    (parentFragmentManager.findFragmentByTag("orderReviewR") as? OrderReviewFragmentR)?.showUnavailableItemsPopup()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Checkout")
                }
            }

            binding!!.gotItButton.setOnClickListener {
                try {
                    parentFragmentManager.beginTransaction().remove(this)
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "Checkout")
                }
            }

            // 测量完成后将面板放到高亮区域上方
            binding!!.tutorialPanel.post {
                try {
                    // Runs after measurement, so the measured heights are real. For example,
                    // rect.top 800, panel 300 and caret 30 give a top margin of 464. The margin
                    // can go negative when rect.top is smaller than those heights.
                    val layoutParams: LinearLayout.LayoutParams =
                        binding!!.tutorialPanel.layoutParams as LinearLayout.LayoutParams
                    layoutParams.topMargin =
                        rect.top -
                                binding!!.tutorialPanel.measuredHeight -
                                binding!!.caret.measuredHeight -
                                6
                    // Reassigning the params requests a new layout, which is needed because the
                    // first pass already ran.
                    binding!!.tutorialPanel.layoutParams = layoutParams
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$2", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }

    }

    /**
     * 是否要高亮显示区域
     * false: 正常显示
     * true: 显示透明区域
     * 默认 true
     */
    fun getHighlight(): Boolean {
        try {
            return highlight
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHighlight", e, "Checkout")
            return false
        }
    }

    /**
     * 设置是否要高亮显示区域
     */
    fun setHighlight(value: Boolean) {
        try {
            highlight = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setHighlight", e, "Checkout")
        }
    }

    /**
     * Declared nullable only for the exception path; the field itself is never null.
     */
    fun getRect(): Rect? {
        try {
            return rect
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRect", e, "Checkout")
            return null
        }
    }

    fun setRect(value: Rect) {
        try {
            // Stores the caller's Rect itself, so later edits to it affect the panel position. The
            // hole is copied into a RectF in onCreateView.
            rect = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRect", e, "Checkout")
        }
    }

    fun getQuestionMarkLeft(): Int {
        try {
            return questionMarkLeft
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getQuestionMarkLeft", e, "Checkout")
            return 0
        }
    }

    fun setQuestionMarkLeft(value: Int) {
        try {
            questionMarkLeft = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setQuestionMarkLeft", e, "Checkout")
        }
    }
}
