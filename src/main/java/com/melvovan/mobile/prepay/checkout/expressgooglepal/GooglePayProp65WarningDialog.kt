package com.melvovan.mobile.prepay.checkout.expressgooglepal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.databinding.DialogPro65WarningBinding

/**
 * Lists the products of the express checkout that carry a Prop 65 warning, each with its
 * message. The arguments hold "productNames" and "pro65Messages" (string lists paired by index,
 * the shorter list decides the count) and an optional "title"; the close icon dismisses.
 */
class GooglePayProp65WarningDialog : AppCompatDialogFragment() {

    private var _binding: DialogPro65WarningBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPro65WarningBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val binding = _binding ?: return
            // The title keeps its layout default unless a "title" argument is present.
            arguments?.getString("title")?.let {
                binding.expressCheckoutErrorsTitle.text = it
            }
            binding.expressCheckoutClose.setOnClickListener { dismissAllowingStateLoss() }
            val productNames = arguments?.getStringArrayList("productNames").orEmpty()
            val messages = arguments?.getStringArrayList("pro65Messages").orEmpty()
            binding.warnginMessageList.layoutManager = LinearLayoutManager(requireContext())
            binding.warnginMessageList.adapter = WarningMessageAdapter(productNames.zip(messages), requireContext())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object Factory {
        fun newInstance(bundle: Bundle): GooglePayProp65WarningDialog = GooglePayProp65WarningDialog().apply {
            arguments = bundle
        }
    }
}
