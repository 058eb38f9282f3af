/*
 * Shows a product comparison table on a product detail page and keeps the root view hidden until
 * the comparison view model emits a ShowTable state. After the view is created, the fragment
 * observes the detail view model's product data. It passes each product's pid and root category
 * name to the comparison view model, then renders that model's state by building the table or
 * hiding the root. Tapping a sample cell opens that product's page, and tapping a rating cell
 * opens its reviews, each after tracking calls. Nearly every method and callback catches its own
 * exceptions and hands them to HandleExceptionUtils instead of letting them propagate.
 */
package com.melvovan.mobile.product.pdp.comparison

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.base.ui.fragment.BaseFragment
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.FragmentPdpComparisonBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.usePidSafely
import com.melvovan.mobile.product.pdp.comparison.table.TableMaker
import com.melvovan.mobile.product.pdp.comparison.table.items.RatingItem
import com.melvovan.mobile.product.pdp.comparison.table.items.SampleItem
import com.melvovan.mobile.product.pdp.comparison.table.items.TableItem
import com.melvovan.mobile.product.pdp.comparison.table.items.dp2px
import com.melvovan.mobile.product.pdp.comparison.table.models.Row
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.reviewkt.reviewsDestination
import com.melvovan.mobile.product.track.MelvovanTrackingManger

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.Koin

open class ComparisonFragment : BaseFragment(), ProductComponent {

  private lateinit var binding: FragmentPdpComparisonBinding

  /**
   * Resolved lazily without synchronization on first access. If Koin cannot supply the model, the
   * error is reported and the value stays null, so every later use goes through ?. and does
   * nothing.
   */
  private val viewModel: ComparisonViewModel? by lazy(LazyThreadSafetyMode.NONE) {
    try {
      getViewModel<ComparisonViewModel>(owner = { ViewModelOwner.from(this) })
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      null
    }
  }

  /**
   * Must be assigned before onViewCreated, because initObserver reads it there. If it is unset,
   * the access throws inside initObserver's try, the exception is reported, and no observers are
   * registered.
   */
  lateinit var productDetailViewModel: ProductDetailViewModel
  /**
   * Set only when fetchComparisonTable runs its block. goToComparedPdp compares against it, so
   * tapping the current product's own column does not navigate.
   */
  private var pid: String = ""

  /**
   * A tap acts only when the comparison view model returns a product for the tapped id; otherwise
   * it is ignored without any tracking. Sample taps also send a select-item event with the product
   * and its index as position.
   */
  private val onItemClickListener = object : TableMaker.OnItemClickListener {
    override fun onClick(item: TableItem, index: Int) {
      try {
        when (item) {
          is SampleItem -> {
            viewModel?.getProduct(item.pid)?.let {
              MelvovanTrackingManger.selectItem("pdp comparison table", productInfo = it, position = index)
              MelvovanTrackingManger.simpleTrackEvent("pdp_comparison_table_click")
              goToComparedPdp(item.pid)
            }
          }

          is RatingItem -> {
            // A rating item's pid is nullable, so the lookup uses orEmpty, while
            // goToComparedReviews receives the raw value and skips a null one.
            if (viewModel?.getProduct(item.pid.orEmpty()) != null) {
              MelvovanTrackingManger.linkClick("ratings", "pdp comparison table")
              MelvovanTrackingManger.simpleTrackEvent("pdp_comparison_table_click")
              goToComparedReviews(item.pid)
            }
          }
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("onClick", e)
      }
    }
  }

  override fun getKoin(): Koin = super<ProductComponent>.getKoin()

  /**
   * The root starts GONE so nothing shows before a ShowTable state arrives. If inflation throws,
   * the fragment returns a null view.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return try {
      binding = FragmentPdpComparisonBinding.inflate(inflater, container, false)
      binding.root.visibility = View.GONE
      binding.root
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onCreateView", e)
      null
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    try {
      super.onViewCreated(view, savedInstanceState)
      initView(view)
      initObserver()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onViewCreated", e)
    }
  }

  /**
   * Forwards to the view model only while the root view is VISIBLE, which happens only after a
   * ShowTable state. A hidden or detached table therefore reports nothing.
   */
  fun onViewAppearance() {
    try {
      if (view?.visibility == View.VISIBLE) {
        viewModel?.onViewAppearance()
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onViewAppearance", e)
    }
  }

  private fun initView(view: View) {
    try {
      // With Configs.isIclPdpEnabled false, the method returns here, leaving the title and divider
      // as inflated.
      view.visibility = View.GONE

      if (!Configs.isIclPdpEnabled) return

      binding.title.run {
        this.textSize = fontSize.titleMd.value.toFloat()
        this.typeface = Typeface.create(this.typeface, Typeface.BOLD)
      }

      if (!Configs.isIclPdpEnabled) return
      (binding.divider.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        // The divider gets 16 dp side margins and a 1 dp height. The edited params are assigned
        // back to the view so the layout picks up the change.
        val margin = 16.dp2px.toInt()
        height = 1.dp2px.toInt()
        marginStart = margin
        marginEnd = margin

        binding.divider.layoutParams = this
        binding.divider.setBackgroundResource(R.color.gray34)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("initView", e)
    }
  }

  private fun initObserver() {
    try {
      // Each emission carrying data re-requests the comparison for that product's pid and root
      // category. Emissions whose data is null are skipped.
      productDetailViewModel.productDetailKt.observe(viewLifecycleOwner) {
        try {
          it.data?.run {
            fetchComparisonTable(pid, rootCategoryName)
          }
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("invoke", e)
        }
      }


      // If the comparison view model could not be created, nothing is observed here and the root
      // stays GONE.
      viewModel?.state?.observe(viewLifecycleOwner) {
        try {
          render(it)
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("invoke", e)
        }
      }

    } catch (e: Exception) {
      HandleExceptionUtils.handleException("initObserver", e)
    }
  }

  private fun fetchComparisonTable(pid: String, rootCategoryName: String?) {
    try {
      // The pid is stored and the request sent only if usePidSafely runs this block. Otherwise the
      // previously stored pid is kept.
      pid.usePidSafely {
        this.pid = pid
        viewModel?.fetchProductComparison(pid, rootCategoryName.orEmpty())
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("fetchComparisonTable", e)
    }
  }

  /**
   * ShowTable builds the rows before making the root visible. HideTable only hides the root and
   * does not touch rows already in the container.
   */
  private fun render(viewState: ComparisonViewState) {
    try {
      when (viewState) {
        is ComparisonViewState.ShowTable -> {
          showTable(viewState.comparisonRows)
          view?.visibility = View.VISIBLE
        }

        is ComparisonViewState.HideTable -> {
          view?.visibility = View.GONE
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("render", e)
    }
  }

  private fun showTable(comparisonRows: List<Row>) {
    try {
      view?.let { view ->
        // In RTL the table has to start scrolled to its right edge
        if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
          // post defers the scroll until after layout, when the scroll view has measured its
          // content width.
          view.post {
            try {
              view.findViewById<HorizontalScrollView>(R.id.table_view).fullScroll(View.FOCUS_RIGHT)
            } catch (e: Exception) {
              HandleExceptionUtils.handleException("showTable\$lambda\$4\$lambda\$3", e)
            }
          }
        }

        val llContainer = view.findViewById<LinearLayout>(R.id.table_container)
        // make fills table_container with the rows, and attachTitle then wires the sticky_titles
        // view. The more/less toggle is enabled only above seven rows: 8 rows show it, 7 do not.
        TableMaker(llContainer).apply {
          setOnItemClickListener(this@ComparisonFragment.onItemClickListener)
          make(comparisonRows)

          attachTitle(view.findViewById(R.id.sticky_titles))
          setupMoreLess(view, this, comparisonRows.size > 7)
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("showTable", e)
    }
  }

  private fun goToComparedPdp(comparedPid: String) {
    try {
      // Tapping the column of the product already on screen does nothing.
      if (pid != comparedPid) {
        (activity as? BaseActivityInterface)?.goToProductInfo(comparedPid)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("goToComparedPdp", e)
    }
  }

  /**
   * Open so a subclass can replace it. The default passes the id as the "pid" extra to
   * reviewsDestination and plays a slide-in-from-right transition.
   */
  protected open fun goToComparedReviews(comparedPid: String?) {
    try {
      comparedPid?.let { pid ->
        val intent = Intent(
          context,
          reviewsDestination
        )
        intent.putExtra("pid", pid)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("goToComparedReviews", e)
    }
  }

  private fun setupMoreLess(view: View, tableMaker: TableMaker, moreLessEnable: Boolean) {
    try {
      val clShowMoreLess = view.findViewById<ConstraintLayout>(R.id.clMoreLessContainer)
      val tvShowMoreLess = view.findViewById<TextView>(R.id.tv_more_less)
      val ivShowMoreLess = view.findViewById<ImageView>(R.id.iv_more_less)

      // The container is hidden for short tables, but its click listener is still attached.
      clShowMoreLess.visibility = if (moreLessEnable) View.VISIBLE else View.GONE
      clShowMoreLess.setOnClickListener {
        try {
          MelvovanTrackingManger.buttonClick("show more", "pdp comparison table")
          // collapse() runs on every tap, and isCollapsed is read afterwards to pick the result.
          // When collapsed, the arrow rotates to 180 degrees and the label uses ids_lbl_show_more;
          // otherwise the arrow returns to 0 and the label uses ids_lbl_show_less.
          tableMaker.collapse()
          if (tableMaker.isCollapsed) {
            ivShowMoreLess.animate()
              .rotation(180f)
              .setDuration(300)
              .start()
          } else {
            ivShowMoreLess.animate()
              .rotation(0f)
              .setDuration(300)
              .start()
          }
          tvShowMoreLess.text = if (tableMaker.isCollapsed) {
            tvShowMoreLess.context.getString(R.string.ids_lbl_show_more)
          } else {
            tvShowMoreLess.context.getString(R.string.ids_lbl_show_less)
          }
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("setupMoreLess\$lambda\$7", e)
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setupMoreLess", e)
    }
  }

}
