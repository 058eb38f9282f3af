package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.CrashReporter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutComposeViewBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderASFragment : BottomSheetDialogFragment(), MyAccountComponent {

    companion object {
        private const val SHOW_BOTH_SHADOW = 1
        private const val SHOW_BOTTOM_SHADOW = 2
        private const val SHOW_TOP_SHADOW = 3
        private const val HIDE_SHADOW = 4

        @CrashReporter
        fun newInstance(pid: Int): OrderASFragment = OrderASFragment().apply {
            arguments = Bundle().apply {
                putInt("OrderAsProductId", pid)
            }
        }
    }

    // 优先使用父 Fragment 作为 ViewModel 的宿主，通过 Koin 创建实例
    internal val viewModel: OrderDetailViewModel by viewModels(
        ownerProducer = {
            if (parentFragment != null) requireParentFragment() else this
        },
        factoryProducer = {
            viewModelFactory {
                initializer { getKoin().get<OrderDetailViewModel>() }
            }
        }
    )
    private var pid: Int = 0
    private var behavior: BottomSheetBehavior<*>? = null
    internal val shadowColor = Color(0x1F000000)
    private var binding: LayoutComposeViewBinding? = null

    internal var isMelatoninWarningProduct = false

    internal var auMelatoninChecked = false

    internal var currentPagerState: PagerState? = null
    internal var currentCoroutineScope: CoroutineScope? = null

    @CrashReporter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument yields pid 0.
        pid = arguments?.getInt("OrderAsProductId") ?: 0
        viewModel.cmsDataSource.getCmskeyPerCountry(
            mapOf(
                "IDS_AS_MELATONIN_NOTICE_TITLE" to "IDS_AS_MELATONIN_NOTICE_TITLE",
                "IDS_AS_SIMPLE_MELATONIN_INFO" to "IDS_AS_SIMPLE_MELATONIN_INFO"
            )
        )
    }

    @CrashReporter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutComposeViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @CrashReporter
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The framework's cancel path is shut off so every back press and outside tap goes through
        // handleBackPress; without this the sheet would close from any pager page instead of
        // stepping back.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // 添加物理返回键监听
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                handleBackPress()
                true
            } else {
                false
            }
        }

        dialog.setOnShowListener {
            try {
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                // The sheet view is looked up only once the dialog is shown; if it is missing,
                // behavior stays null and the sheet keeps its default state.
                behavior = bottomSheet?.let {
                    // 设置背景透明
                    it.setBackgroundColor(Color.Transparent.toArgb())
                    // 获取 BottomSheetBehavior
                    BottomSheetBehavior.from(it).apply {
                        // 禁用折叠状态
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(e);
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.composeContainer?.setContent {
            OrderAsFlowPage()
        }
    }
    internal fun handleBackPress() {
        runCatching {
            // The pager state and scope are set from the Compose content; before they are set,
            // back presses do nothing rather than dismissing.
            val pagerState = currentPagerState ?: return
            val scope = currentCoroutineScope ?: return

            // 检查当前页面流程
            val pageFlow = viewModel.pageFlow
            val currentPage = pagerState.currentPage
            // getOrNull keeps a page index beyond pageFlow from throwing; a null step falls
            // through to dismiss.
            val currentStep = pageFlow.getOrNull(currentPage)

            Timber.d("OrderASFragment handleBackPress: currentStep=${currentStep?.flowType}")

            // 只有在特定步骤才回退，其他情况直接关闭
            when {
                // Flow types 1 and 2 step back one page instead of closing; every other step, or a
                // missing one, closes the sheet.
                currentStep?.flowType == 1 -> {
                    scope.launch {
                        scrollToPreviousPage(pagerState)
                    }
                }
                currentStep?.flowType == 2 -> {
                    scope.launch {
                        scrollToPreviousPage(pagerState)
                    }
                }
                // 其他情况：直接关闭弹窗
                else -> {
                    // Any failure above is logged and also dismisses, so a back press never leaves
                    // the sheet open with no way out.
                    this.dismiss()
                }
            }
        }.onFailure { e ->
            Timber.e(e, "handleBackPress error")
            // 异常时直接关闭
            this.dismiss()
        }
    }

}
