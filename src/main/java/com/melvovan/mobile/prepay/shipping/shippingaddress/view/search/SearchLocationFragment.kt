/*
 * Builds the search sheet's views, then wires a list adapter, a LiveData observer and input
 * listeners. The search text, trimmed, goes to SearchLocationViewModel.getAddressFromLocation. A
 * successful result comes back through the observer as a keyword and its addresses, which fill the
 * list. The view binding lives from onCreateView until onDestroyView, and every handler reads it
 * from there.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.search

import android.location.Address
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.databinding.FragmentSearchLocationFsBinding
import com.melvovan.mobile.prepay.shipping.viewmodel.SearchLocationViewModel
import com.melvovan.mobile.service.prepay.model.ViewData

/**
 * The place search sheet of the map address page: the typed place name is geocoded
 * (SearchLocationViewModel) and the matching addresses are listed; picking one hands it to
 * [onAddressSelected] and closes the sheet.
 */
class SearchLocationFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: FragmentSearchLocationFsBinding? = null
    private var onAddressSelected: ((Address) -> Unit)? = null
    /**
     * Scoped to this fragment and created on first use, which is the observe call in
     * onViewCreated.
     */
    private val viewModel: SearchLocationViewModel by lazy {
        ViewModelProvider(this)[SearchLocationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If inflation throws, the error is reported, null is returned and binding stays null.
        return try {
            FragmentSearchLocationFsBinding.inflate(inflater, container, false).also { binding = it }.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding (failed inflation) nothing is wired.
        val binding = binding ?: return
        try {
            // With no callback set, a pick only closes the sheet; dismissAllowingStateLoss also
            // closes it after state was saved.
            val adapter = SearchLocationAdapter(requireContext()) { address ->
                onAddressSelected?.invoke(address)
                dismissAllowingStateLoss()
            }
            binding.rvLocation.layoutManager = LinearLayoutManager(requireContext())
            binding.rvLocation.adapter = adapter

            // A null LiveData means results never arrive; observing with viewLifecycleOwner stops
            // updates when the view, and so the binding, is gone.
            viewModel.getAddressLiveData()?.observe(viewLifecycleOwner) { result ->
                if (result?.status == ViewData.Status.SUCCESS) {
                    // Non-success statuses and null data leave the list as it was.
                    val (keyword, addresses) = result.data ?: return@observe
                    adapter.setList(keyword, addresses)
                    // The no-result note shows only after a search that found nothing.
                    binding.tvNoResult.visibility =
                        if (addresses.isEmpty() && keyword.isNotBlank()) View.VISIBLE else View.GONE
                }
            }

            binding.edtSearch.doAfterTextChanged { text ->
                binding.ivClean.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // Returning true consumes the action; an Enter key-up or other actions return false
            // and run no search.
            binding.edtSearch.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                ) {
                    search()
                    true
                } else {
                    false
                }
            }
            binding.ivSearch.setOnClickListener { search() }
            // Clearing the text runs doAfterTextChanged, which hides this clear icon; the listed
            // addresses stay.
            binding.ivClean.setOnClickListener {
                binding.edtSearch.text?.clear()
                binding.tvNoResult.visibility = View.GONE
            }
            binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    private fun search() {
        val context = context ?: return
        // The query is trimmed, so "  Paris " is sent as "Paris"; with no binding the query is
        // null.
        viewModel.getAddressFromLocation(context, binding?.edtSearch?.text?.toString()?.trim())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * [arguments] carries the page's current address and selected country code (see
         * CurrentLocationFragment.KEY_ADDRESS / SELECTED_COUNTRY_CODE).
         */
        fun newInstance(arguments: Bundle?, onAddressSelected: (Address) -> Unit): SearchLocationFragment =
            SearchLocationFragment().apply {
                // The callback lives only on this instance, not in arguments.
                this.arguments = arguments
                this.onAddressSelected = onAddressSelected
            }
    }
}
