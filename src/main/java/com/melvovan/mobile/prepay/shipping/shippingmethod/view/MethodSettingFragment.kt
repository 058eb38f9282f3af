/*
 * Collects a shipping destination before shipping methods are listed: the user picks a country,
 * which starts as US, and types a zip or postal code. onCreateView inflates the binding.
 * onActivityCreated then attaches the listeners, asks ShippingMethodViewModel for the country
 * codes and observes the result, which fills mCountryCodeArray for the picker dialog. Each country
 * choice updates both the country label and the footer link through setFooter. Continue passes the
 * code and zip to MethodListFragment, and the footer link opens MethodInfoFragment, with every
 * handler reporting exceptions to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.RegionUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentShippingMethodChosenBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingMethodViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class MethodSettingFragment : BaseFragment(), CheckoutComponent {
    /**
     * Assigned in onCreateView and read by every listener and by setFooter, so it is only touched
     * after the view has been inflated.
     */
    private lateinit var viewBinding: FragmentShippingMethodChosenBinding
    /**
     * Holds the country currently chosen. It is set to "US" in onActivityCreated and replaced when
     * the picker's confirm button is pressed. continueOnClick sends it on, and it sets the
     * picker's starting position.
     */
    var mSelectedCountryCode: String? = null
    /**
     * Assigned only by the observer's onSuccess with non-null data. Its order defines the picker
     * positions, so picker value i maps back to element i.
     */
    private lateinit var mCountryCodeArray: List<String>

    companion object {
        // Returns null instead of throwing if construction fails, after the error has been
        // reported.
        fun newInstance(): MethodSettingFragment? {
            return try {
                MethodSettingFragment()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e)
                null
            }
        }
    }
    /**
     * Resolved lazily through Koin on first access, which here is in onActivityCreated.
     */
    private val shippingMethodViewModel by viewModel<ShippingMethodViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If inflation or binding throws, the error is reported and the method returns null, so
        // the fragment has no view.
        try {
            super.onCreateView(inflater, container, savedInstanceState)
            viewBinding = FragmentShippingMethodChosenBinding.inflate(inflater, container, false)
            bindView(viewBinding.root)
            return viewBinding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e)
        }
        return null
    }

    /**
     * Runs after onCreateView, so viewBinding is already set when the listeners below are
     * attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)

            viewBinding.textCountry.setOnClickListener {
                try {
                    countryOnClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onActivityCreated\$lambda\$0", e)
                }
            }
            viewBinding.shippingMethodBtnContinue.setOnClickListener {
                try {
                    continueOnClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onActivityCreated\$lambda\$1", e)
                }
            }
            viewBinding.editZipCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // This listener only hides the error, as soon as the trimmed zip is non-empty. The
                // error is shown by the focus listener and by continueOnClick.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        if (viewBinding.editZipCode.text.toString().trim().isNotEmpty()) {
                            viewBinding.errorZipPostalCode.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onTextChanged", e)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            viewBinding.editZipCode.onFocusChangeListener =
                OnFocusChangeListener { _, hasFocus ->
                    try {
                        // The error is shown only when the field loses focus with nothing but
                        // whitespace in it.
                        if (!hasFocus) {
                            if (viewBinding.editZipCode.text.toString().trim().isEmpty()) {
                                viewBinding.errorZipPostalCode.visibility = View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onActivityCreated\$lambda\$2", e)
                    }
                }

            // This default applies before any country list arrives. The label and footer are
            // filled only when the host is a BaseActivity.
            mSelectedCountryCode = "US"
            activity?.let {
                if (it is BaseActivity) {
                    RegionUtil.getCountryNameWithCountryCode(it, mSelectedCountryCode).let { country ->
                        viewBinding.textCountry.text = country
                        setFooter(country)
                    }
                }
            }
            // The request is made before the observer is attached; the result is delivered through
            // the LiveData once observed.
            shippingMethodViewModel.getShippingMethodCountry()
            observeViewModel()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityCreated", e)
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so updates stop when the fragment's view is
     * destroyed.
     */
    private fun observeViewModel() {
        try {
            activity?.let { activity ->
                shippingMethodViewModel.getCountryCodeArrayResult.observe(
                    viewLifecycleOwner,
                    object : BaseObserver<List<String>, Void>(activity) {
                        override fun onSuccess(data: List<String>?) {
                            // Null data leaves any earlier list in place.
                            if (data != null) {
                                try {
                                    mCountryCodeArray = data
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onSuccess", e)
                                }
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeViewModel", e)
        }
    }

    /**
     * Builds a picker of country names from mCountryCodeArray and, on confirm, stores the matching
     * code. If the list is empty, no dialog is shown.
     */
    fun countryOnClick() {
        try {
            val baseActivity = activity as BaseActivity

            // The dialog comes from the host activity; if it returns null, nothing happens.
            val dialog = baseActivity.createNumberPickerDialog()
            dialog?.run {
                val title = dialog.findViewById<TextView>(R.id.title)
                val np = dialog.findViewById<NumberPicker>(R.id.numberpicker)

                title?.text = getString(R.string.ids_lbl_choose_your_country)
                if (mCountryCodeArray.isNotEmpty()) {
                    // Each code is turned into its display name, so position i in items matches
                    // code i in mCountryCodeArray.
                    val items = ArrayList<String>()
                    for (country in mCountryCodeArray) {
                        items.add(
                            RegionUtil.getCountryNameWithCountryCode(
                                baseActivity,
                                country
                            )
                        )
                    }
                    val itemsArray = items.toTypedArray()

                    np?.displayedValues = itemsArray
                    np?.minValue = 0
                    // With codes [US, CA, MX], the picker shows three names and accepts values 0
                    // to 2.
                    np?.maxValue = mCountryCodeArray.size - 1
                    np?.wrapSelectorWheel = true
                    // The current code is preselected. With [US, CA, MX] and "CA" selected, the
                    // picker starts at 1; a code missing from the list falls back to position 0.
                    if (mCountryCodeArray.indexOf(mSelectedCountryCode) != -1) {
                        np?.value = mCountryCodeArray.indexOf(mSelectedCountryCode)
                    } else {
                        np?.value = 0
                    }

                    val button = findViewById<TextView>(R.id.btn0)
                    button?.visibility = View.VISIBLE
                    findViewById<View>(R.id.button_container)?.visibility = View.VISIBLE

                    // On confirm, the code at the picker's position becomes the selection, and the
                    // label and footer are refreshed before the dialog closes.
                    button?.setOnClickListener {
                        try {
                            mSelectedCountryCode =
                                mCountryCodeArray[np?.value!!]

                            RegionUtil.getCountryNameWithCountryCode(
                                baseActivity,
                                mSelectedCountryCode
                            ).let { country ->
                                viewBinding.textCountry.text = country
                                setFooter(country)
                            }
                            dismiss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("countryOnClick\$lambda\$6\$lambda\$5", e)
                        }

                    }

                    // The dialog is shown only while the activity is not finishing.
                    if (!baseActivity.isFinishing) {
                        dialog.show()
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("countryOnClick", e)
        }
    }

    fun continueOnClick() {
        try {
            // Like the focus check, this test trims, so a whitespace-only zip shows the error;
            // otherwise the zip is sent as typed.
            if (viewBinding.editZipCode.text.toString().trim().isEmpty()) {
                viewBinding.errorZipPostalCode.visibility = View.VISIBLE
            } else {
                // MethodListFragment receives the selected code and the zip under these two keys.
                val args = Bundle()
                args.putString("EXTRA_COUNTRY_CODE", mSelectedCountryCode)
                args.putString("EXTRA_ZIP_CODE", viewBinding.editZipCode.text.toString())
                // An empty list is passed as the second argument.
                val methodListFragment = MethodListFragment.newInstance(args, emptyList())

                activity?.let {
                    if (it is BaseActivity) {
                        // The host is then used as a BaseToolBarActivity to replace the current
                        // screen with the method list under the "MethodListFragment" tag.
                        val baseToolBarActivity = it as BaseToolBarActivity
                        baseToolBarActivity.openFragment(methodListFragment, "MethodListFragment")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("continueOnClick", e)
        }
    }

    /**
     * Renders the footer text with the country name filled in and makes it a link that opens
     * MethodInfoFragment for that country.
     */
    private fun setFooter(countryName: String?) {
        try {
            // The string resource is a template; CMSUtils.parameterReplace inserts the country
            // name into it.
            var textToFormat = activity?.getString(R.string.ids_txt_country_shipping_prod_info)
            textToFormat = textToFormat?.let { CMSUtils.parameterReplace(it, countryName.toString()) }

            // Plain text is set first, so the footer still shows the sentence if the link
            // formatting below is skipped.
            viewBinding.urlToNavigate.text = textToFormat

            val linkClickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    try {
                        val activity: FragmentActivity? = this@MethodSettingFragment.activity
                        if (activity != null) {
                            // The span looks up the code from the name setFooter received;
                            // setFooter runs again on each selection, so it matches the latest
                            // choice.
                            val countryCode = RegionUtil.getCountryCodeWithCountryName(
                                activity as BaseActivity as BaseActivityInterface,
                                countryName
                            )
                            // MethodInfoFragment reads the code under the key "countryCode", which
                            // differs from the keys used for MethodListFragment.
                            val args = Bundle()
                            args.putString("countryCode", countryCode)
                            val methodInfoFragment = MethodInfoFragment.newInstance(args)
                            (activity as BaseToolBarActivity).addFragment(methodInfoFragment, "MethodInfoFragment")
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClick", e)
                    }
                }
            }

            val contextResources = context?.resources
            // The whole text is passed as both the text and the substring, so the span and the
            // off_black color cover the entire footer.
            val sbFormatted = if (textToFormat != null && contextResources != null) {
                StringUtil.formatSubstringInText(
                    textToFormat,
                    textToFormat,
                    linkClickable,
                    true,
                    contextResources.getColor(
                        R.color.off_black
                    )
                )
            } else {
                null
            }

            // Without a formatted result, the footer keeps the plain text from above and has no
            // link.
            sbFormatted?.let {
                // LinkMovementMethod is needed for taps on a ClickableSpan in a TextView to reach
                // onClick.
                viewBinding.urlToNavigate.movementMethod = LinkMovementMethod.getInstance()
                viewBinding.urlToNavigate.setText(sbFormatted, TextView.BufferType.SPANNABLE)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFooter", e)
        }
    }
}
