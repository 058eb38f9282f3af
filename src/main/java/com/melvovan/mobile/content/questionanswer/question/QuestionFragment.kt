/*
 * Runs the ask-a-question screen. onCreateView builds the layout from QuestionFragmentUI, reads
 * the product id from the arguments, creates the interactor and presenter, binds the views and
 * asks the presenter for the question types. The presenter answers through QuestionView with
 * updateCategories, showSuccessMessage and showErrorMessage. The fragment, its spinner adapter and
 * the presenter all share one categories list. Two flags, validQuestionType and validQuestion,
 * gate both the submit button and submit itself. updateCategories, submit, onBackPressed and the
 * message callbacks do nothing once the fragment is no longer added.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.content.questionanswer.QuestionAnswerBaseListener
import com.melvovan.mobile.product.questionanswer.QAUI
import com.melvovan.mobile.product.questionanswer.models.Category
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * Ask-a-question screen hosted by QAInputActivity: the question type comes from the category
 * dropdown, the text from the input, and submit stays disabled until both are given. Built like
 * AnswerFragment, on QuestionFragmentUI, QuestionPresenterImpl and QuestionInteractorImpl.
 */
class QuestionFragment : BaseFragment(), QAUI, QuestionView {

    /**
     * Both are set in onCreateView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: QuestionPresenter
    lateinit var interactor: QuestionInteractor

    var pid: String? = null
    var adapter: CategoryAdapter? = null
    /**
     * Must stay the same instance that CategoryAdapter and QuestionPresenterImpl receive;
     * assigning a new list here would leave both of them on the old one.
     */
    var categories = ArrayList<Category>()
    /**
     * The spinner listener sets validQuestionType and the text watcher sets validQuestion; submit
     * needs both to be true.
     */
    var validQuestionType = false
    var validQuestion = false
    var baseListener: QuestionAnswerBaseListener? = null

    @JvmField var categoryTypeSpinner: Spinner? = null
    @JvmField var questionTextInput: EditText? = null
    @JvmField var submitButton: TextView? = null

    companion object {
        /**
         * The pid, which may be null, is stored under "pid" and read back in onCreateView.
         */
        fun newInstance(pid: String?): QuestionFragment {
            val args = Bundle()
            args.putString("pid", pid)

            val fragment = QuestionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener leaves baseListener null, and onDestroyView
        // then restores no toolbar.
        if (context is QuestionAnswerBaseListener) {
            baseListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = QuestionFragmentUI().createView(AnkoContext.create(requireContext(), this))
        pid = arguments?.getString("pid")

        interactor = QuestionInteractorImpl(context, apiManager)
        // The presenter reads the chosen category from this same list, which updateCategories fills.
        presenter = QuestionPresenterImpl(this, interactor, categories)

        bindViews(view)
        // Runs after bindViews, so the adapter exists when updateCategories asks it to redraw.
        presenter.initQuestionTypes()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        baseListener?.showToolBar()
    }

    private fun bindViews(view: View?) {
        categoryTypeSpinner = view?.findViewById(R.id.question_type_dropdown)
        questionTextInput = view?.findViewById(R.id.question_text_input)
        submitButton = view?.findViewById(R.id.question_submit_button)

        adapter = CategoryAdapter(requireContext(), categories)
        categoryTypeSpinner?.adapter = adapter

        submitButton?.onClick { submit() }
        // Starts disabled because nothing has been typed yet; the listeners bound next re-evaluate
        // the button on each change.
        disableSubmit()
        bindErrorCheck()
    }

    override fun updateCategories(categories: List<Category>) {
        if (!isAdded) return
        // Filled in place: the presenter and the adapter both hold this list.
        this.categories.clear()
        this.categories.addAll(categories)
        adapter?.notifyDataSetChanged()
    }

    override fun getTheme(): Resources.Theme = requireActivity().theme

    internal fun submit() {
        // Re-checks both flags, so a click that arrives while the inputs are invalid sends
        // nothing.
        if (!isAdded || !validQuestionType || !validQuestion) return

        val question = questionTextInput?.text.toString()
        // Falls back to "en-US" when no language code is stored.
        val languageCode = preferenceManager.getStringValue("languageCode", "en-US")
        // A null pid is sent as an empty string.
        presenter.submitQuestion(pid ?: "", question, languageCode)
    }

    private fun bindErrorCheck() {
        categoryTypeSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any selection counts as a valid type, including the first item the spinner picks
                // by itself once it has items.
                validQuestionType = true
                // position indexes the shared categories list that the presenter also holds.
                presenter.onItemClicked(position)
                if (validQuestion) enableSubmit() else disableSubmit()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                validQuestionType = false
                disableSubmit()
            }
        }
        questionTextInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input does not count, because "   " trims to an empty string.
                validQuestion = s.toString().trim().isNotEmpty()
                if (validQuestion && validQuestionType) enableSubmit() else disableSubmit()
            }
        })
    }

    private fun enableSubmit() {
        submitButton?.isEnabled = true
        // context is null once the fragment is detached; the enabled state still changes, and only
        // the colour update is skipped.
        context?.let { submitButton?.setTextColor(it.theme.attrColor(R.attr.colorPrimary)) }
    }

    private fun disableSubmit() {
        submitButton?.isEnabled = false
        context?.let { submitButton?.setTextColor(ContextCompat.getColor(it, R.color.gray8)) }
    }

    override fun onBackPressed() {
        if (!isAdded) return
        activity?.finish()
        // Called after finish, so the closing screen slides out to the right.
        activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun showSuccessMessage() {
        if (!isAdded) return
        Utils.showToastMessage(context, getString(R.string.ids_question_submitted_successfully))
        // Closes the screen after the toast by finishing the host activity.
        onBackPressed()
    }

    override fun showErrorMessage() {
        if (!isAdded) return
        // The screen stays open on error, so the typed question is kept for another try.
        Utils.showToastMessage(context, getString(R.string.oops_something_went_wrong))
    }

    /** Lists the question categories by name (Category.toString gives the name). */
    inner class CategoryAdapter(context: Context, items: List<Category>) :
        ArrayAdapter<Category>(context, android.R.layout.simple_spinner_dropdown_item, items)
}
