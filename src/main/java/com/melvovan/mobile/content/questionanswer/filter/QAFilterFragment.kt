/*
 * Shows a list of question-answer categories so the user can pick one as a filter, then hands the
 * choice back to the hosting activity. On view creation it builds the Anko layout and reads the
 * preselected category id from its arguments. A presenter loads the categories and pushes them
 * back through updateCategories into the list the adapter displays. The reset and apply buttons
 * first notify a FilterCallback host, then either clear the adapter's selection or finish the
 * activity with the chosen id as its result.
 */
package com.melvovan.mobile.content.questionanswer.filter

import android.app.Activity.RESULT_OK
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
import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.product.questionanswer.QAUI
import com.melvovan.mobile.content.questionanswer.QuestionAnswerBaseListener
import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.content.questionanswer.question.QuestionInteractorImpl
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.sdk25.coroutines.onClick

class QAFilterFragment : BaseFragment(), QAFilterView, QAUI {
    override fun getTheme(): Resources.Theme = activity!!.theme

    override fun onBackPressed() = super<BaseFragment>.onBackPressed()

    /**
     * Holds the preselected category id, which is -1 when the argument is absent and null when
     * there is no arguments bundle at all.
     */
    var id: Int? = null
    @JvmField var categoryList: RecyclerView? = null
    @JvmField var filterReset: TextView? = null
    @JvmField var applyChanges: TextView? = null
    var baseListener: QuestionAnswerBaseListener? = null
    lateinit var presenter: QAFilterPresenter
    var reset:Boolean = false
    /**
     * The adapter keeps this same list instance, so updates must change its contents in place
     * instead of replacing the list.
     */
    val categories = ArrayList<Category>()
    lateinit var adapter: FilterCategoryAdapter
    var callback: FilterCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement these interfaces leaves callback and baseListener null, so
        // the button handlers skip the callback calls.
        if (context is FilterCallback) {
            callback = context
        }
        if (context is QuestionAnswerBaseListener) {
            baseListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = QAFilterFragmentUI().createView(AnkoContext.create(context!!, this))
        bindViews(view)
        id = arguments?.getInt("catID",-1)
        presenter = QAFilterPresenterImpl(this, QuestionInteractorImpl(context, apiManager))
        adapter = FilterCategoryAdapter(categories,id)
        categoryList?.adapter = adapter
        categoryList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        presenter.init()
        bindListeners()
        return view
    }

    private fun bindViews(view: View) {
        categoryList = view.findViewById(R.id.qa_recyclerview)
        filterReset = view.findViewById(R.id.filter_reset)
        applyChanges = view.findViewById(R.id.filter_submit)
    }


    override fun updateCategories(categories: List<Category>) {
        // Ignores categories that arrive after the fragment has been detached, since the adapter
        // may no longer be shown.
        if (!isAdded) return
        this.categories.clear()
        for (category in categories) this.categories.add(category)
        adapter.notifyDataSetChanged()
    }

private fun bindListeners(){
    filterReset?.onClick {
        callback?.resetFilters()
        resetFilters()
    }

    applyChanges?.onClick {
        // The host hears about the selection before applyChanges finishes the activity.
        callback?.filterSelected(adapter.categoryId)
        applyChanges()
    }
}
    internal fun resetFilters() {
            adapter.currentRadiobutton?.isChecked = false
            adapter.currentRadiobutton = null
            // A value of -1 means no category is selected, and applyChanges reports it as a reset.
            adapter.categoryId = -1
    }

    internal fun applyChanges() {
        val intent = Intent()
        intent.putExtra("catID", adapter.categoryId)
        // For example, after a reset the result carries catID -1 and reset true, while picking
        // category 5 carries only catID 5.
        if (adapter.categoryId == -1) {
            intent.putExtra("reset", true)
        }
        activity?.setResult(RESULT_OK, intent)
        activity?.finish()
        activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


    companion object {

        /**
         * Stores the id under "catID", the key that onCreateView reads back.
         */
        fun newInstance(id: Int): QAFilterFragment {
            val fragment = QAFilterFragment()
            val args = Bundle()
            args.putInt("catID", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The host activity implements this, and onAttach detects it.
     */
    interface FilterCallback {
        fun filterSelected(cid: Int)
        fun resetFilters()
    }

}
