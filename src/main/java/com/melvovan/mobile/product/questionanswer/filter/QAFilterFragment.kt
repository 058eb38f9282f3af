/*
 * Shows the question categories as a filter screen and sends the chosen category back to the host
 * activity as an activity result. onCreateView builds the Anko layout, reads the "catID" argument,
 * links a presenter to an interactor and gives the shared categories list to the adapter. It then
 * calls presenter.init, which later delivers data through updateCategories. The adapter holds the
 * selection: reset sets it to -1, and apply copies it into the result intent.
 */
package com.melvovan.mobile.product.questionanswer.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback.Companion.applyChangeTo
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.questionanswer.QAUI
import com.melvovan.mobile.product.questionanswer.QuestionAnswerBaseListener
import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.product.questionanswer.question.QuestionInteractorImpl
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.sdk25.coroutines.onClick

class QAFilterFragment: HomeFragment(), QAFilterView, QAUI {
    lateinit var presenter: QAFilterPresenter
    lateinit var adapter: FilterCategoryAdapter
    var id: Int? = null
    val categories = ArrayList<Category>()
    var reset: Boolean = false
    var categoryList: RecyclerView? = null
    private var filterReset: TextView? = null
    var applyChanges: TextView? = null
    private var baseListener: QuestionAnswerBaseListener? = null
    var callback: FilterCallback? = null

    companion object {

        /**
         * Stores the id under "catID", the same key that onCreateView reads and that applyChanges
         * writes into the result.
         */
        fun newInstance(id: Int) =
                QAFilterFragment().apply {
                    arguments = Bundle().apply {
                        putInt("catID", id)
                    }
                }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each listener is set only when the host context implements that interface; otherwise it
        // stays null.
        if (context is FilterCallback) {
            callback = context
        }
        if (context is QuestionAnswerBaseListener) {
            baseListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = QAFilterFragmentUI().createView(AnkoContext.create(requireContext(), this))
        bindViews(view)

        // A missing key yields the default -1, while id is null only when the fragment has no
        // arguments at all.
        id = arguments?.getInt("catID", -1)

        // Resolved from the product module's root Koin scope
        val apiService = ProductKoinContext.get().get<ApiService>()

        val interactor = QuestionInteractorImpl(context, apiService)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        presenter = QAFilterPresenterImpl(this, interactor)
        // The adapter receives the same list object that updateCategories edits in place, so those
        // edits are what it displays.
        adapter = FilterCategoryAdapter(categories, id)
        categoryList?.adapter = adapter
        categoryList?.layoutManager = layoutManager
        // Called only after adapter is assigned, because updateCategories reads the lateinit
        // adapter.
        presenter.init()
        bindListeners()
        return view
    }

    private fun bindViews(view: View) {
        categoryList = view.findViewById(R.id.qa_recyclerview)
        filterReset = view.findViewById(R.id.filter_reset)
        applyChanges = view.findViewById(R.id.filter_submit)
    }

    private fun bindListeners() {
        filterReset?.onClick { resetFilters() }
        applyChanges?.onClick { applyChanges() }
    }

    private fun resetFilters() {
        // Unchecks the visible radio button before dropping the reference; -1 marks that no
        // category is selected.
        adapter.currentRadiobutton?.isChecked = false
        adapter.currentRadiobutton = null
        adapter.categoryId = -1
    }

    private fun applyChanges() {
        val returnIntent = Intent()
        returnIntent.putExtra("catID", adapter.categoryId)
        // With no selection, for example after resetFilters, the intent carries catID -1 together
        // with reset=true.
        if (adapter.categoryId == -1) {
            returnIntent.putExtra("reset", true)
        }
        // The result is set before finish so the caller receives it when this activity closes.
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
        activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun updateCategories(categories: List<Category>) {
        // Ignores results that arrive after the fragment is detached from its activity.
        if (!isAdded) return

        // The list is cleared and refilled inside applyChangeTo with the adapter, so the adapter
        // is notified of the replacement.
        this.categories.applyChangeTo(adapter) {
            it.clear()
            it.addAll(categories)
        }
    }

    override fun getTheme(): Resources.Theme {
        // Uses the hosting activity's theme.
        return requireActivity().theme
    }

    // HomeFragment and QAUI both bring an onBackPressed; the fragment's one is kept.
    override fun onBackPressed() {
        super<HomeFragment>.onBackPressed()
    }


    interface FilterCallback {
        fun filterSelected(cid: Int)
        fun resetFilters()
    }


}
