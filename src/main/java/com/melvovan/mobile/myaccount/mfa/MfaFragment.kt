/*
 * Drives a screen for turning two-step verification on or off, or for adding the phone number
 * needed to set it up. fetchData checks the network and requests the profile. LiveData observers
 * then pick one of four state views in one container and chain further requests. A profile without
 * an international number loads calling codes and shows the setup form; one with a number loads
 * the verification state and shows the switch. The form validates input, optionally verifies the
 * password, stores phone and calling code in the view model and opens a code sheet whose
 * completion reloads the screen.
 */
package com.melvovan.mobile.myaccount.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentMfaBinding
import com.melvovan.mobile.myaccount.databinding.LayoutItemMfaErrorBinding
import com.melvovan.mobile.myaccount.databinding.ViewMfaEnableBinding
import com.melvovan.mobile.myaccount.databinding.ViewMfaNetErrorBinding
import com.melvovan.mobile.myaccount.databinding.ViewMfaServerErrorBinding
import com.melvovan.mobile.myaccount.databinding.ViewMfaUnableBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.mfa.view.VerificationCodeBottomSheet
import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import com.melvovan.mobile.postpay.myaccount.mfa.model.CallingCodesResponse
import com.melvovan.mobile.postpay.myaccount.mfa.model.MfaModel
import com.melvovan.mobile.postpay.myaccount.mfa.model.VerifyPasswordErrorModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ext.android.getViewModel
import retrofit2.Response

/**
 * The fragment itself is the click, switch and verification-complete listener, so clicks from
 * every state view, sav changes and the bottom sheet callback all land in this one instance.
 */
@Deprecated("replaced by web")
class MfaFragment : BaseFragment(), View.OnClickListener,
    SwitchAnimView.OnCheckedChangeListener, VerificationCodeBottomSheet.OnCompleteVerificationListener, MyAccountComponent {
    /**
     * Bindings for the root layout and the four state views; all are created in onCreateView and
     * stay null if inflation fails, which is why every use goes through safe calls.
     */
    var rootBinding: FragmentMfaBinding? = null
    var enableBinding: ViewMfaEnableBinding? = null
    var unableBinding: ViewMfaUnableBinding? = null
    var netErrorBinding: ViewMfaNetErrorBinding? = null
    var serverErrorBinding: ViewMfaServerErrorBinding? = null
    /**
     * Resolved through Koin on first use; NONE skips the lazy lock, so the first access must not
     * race between threads.
     */
    val mfaViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<MfaViewModel>() }
    /**
     * Calling codes last received from the view model; empty until that request returns, and
     * handed whole to the picker dialog.
     */
    private val callingCodesList = arrayListOf<CallingCodesResponse>()
    /**
     * Calling code shown in the phone input and later stored in the view model; set by
     * setCallingCodes or by a pick in the dialog, and defaultCallingCode until either happens.
     */
    var currentCallingCode:CallingCodesResponse? = defaultCallingCode
    /**
     * Created on first need and reused, so repeated continues do not stack several sheets.
     */
    private var verificationCodeBottomSheet: VerificationCodeBottomSheet? = null


    companion object {
        const val USA_CALLING_CODE = "1"
        /**
         * Fallback used when no codes arrive, when the list is empty, or when none matches the
         * stored country code.
         */
        val defaultCallingCode = CallingCodesResponse(USA_CALLING_CODE, "US")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try{
            // The state views are inflated without a parent and are attached to flContainer later
            // in initView.
            rootBinding = FragmentMfaBinding.inflate(inflater, container, false)
            enableBinding = ViewMfaEnableBinding.inflate(inflater)
            unableBinding = ViewMfaUnableBinding.inflate(inflater)
            netErrorBinding = ViewMfaNetErrorBinding.inflate(inflater)
            serverErrorBinding = ViewMfaServerErrorBinding.inflate(inflater)
            return rootBinding?.root
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("onCreateView", ex, "MyAccount")
            // Returning null leaves the fragment without a view, and the framework then does not
            // call onViewCreated.
            return null
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try{
            super.onViewCreated(view, savedInstanceState)
            // Order matters: initView attaches the state views and listeners, setObserver
            // registers the handlers, and only then does fetchData start the request whose results
            // they handle.
            initView()
            setObserver()
            fetchData()
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("onViewCreated", ex, "MyAccount")
        }
    }

    private fun setObserver() {
        try{
            // Observers are registered only while baseActivity is present, because each handler
            // base takes the activity; without it no result would update the screen.
            baseActivity?.let { activity ->
                mfaViewModel.callingCodesLiveData.observe(viewLifecycleOwner,
                    object :
                        BaseAndroidLifecycleObserver<List<CallingCodesResponse>, Throwable>(activity) {
                        override fun onComplete(model: List<CallingCodesResponse>?) {
                            try{
                                // Fills callingCodesList and picks the code to show; this is also
                                // how a tap on the calling code with an empty list leads to the
                                // dialog on the next tap.
                                setCallingCodes(model)
                            }catch (ex:Exception){
                                HandleExceptionUtils.handleException("onComplete", ex, "MyAccount")
                            }
                        }
                    })

                mfaViewModel.profileLiveData.observe(viewLifecycleOwner, object :
                    BaseAndroidLifecycleObserver<CustomerModel, Throwable>(activity) {
                    override fun onComplete(model: CustomerModel?) {
                        try{
                            if (model != null) {
                                // With no international number the setup form is shown, calling
                                // codes are requested for its phone input and the password field
                                // appears only when hasPassword is true; with a number, the
                                // verification state is requested and its observer shows the
                                // switch instead.
                                if (model.phoneNumber?.international.isNullOrEmpty()) {
                                    mfaViewModel.getCountryCodeList()
                                    switchView(MfaViewType.MfaUnable)
                                    showPassword(model.hasPassword)

                                } else {
                                    mfaViewModel.getMfaInfo()
                                }
                            } else {
                                // A null profile is treated like a failed request.
                                switchView(MfaViewType.MfaServerError)
                            }
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("onComplete", ex, "MyAccount")
                        }
                    }

                    override fun onGetErrorMessage(message: Throwable?) {
                        try{
                            super.onGetErrorMessage(message)
                            // A failed profile request shows the server error view, whose
                            // try-again button calls fetchData.
                            switchView(MfaViewType.MfaServerError)
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("onGetErrorMessage", ex, "MyAccount")
                        }
                    }
                })

                mfaViewModel.mfaLiveData.observe(viewLifecycleOwner, object :
                    BaseAndroidLifecycleObserver<MfaModel, Throwable>(activity) {
                    override fun onComplete(model: MfaModel?) {
                        try{
                            // A null model shows the server error, as in the profile observer.
                            if (model != null) {
                                switchView(MfaViewType.MfaEnable)
                                // A null mfaEnabled is shown as off; setSwitchChecked sets the
                                // switch without firing onCheckedChanged, so loading the state
                                // never sends a patch.
                                setSwitchChecked(model.mfaEnabled ?: false)
                                enableBinding?.tvDes?.text =
                                    if (model.mfaEnabled == true) getString(R.string.ids_txt_two_step_description_turn_on) else getString(
                                        R.string.ids_txt_two_step_description
                                    )
                                // Only the masked form of the number is displayed.
                                enableBinding?.tvPhoneNumber?.text = model.maskPhoneNumber?.international
                            } else {
                                switchView(MfaViewType.MfaServerError)
                            }
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("onComplete", ex, "MyAccount")
                        }
                    }

                    override fun onGetErrorMessage(message: Throwable?) {
                        try{
                            super.onGetErrorMessage(message)
                            switchView(MfaViewType.MfaServerError)
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("onGetErrorMessage", ex, "MyAccount")
                        }
                    }
                })

                mfaViewModel.patchMfaLiveData.observe(viewLifecycleOwner, object :
                    BaseAndroidLifecycleObserver<Boolean, Throwable>(activity) {
                    override fun onComplete(model: Boolean) {
                        try{
                            // model is the resulting state: true shows the turned-on text and logs
                            // the turn-on event, false shows the plain text and logs the turn-off
                            // event.
                            if (model) {
                                enableBinding?.tvDes?.text =
                                    getString(R.string.ids_txt_two_step_description_turn_on)
                                track(AnalyticsEvent.EventType.E_2FA_TURNON)
                            } else {
                                enableBinding?.tvDes?.text =
                                    getString(R.string.ids_txt_two_step_description)
                                track(AnalyticsEvent.EventType.E_2FA_TURNOFF)
                            }
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("onComplete", ex, "MyAccount")
                        }
                    }

                    override fun onGetErrorMessage(message: Throwable?) {
                        try{
                            super.onGetErrorMessage(message)
                            showErrorToast()
                            // The switch already moved when the user tapped it, so a failed patch
                            // flips it back. Example: off, tap to on, patch fails, switch returns
                            // to off, and setSwitchChecked keeps that from sending another patch.
                            enableBinding?.sav?.run {
                                val isChecked = isChecked
                                setSwitchChecked(!isChecked)
                            }
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("onGetErrorMessage", ex, "MyAccount")
                        }
                    }
                })


                mfaViewModel.verifyPasswordLiveData.observe(viewLifecycleOwner, object : BaseAndroidLifecycleObserver<Response<Void>, Throwable>(activity) {
                    override fun onComplete(model: Response<Void>?) {
                        try{
                            // A completed call, whether successful or carrying an error body, is
                            // sorted out in handleVerifyPasswordResponse.
                            handleVerifyPasswordResponse(model)
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("onComplete", ex, "MyAccount")
                        }
                    }

                    override fun onGetErrorMessage(message: Throwable?) {
                        try{
                            super.onGetErrorMessage(message)
                            // Stops the spinner started in handleContinue before showing the retry
                            // toast.
                            showRefresh(false)
                            showErrorToast()
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("onGetErrorMessage", ex, "MyAccount")
                        }
                    }
                })
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("setObserver", ex, "MyAccount")
        }
    }

    /**
     * A response with no error body counts as a passed password check and goes on to
     * showSendCodeDialog; otherwise one error row is shown under the form. The container is
     * emptied first so a new attempt replaces the old row instead of adding another.
     */
    private fun handleVerifyPasswordResponse(model: Response<Void>?) {
        showRefresh(false)
        unableBinding?.llErrorContainer?.visibility = View.GONE
        unableBinding?.llErrorContainer?.removeAllViews()
        // With Retrofit, errorBody is null for successful responses, and a null model takes the
        // same path. The return inside run leaves the whole method, so nothing below runs.
        val errorStr = model?.errorBody()?.string() ?: run {
            showSendCodeDialog()
            return
        }

        // The row is attached and shown before parsing so a message can be written into it; the
        // branches below hide it again when there is nothing to show.
        val errorBinding = LayoutItemMfaErrorBinding.inflate(layoutInflater, null, false)
        unableBinding?.llErrorContainer?.addView(errorBinding.root)
        unableBinding?.llErrorContainer?.visibility = View.VISIBLE

        try {
            val gson = Gson()
            // A body that Gson cannot read as VerifyPasswordErrorModel throws here and lands in
            // the catch, where the exception is logged, the row hidden and the retry toast shown.
            val error = gson.fromJson(errorStr, VerifyPasswordErrorModel::class.java)
            val passwordError = error.password
            // An error body without password messages hides the row and shows the retry toast;
            // only the first password message is shown, in the row added above.
            if (passwordError.isNullOrEmpty()) {
                unableBinding?.llErrorContainer?.visibility = View.GONE
                showErrorToast()
            } else {
                val errorMessage = passwordError[0]
                errorBinding.tvMfaErrorContent.text = errorMessage
            }
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
            unableBinding?.llErrorContainer?.visibility = View.GONE
            showErrorToast()
        }
    }

    private fun setCallingCodes(it: List<CallingCodesResponse>?) {
        try{
            // The list is replaced, not merged, so a second response does not duplicate entries.
            callingCodesList.clear()
            it?.let{callingList ->
                callingCodesList.addAll(callingList)
            }
            // Picks the entry whose countryCode equals the country code stored in
            // PreferenceManager. Example: stored "GB" and the list has an entry with countryCode
            // "GB" gives that entry; a null or empty list, or no match, gives defaultCallingCode.
            val response: CallingCodesResponse = it?.takeUnless { code -> code.isEmpty() }
                ?.find { code -> code.countryCode == PreferenceManager.getInstance().getCountryCode() }
                ?: defaultCallingCode

            // The input and currentCallingCode are updated together so the shown code and the one
            // stored later agree.
            unableBinding?.inputEmail?.setCallingCode(response)
            currentCallingCode = response
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("setCallingCodes", ex, "MyAccount")
        }
    }

    private fun showSendCodeDialog(){
        try{
            // The change flags are computed before the new values are written; computed after,
            // they would compare each value with itself and resetTimer would never run.
            val isCallingCodeChanged = mfaViewModel.callingCodeLiveData.value != currentCallingCode
            val isPhoneNumberChanged = mfaViewModel.phoneLiveData.value != unableBinding?.inputEmail?.getTextFromInput()

            mfaViewModel.callingCodeLiveData.value = currentCallingCode
            mfaViewModel.password = unableBinding?.inputPassword?.getTextFromInput()
            mfaViewModel.phoneLiveData.value = unableBinding?.inputEmail?.getTextFromInput()
            // Example: opening the sheet twice with the same code and number leaves the timer
            // alone; changing one digit or the calling code between attempts calls resetTimer.
            if (isCallingCodeChanged || isPhoneNumberChanged) {
                mfaViewModel.resetTimer()
            }
            showVerifyPhone()
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("showSendCodeDialog", ex, "MyAccount")
        }
    }

    fun showVerifyPhone(){
        try{
            // parentFragmentManager throws when the fragment is not attached, so a detached
            // fragment shows nothing.
            if(!isAdded) return
            if(verificationCodeBottomSheet == null){
                verificationCodeBottomSheet = VerificationCodeBottomSheet.newInstance()
            }
            // Returns when the sheet is already on screen, so a second tap does not show the same
            // instance twice.
            if(verificationCodeBottomSheet?.isVisible == true) return
            verificationCodeBottomSheet?.apply {
                // The listener is set on every show, so verifyComplete reaches this fragment.
                setOnCompleteVerificationListener(this@MfaFragment)
                show(parentFragmentManager, "VerificationCodeBottomSheet")
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("showVerifyPhone", ex, "MyAccount")
        }
    }

    /**
     * A null hasPassword is treated like false. The field's visibility later decides in
     * handleContinue whether a password is checked at all.
     */
    private fun showPassword(showPassword: Boolean?) {
        try{
            if (showPassword == true) {
                unableBinding?.inputPassword?.visibility = View.VISIBLE
                unableBinding?.tvPasswordDes?.visibility = View.VISIBLE
            } else {
                unableBinding?.inputPassword?.visibility = View.GONE
                unableBinding?.tvPasswordDes?.visibility = View.GONE
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("showPassword", ex, "MyAccount")
        }
    }

    private fun setSwitchChecked(isChecked: Boolean) {
        try{
            enableBinding?.sav?.run {
                // The listener is removed while the value is set so code-driven changes never
                // reach onCheckedChanged or patchMfaInfo; it is then set back for user taps.
                setOnCheckedChangeListener(null)
                this.isChecked = isChecked
                setOnCheckedChangeListener(this@MfaFragment)
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("setSwitchChecked", ex, "MyAccount")
        }
    }

    private fun track(eventType: AnalyticsEvent.EventType) {
        try{
            // Builds an event with only its type set and logs it.
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(eventType).build())
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("track", ex, "MyAccount")
        }
    }

    private fun initView() {
        try{
            rootBinding?.run {
                // All four state views live in flContainer at once, all hidden; switchView later
                // makes one visible. removeAllViews keeps a second call from adding them twice.
                flContainer.apply {
                    removeAllViews()
                    addView(unableBinding?.root)
                    addView(enableBinding?.root)
                    addView(netErrorBinding?.root)
                    addView(serverErrorBinding?.root)
                    unableBinding?.root?.visibility = View.GONE
                    enableBinding?.root?.visibility = View.GONE
                    netErrorBinding?.root?.visibility = View.GONE
                    serverErrorBinding?.root?.visibility = View.GONE
                }

                // Pull to refresh reruns the full load from the profile onward.
                swipeRefresh.setOnRefreshListener {
                    try{
                        fetchData()
                    }catch (ex:Exception){
                        HandleExceptionUtils.handleException("initView\$lambda\$1", ex, "MyAccount")
                    }
                }
            }
            enableBinding?.sav?.setOnCheckedChangeListener(this)
            unableBinding?.run {
                inputEmail.setOnCallingCodeClick {
                    try{
                        // With no codes yet, the tap only requests them; setCallingCodes fills the
                        // list when they arrive, and the next tap opens the picker.
                        if (callingCodesList.isNullOrEmpty()) {
                            mfaViewModel.getCountryCodeList()
                        } else {
                            this@MfaFragment.showCallingCodesDialog()
                        }
                    }catch (ex:Exception){
                        HandleExceptionUtils.handleException("initView\$lambda\$2", ex, "MyAccount")
                    }
                }
                // The input is limited to phone entry and starts with the default code until
                // setCallingCodes replaces it.
                inputEmail.onlyShowPhone(true)
                inputEmail.setCallingCode(defaultCallingCode)
                // Continue, cancel and both try-again buttons all go to onClick, which tells them
                // apart by view id.
                tvContinue.setOnClickListener(this@MfaFragment)
                tvCancel.setOnClickListener(this@MfaFragment)
            }
            netErrorBinding?.run {
                tvTryAgain.setOnClickListener(this@MfaFragment)
            }
            serverErrorBinding?.run {
                tvTryAgain.setOnClickListener(this@MfaFragment)
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("initView", ex, "MyAccount")
        }
    }


    private fun showCallingCodesDialog(){
        try{
            // The picker is shown with the activity's supportFragmentManager, so without a
            // FragmentActivity context nothing happens.
            val activity = context as? FragmentActivity ?: return
            activity.apply {
                CallingCodesFragment.newInstance(Bundle().apply {
                    // The dialog receives the whole list and the current code under these keys;
                    // its callback hands back the chosen code, which updates both the input and
                    // currentCallingCode.
                    putParcelableArrayList("EXTRA_CALLING_CODES_LIST", callingCodesList)
                    putParcelable("EXTRA_CURRENT_CALLING_CODE", currentCallingCode)

                }) {
                    try{
                        unableBinding?.inputEmail?.setCallingCode(it)
                        currentCallingCode = it
                    }catch (ex:Exception){
                        HandleExceptionUtils.handleException("showCallingCodesDialog\$lambda\$0\$1", ex, "MyAccount")
                    }
                }!!.show(supportFragmentManager, CallingCodesFragment::class.simpleName)
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("showCallingCodesDialog", ex, "MyAccount")
        }
    }


    private fun fetchData() {
        try{
            // Without a network no request is made; the net error view is shown and its try-again
            // button calls this method again.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                switchView(MfaViewType.MfaNetError)
                return
            }

            showRefresh(true)
            // Starts the request chain; the spinner is turned off by switchView or by an error
            // handler once a result arrives.
            mfaViewModel.getProfile()
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("fetchData", ex, "MyAccount")
        }
    }

    fun switchView(mfaViewType: MfaViewType) {
        try{
            // Every state change ends loading, so the spinner is stopped first.
            showRefresh(false)
            // Each branch sets one of the four state views visible and the other three gone.
            when (mfaViewType) {
                MfaViewType.MfaEnable -> {
                    unableBinding?.run {
                        root.visibility = View.GONE
                    }
                    enableBinding?.run {
                        root.visibility = View.VISIBLE
                    }
                    netErrorBinding?.run {
                        root.visibility = View.GONE
                    }
                    serverErrorBinding?.run {
                        root.visibility = View.GONE
                    }
                }
                MfaViewType.MfaUnable -> {
                    unableBinding?.run {
                        root.visibility = View.VISIBLE
                    }
                    enableBinding?.run {
                        root.visibility = View.GONE
                    }
                    netErrorBinding?.run {
                        root.visibility = View.GONE
                    }
                    serverErrorBinding?.run {
                        root.visibility = View.GONE
                    }
                }
                MfaViewType.MfaNetError -> {
                    unableBinding?.run {
                        root.visibility = View.GONE
                    }
                    enableBinding?.run {
                        root.visibility = View.GONE
                    }
                    netErrorBinding?.run {
                        root.visibility = View.VISIBLE
                    }
                    serverErrorBinding?.run {
                        root.visibility = View.GONE
                    }
                }
                MfaViewType.MfaServerError -> {
                    unableBinding?.run {
                        root.visibility = View.GONE
                    }
                    enableBinding?.run {
                        root.visibility = View.GONE
                    }
                    netErrorBinding?.run {
                        root.visibility = View.GONE
                    }
                    serverErrorBinding?.run {
                        root.visibility = View.VISIBLE
                    }
                }
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("switchView", ex, "MyAccount")
        }
    }

    fun showRefresh(isShow:Boolean){
        try{
            rootBinding?.swipeRefresh?.run {
                // The same spinner serves the pull gesture and loads started from code.
                isRefreshing = isShow
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("showRefresh", ex, "MyAccount")
        }
    }

    override fun onClick(v: View?) {
        try{
            when (v?.id) {
                R.id.tv_continue -> {
                    handleContinue()
                }
                R.id.tv_cancel -> {
                    finishActivity()
                }
                R.id.tv_try_again -> {
                    // Both error views name their button tvTryAgain, so either one reaches this
                    // branch and reruns fetchData.
                    fetchData()
                }
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("onClick", ex, "MyAccount")
        }
    }

    /**
     * Both fields are checked before deciding, so each missing field gets its error text in one
     * pass; nothing is sent while any error stands.
     */
    private fun handleContinue() {
        try{
            unableBinding?.run {
                var hasError = false
                // getTextInfo returns the calling code and number as a pair; a blank in either
                // counts as a missing number.
                val (phoneCode, phoneNumber) = inputEmail.getTextInfo()
                if (phoneCode.isNullOrBlank() || phoneNumber.isNullOrBlank()) {
                    inputEmail.setErrorText(getString(R.string.ids_err_mobile_number_required))
                    hasError = true
                }

                val passwordStr = inputPassword.getTextFromInput()
                // The password is required only while its field is visible, which showPassword
                // ties to the profile's hasPassword.
                if (inputPassword.visibility == View.VISIBLE) {
                    if (passwordStr.isNullOrBlank()) {
                        inputPassword.setErrorText(getString(R.string.ids_password_required))
                        hasError = true
                    }
                }

                // With a visible password the request goes through verifyPassword and its
                // observer; otherwise the code sheet opens directly.
                if (!hasError) {
                    if (inputPassword.visibility == View.VISIBLE) {
                        if (passwordStr != null) {
                            showRefresh(true)
                            mfaViewModel.verifyPassword(passwordStr)
                        }
                    } else {
                        showSendCodeDialog()
                    }
                }
            }
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("handleContinue", ex, "MyAccount")
        }
    }

    override fun onCheckedChanged(buttonView: SwitchAnimView?, isChecked: Boolean) {
        try{
            // Changes made through setSwitchChecked do not reach here; the result comes back
            // through patchMfaLiveData, whose error handler reverts the switch.
            mfaViewModel.patchMfaInfo(isChecked)
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("onCheckedChanged", ex, "MyAccount")
        }
    }
    
    /**
     * Used for failed requests and unreadable error bodies; does nothing when the fragment has no
     * activity.
     */
    fun showErrorToast(){
        try{
            val activity = activity
            activity?.let {
                val toast = ToastMessageView(it).apply {
                    setMessage(R.string.ids_try_again)
                    toastVariation = ToastError
                }
                toast.show(it, NonBusinessUtils.dpToPx(83))
            }

        }catch (ex:Exception){
            HandleExceptionUtils.handleException("showErrorToast", ex, "MyAccount")
        }
    }

    /**
     * Called by the bottom sheet when verification completes; the screen reloads from the profile,
     * so the profile observer chooses the view from fresh data.
     */
    override fun verifyComplete() {
        try{
            fetchData()
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("verifyComplete", ex, "MyAccount")
        }
    }
}
