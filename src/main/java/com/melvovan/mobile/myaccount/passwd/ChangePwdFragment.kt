/*
 * Drives a change-password screen with three password fields, live validation that gates a submit
 * button, and a request to the view model whose result comes back through LiveData. Text watchers
 * on each field record a pass/fail flag in statusMap, keyed by the row's layout id, and restyle
 * the row, then call checkAllHasContent. That check enables submit only when all fields are
 * non-blank and no flag is false. Submit confirms that the new and confirm fields match before
 * showing a loading bar and calling changePassword. The observer set up in onViewCreated hides the
 * bar, then either toasts success and finishes the activity or toasts a server field message or a
 * generic error.
 */
package com.melvovan.mobile.myaccount.passwd

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentChangePasswordBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.passwd.viewmodel.ChangePwdViewModel
import com.melvovan.mobile.track.ScreenViewData

import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel

import retrofit2.HttpException

/**
 * Koin's viewModel delegate creates ChangePwdViewModel lazily, on first access. Almost every
 * method here wraps its body in try/catch and passes failures to HandleExceptionUtils with a tag
 * instead of throwing.
 */
class ChangePwdFragment : HomeFragment(), MyAccountComponent {

    companion object {

        /**
         * Returns null instead of throwing when construction fails, so callers must handle a
         * missing fragment.
         */
        fun newInstance(): ChangePwdFragment? {
            try {
                return ChangePwdFragment()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                return null
            }
        }
    }

    /**
     * Assigned in onCreateView, and every listener reads views through it, so reading it before
     * inflation throws the lateinit access exception.
     */
    lateinit var binding: FragmentChangePasswordBinding

    // check item view if have content
    private val statusMap = mutableMapOf<Int, Boolean>()

    // viewModel for change password
    private val viewModel: ChangePwdViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Pan mode shifts the window so the focused field stays above the keyboard, instead of
            // resizing the layout.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // attachToRoot is false because the fragment manager attaches the returned root
            // itself. On failure the fragment is left with no view.
            binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
            // Inflate the layout for this fragment
            return binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            return null
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callbacks below can still use binding.
        viewModel.changePwdLiveModel.observe(
            viewLifecycleOwner,
            Observer { viewData ->
                try {
                    when (viewData.status) {
                        ViewData.Status.SUCCESS -> {
                            // getString and the activity calls need an attached fragment, so
                            // results that arrive after detachment are dropped.
                            if (!isAdded) return@Observer
                            // Only a true payload closes the screen; any other payload does
                            // nothing in this branch.
                            if (viewData.data == true) {
                                dismissLoadingBar()
                                context?.let {
                                    Utils.showGreenHouseToast(
                                        it,
                                        getString(R.string.ids_msg_password_successfully_updated),
                                        ToastGeneral
                                    )
                                }

                                // Finishing and then overriding the transition makes this screen
                                // slide out downward while the screen beneath stays still.
                                activity?.finish()
                                activity?.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
                            }
                        }
                        ViewData.Status.ERROR -> {
                            if (!isAdded) return@Observer
                            dismissLoadingBar()
                            // Only an HttpException with code 400 is searched for field messages.
                            // Any other error goes straight to the generic toast below.
                            viewData.errorBody?.let { err ->
                                if (err is HttpException && 400 == err.code()) {
                                    runCatching {
                                        // The error body is read once into a string that both
                                        // parses reuse. A failure while reading it is logged by
                                        // onFailure, and the generic toast follows.
                                        err.response()?.errorBody()?.string()?.apply {
                                            // Each parse sits in its own runCatching, so a missing
                                            // "currentPassword" key or an empty array is swallowed
                                            // and "newPassword" is still tried. Example:
                                            // {"currentPassword":["Incorrect"]} shows "Incorrect"
                                            // and returns. {"newPassword":["Too short"]} fails the
                                            // first parse and shows "Too short".
                                            runCatching {
                                                val message = JSONObject(this).getJSONArray("currentPassword").getString(0)
                                                context?.let {
                                                    if (message.isNotNullOrBlank()) {
                                                        Utils.showGreenHouseToast(it, message, ToastError)
                                                        // Because runCatching is inline, this labelled
                                                        // return leaves the whole observer callback,
                                                        // crossing both runCatching blocks and skipping the
                                                        // generic toast.
                                                        return@Observer
                                                    }
                                                }
                                            }
                                            runCatching {
                                                val message = JSONObject(this).getJSONArray("newPassword").getString(0)
                                                context?.let {
                                                    if (message.isNotNullOrBlank()) {
                                                        Utils.showGreenHouseToast(it, message, ToastError)
                                                        return@Observer
                                                    }
                                                }
                                            }
                                        }
                                    }.onFailure { exception ->
                                        AnalyticsUtil.getInstance().logNewRelicException(exception)
                                    }
                                }
                            }
                            // Reached when the error is not a 400, when neither key holds a
                            // non-blank first entry, or when reading the body failed.
                            context?.let {
                                Utils.showGreenHouseToast(
                                    it,
                                    getString(R.string.ids_err_kcp_password_error),
                                    ToastError
                                )
                            }
                        }
                        else -> {
                            // Every other status only clears the loading bar, and only while the
                            // fragment is attached.
                            if (isAdded) {
                                dismissLoadingBar()
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onChanged", e, "MyAccount")
                }
            }
        )

        // init data
        statusMap[binding.currentPasswdLl.id] = true
        // Together with the current-password entry above, every row starts as passing so focus
        // styling applies from the start. Submit still stays disabled until allHaveContent finds
        // text in all three fields.
        statusMap[binding.newPasswdLl.id] = true
        statusMap[binding.confirmNewPasswdLl.id] = true

        // Focus styling is attached before setNewPasswdListener runs. A view keeps only one focus
        // listener, so the new-password field's listener is replaced there.
        setupInputFocusChangeListener(binding.currentPasswdLl, binding.currentPasswdInputEdit, binding.currentPasswdTv)
        setupPasswordVisible(binding.currentPasswdIv, binding.currentPasswdInputEdit)

        // set new password listener
        setupInputFocusChangeListener(binding.newPasswdLl, binding.newPasswdInputEdit, binding.newPasswdTv)
        setupPasswordVisible(binding.newPasswdIv, binding.newPasswdInputEdit)
        setupInputFocusChangeListener(binding.confirmNewPasswdLl, binding.confirmNewPasswdInputEdit, binding.confirmPasswdTv)
        setupPasswordVisible(binding.confirmNewPasswdIv, binding.confirmNewPasswdInputEdit)

        // Each text watcher ends by calling checkAllHasContent, so the submit button follows every
        // edit.
        setCurrenListener()
        setNewPasswdListener()
        setConfirmListener()
        setSubmitListener()

        binding.cancelBtn.setOnClickListener {
            finishActivity()
        }

        // setOnClickListener marks a view clickable, so this line must run after setSubmitListener
        // for submit to start disabled until checkAllHasContent enables it.
        binding.submitTv.isClickable = false
    }

    override fun getScreenViewData(): ScreenViewData? {
        try {
            // Starts from the base screen data and overrides only its name. If the base returns
            // null, null is returned.
            val screenViewData = super.getScreenViewData()

            // The extra defaults to false, so a missing intent or extra reports the profile screen
            // name.
            val isFromAccount = activity?.intent?.getBooleanExtra("is_from_account", false) ?: false

            if (isFromAccount) {
                screenViewData?.screenName = "account_change_password"
            } else {
                screenViewData?.screenName = "profile_change_password"
            }

            return screenViewData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenViewData", e, "MyAccount")
            return null
        }
    }

    private fun setCurrenListener() {
        try {
            binding.currentPasswdInputEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    try {
                        // The current password is only checked for non-blank content. A blank
                        // value marks the row failed, turns it red and shows the required-field
                        // message.
                        if (!s?.toString().isNullOrBlank()) {
                            statusMap[binding.currentPasswdLl.id] = true
                            binding.currentPasswdTv.setTextColor(NonBusinessUtils.getColor(binding.currentPasswdTv.context, R.color.ColorPrimary))
                            binding.currentPasswdLl.setBackgroundResource(R.drawable.bg_change_pwd_corner_green)
                            binding.requireErrorInfoTv.visibility = View.GONE
                        } else {
                            binding.currentPasswdLl.setBackgroundResource(R.drawable.bg_round_corner_red)
                            binding.currentPasswdTv.setTextColor(binding.newPasswdTv.context.getColor(R.color.ColorTextErrorDiscount))
                            binding.requireErrorInfoTv.visibility = View.VISIBLE
                            statusMap[binding.currentPasswdLl.id] = false
                        }
                        // Re-evaluated on every edit, because a field that goes from filled back
                        // to blank must disable submit again.
                        checkAllHasContent()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("afterTextChanged", e, "MyAccount")
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCurrenListener", e, "MyAccount")
        }
    }

    private fun setSubmitListener() {
        try {
            binding.submitTv.setOnClickListener {
                try {
                    val newPwd = binding.newPasswdInputEdit.editableText.toString()

                    // Rechecked here because the confirm row's flag is recomputed only when the
                    // confirm field changes. Example: new "abc1" and confirm "abc1", then new
                    // edited to "abc12". The confirm flag is still true, the mismatch is caught
                    // here, and no request is sent.
                    if (newPwd != binding.confirmNewPasswdInputEdit.editableText.toString()) {
                        binding.confirmPasswdTv.setTextColor(
                            NonBusinessUtils.getColor(binding.confirmPasswdTv.context, R.color.zep_grey_3)
                        )
                        binding.confirmNewPasswdLl.setBackgroundResource(R.drawable.bg_round_corner_red)
                        binding.errorSamePasswdTv.visibility = View.VISIBLE
                    } else {
                        val currentPwd = binding.currentPasswdInputEdit.editableText.toString()

                        // The observer on changePwdLiveModel dismisses this bar once a result
                        // arrives.
                        showLoadingBar()
                        viewModel.changePassword(currentPwd, newPwd)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setSubmitListener\$lambda\$0", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSubmitListener", e, "MyAccount")
        }
    }

    private fun setConfirmListener() {
        try {
            binding.confirmNewPasswdInputEdit.addTextChangedListener(object : TextWatcher {
                // Works with removeSpaceChar. Its setText re-enters this watcher synchronously
                // with the stripped text, and that nested call does the validation. The flag is
                // cleared afterwards, so the following callback skips the strip step and validates
                // directly.
                var onewayFlag = true
                override fun afterTextChanged(s: Editable?) {
                    try {
                        if (onewayFlag && removeSpaceChar(binding.confirmNewPasswdInputEdit, s)) {
                            onewayFlag = false
                        } else {
                            onewayFlag = true

                            // The row first gets the failed styling and error text, then turns
                            // green only when both strings are exactly equal. Two empty fields
                            // also match, but allHaveContent still keeps submit disabled.
                            binding.newPasswordSuggestion.visibility = View.GONE
                            binding.confirmNewPasswdLl.setBackgroundResource(R.drawable.bg_round_corner_red)
                            binding.confirmPasswdTv.setTextColor(binding.newPasswdTv.context.getColor(R.color.ColorTextErrorDiscount))

                            val newPwd = binding.newPasswdInputEdit.editableText.toString()
                            val confirmPwd = binding.confirmNewPasswdInputEdit.editableText.toString()
                            binding.errorSamePasswdTv.visibility = View.VISIBLE
                            statusMap[binding.confirmNewPasswdLl.id] = false

                            if (newPwd == confirmPwd) {
                                binding.confirmNewPasswdLl.setBackgroundResource(R.drawable.bg_change_pwd_corner_green)
                                binding.confirmPasswdTv.setTextColor(binding.newPasswdTv.context.getColor(R.color.ColorPrimary))

                                binding.errorSamePasswdTv.visibility = View.GONE
                                statusMap[binding.confirmNewPasswdLl.id] = true
                            }
                            checkAllHasContent()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("afterTextChanged", e, "MyAccount")
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setConfirmListener", e, "MyAccount")
        }
    }

    /**
     * Applies a state computed by the view model. isValid becomes the row's flag for
     * checkAllHasContent, and the background, title colour, indicator icon, suggestion and
     * strength text are taken directly from the state. Callers run checkAllHasContent themselves
     * when needed.
     */
    private fun renderNewPassword(viewState: ChangePwdViewModel.PasswordViewState) {
        try {
            binding.newPasswordIndicator.visibility = View.VISIBLE
            binding.newPasswordSuggestion.visibility = View.VISIBLE
            binding.newPasswdTv.visibility = View.VISIBLE
            // update view
            statusMap[binding.newPasswdLl.id] = viewState.isValid
            binding.newPasswdLl.setBackgroundResource(viewState.background)
            binding.newPasswdTv.textColor = NonBusinessUtils.getColor(context, viewState.titleColor)
            binding.newPasswordIndicator.setImageResource(viewState.indicator)

            binding.errorInfoTv.text = viewState.suggestion
            binding.errorInfoTv.textColor = NonBusinessUtils.getColor(binding.errorInfoTv.context, viewState.textColor)
            binding.strengthTitleTv.text = viewState.strength
            binding.strengthTitleTv.textColor = NonBusinessUtils.getColor(binding.strengthTitleTv.context, viewState.textColor)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderNewPassword", e, "MyAccount")
        }
    }

    private fun setNewPasswdListener() {
        try {
            binding.newPasswdInputEdit.addTextChangedListener(object : TextWatcher {
                var onewayFlag = true
                override fun afterTextChanged(s: Editable?) {
                    try {
                        // Uses the same onewayFlag scheme as the confirm field, so a
                        // space-stripping setText is validated in the nested callback.
                        if (onewayFlag && removeSpaceChar(binding.newPasswdInputEdit, s)) {
                            onewayFlag = false
                        } else {
                            onewayFlag = true
                            // Null text is passed as an empty string. The !! expects a non-null
                            // state; a null would throw here, be caught below and logged, and
                            // leave the row unchanged.
                            val viewState = viewModel.makePasswordViewState(s?.toString().orEmpty())
                            renderNewPassword(viewState!!)
                            checkAllHasContent()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("afterTextChanged", e, "MyAccount")
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            // Replaces the focus listener set by setupInputFocusChangeListener for this field.
            // Gaining focus redraws strength and suggestions for the current text; losing focus
            // changes nothing.
            binding.newPasswdInputEdit.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) return@setOnFocusChangeListener
                try {
                    renderNewPassword(viewModel.makePasswordViewState(binding.newPasswdInputEdit.text.toString())!!)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setNewPasswdListener\$lambda\$0\$0", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNewPasswdListener", e, "MyAccount")
        }
    }

    // remove the space string form edittext; a failure counts as changed
    fun removeSpaceChar(inputEdit: EditText?, s: Editable?): Boolean {
        // Returns true when it rewrote the field. Because runCatching is inline, the inner return
        // exits removeSpaceChar directly, so exceptionOrNull is checked only when the block
        // throws. Example: "ab c" becomes "abc" with the cursor at 3 and returns true; "abc"
        // returns false. Only the plain space character is removed.
        try {
            return runCatching {
                val tmpS = s?.toString()?.replace(" ", "")
                return if (s?.toString() != tmpS) {
                    inputEdit?.setText(tmpS)
                    // Places the cursor after the last character of the stripped text, since
                    // replacing the text with setText does not keep the typing position.
                    inputEdit?.setSelection(tmpS?.length ?: 0)
                    true
                } else {
                    false
                }
            }.exceptionOrNull() != null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeSpaceChar", e, "MyAccount")
            return false
        }
    }

    /**
     * check all view have content
     */
    private fun checkAllHasContent() {
        // Submit turns green and clickable only when all three fields hold non-blank text and no
        // row flag is false. In every other case it is greyed out and unclickable.
        try {
            if (allHaveContent()) {
                if (statusMap.values.isNotEmpty() && statusMap.values.any { !it }) {
                    binding.submitTv.setBackgroundResource(R.drawable.background_change_pwd_gray_corners_8)
                    binding.submitTv.isClickable = false
                } else {
                    binding.submitTv.setBackgroundResource(R.drawable.myaccount_background_green_corners_8)
                    binding.submitTv.isClickable = true
                }
            } else {
                binding.submitTv.setBackgroundResource(R.drawable.background_change_pwd_gray_corners_8)
                binding.submitTv.isClickable = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkAllHasContent", e, "MyAccount")
        }
    }

    private fun allHaveContent(): Boolean {
        try {
            // Uses isNotNullOrBlank, so text made only of whitespace counts as empty.
            return binding.currentPasswdInputEdit.editableText.toString().isNotNullOrBlank() &&
                binding.newPasswdInputEdit.editableText.toString().isNotNullOrBlank() &&
                binding.confirmNewPasswdInputEdit.editableText.toString().isNotNullOrBlank()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("allHaveContent", e, "MyAccount")
            return false
        }
    }

    /**
     * Shared focus styling for a row. callBack lets a caller add focus handling that runs after
     * the styling, and none of the calls here pass one.
     */
    private fun setupInputFocusChangeListener(
        parentView: LinearLayout,
        editText: EditText,
        titleTV: AppCompatTextView,
        callBack: View.OnFocusChangeListener? = null
    ) {
        try {
            editText.setOnFocusChangeListener { view, has ->
                try {
                    // Rows marked as failed keep their red error styling, since focus changes
                    // restyle only passing rows. callBack still runs either way.
                    if (statusMap[parentView.id] == true) {
                        if (has) {
                            titleTV.visibility = View.VISIBLE
                            titleTV.setTextColor(NonBusinessUtils.getColor(titleTV.context, R.color.ColorPrimary))
                            parentView.setBackgroundResource(R.drawable.bg_change_pwd_corner_green)
                        } else {
                            // On blur, the floating title is hidden for an empty field and kept
                            // for a filled one, drawn in grey with a grey border.
                            if (editText.editableText.toString().isBlank()) {
                                titleTV.visibility = View.GONE
                            } else {
                                titleTV.visibility = View.VISIBLE
                            }
                            titleTV.setTextColor(NonBusinessUtils.getColor(titleTV.context, R.color.zep_grey_3))
                            parentView.setBackgroundResource(R.drawable.bg_round_corner_gray)
                        }
                    }
                    callBack?.onFocusChange(view, has)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupInputFocusChangeListener\$lambda\$0", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupInputFocusChangeListener", e, "MyAccount")
        }
    }

    /**
     * Each button keeps its own visible flag inside its listener. The flag starts false because
     * fields start masked, so the first tap reveals the text.
     */
    private fun setupPasswordVisible(buttonImg: AppCompatImageView, inputEdit: EditText) {
        try {
            buttonImg.setOnClickListener(object : View.OnClickListener {
                private var visible = false
                override fun onClick(v: View?) {
                    try {
                        if (visible) {
                            buttonImg.setImageResource(R.drawable.icon_password_hidden)
                            inputEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                        } else {
                            buttonImg.setImageResource(R.drawable.icon_password_visible)
                            // HideReturnsTransformationMethod shows the characters as typed,
                            // replacing the dot masking.
                            inputEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        }

                        visible = !visible
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClick", e, "MyAccount")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupPasswordVisible", e, "MyAccount")
        }
    }
}
