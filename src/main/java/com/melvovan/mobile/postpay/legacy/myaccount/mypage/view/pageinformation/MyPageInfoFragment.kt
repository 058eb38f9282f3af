/*
 * Loads and edits a page title and description. On each resume the fragment asks the view model
 * for the profile, and the observer fills and enables both fields on success or shows a general
 * error toast on failure. The toolbar save item sends both fields' text to the view model, and
 * each callback re-enables the clicked item. The view model is resolved from the Koin root scope
 * when the fragment is constructed.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.pageinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.PageInformationModel
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel.MyPageViewModel

import okhttp3.ResponseBody

import org.koin.core.component.KoinComponent

import timber.log.Timber

class MyPageInfoFragment : BaseFragment(), KoinComponent {
    lateinit var titleField: EditText
    lateinit var descField: EditText
    /**
     * Both strings are assigned in onCreateView, so callbacks that read them before the view
     * exists would throw.
     */
    lateinit var saved: String
    lateinit var generalError: String
    private val viewModel: MyPageViewModel =
        getKoin().scopeRegistry.rootScope.get(MyPageViewModel::class)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_page_info, container, false)
        titleField = view.findViewById(R.id.edittext_page_title) as EditText
        descField = view.findViewById(R.id.edittext_page_description) as EditText
        saved = getString(R.string.saved)
        generalError = getString(R.string.err_general)
        // Runs after both fields are assigned, because the observer writes into them.
        bindToModels()
        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchMyPageProfile()
        // The listener is set again on every resume. The cast throws if the activity has no view
        // with the toolbar id.
        initializeSaveButton()
    }

    private fun bindToModels() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // never touches stale fields.
        viewModel.myPageProfileLiveData.observe(viewLifecycleOwner, infoObserver)
    }

    private fun initializeSaveButton() {
        val toolbar = activity?.findViewById(R.id.toolbar) as Toolbar
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener)
    }

    private val infoObserver: Observer<MyPageViewModel.MyPageProfileViewData?> = Observer { data ->
        when (data?.status) {
            STATUS.SUCCESS -> {
                val profile = data.profile
                titleField.setText(profile?.pageTitle)
                descField.setText(profile?.pageDescription)
                // The fields become editable only after a successful load.
                titleField.isEnabled = true
                descField.isEnabled = true
            }

            STATUS.ERROR -> {
                Timber.w(data.errorMessage)
                Utils.showToastMessage(context, generalError)
            }
            else -> {
            }
        }
    }

    /**
     * Returns true for every item, so all toolbar clicks are consumed even when nothing is sent.
     * The enabled check ignores clicks on a disabled item.
     */
    private val onMenuItemClickListener: (MenuItem?) -> Boolean = { item ->
        if (item?.itemId == R.id.action_save && item.isEnabled && isAdded) {
            (activity as BaseToolBarActivity?)?.deactivateSaveButton()
            viewModel.updateMyPageInfo(
                PageInformationModel(titleField.text.toString(), descField.text.toString()),
                { body ->
                    item.isEnabled = true
                    onPageInfoUpdated(body)
                },
                { error ->
                    item.isEnabled = true
                    Timber.w(error)
                    // The isAdded check skips the toast when the fragment is detached by the time
                    // the result arrives.
                    if (isAdded) Utils.showToastMessage(context, generalError)
                }
            )
        }
        true
    }

    private val onPageInfoUpdated: (ResponseBody) -> Unit = { _ ->
        if (isAdded) Utils.showToastMessage(context, saved)
    }

    companion object {
        fun newInstance() = MyPageInfoFragment()
    }
}
