/*
 * Shows a searchable popup list of place names, passes the tapped name to onItemSelected and then
 * closes itself. Callers supply the list through setPlaceList, which stores it in the injected
 * view model. Each edit of the search box sends its text to the view model's filter, and the
 * observer set up in initObservers gives every resulting list, with the current selection, to the
 * adapter. A title set through setTitle reaches the screen only when initForms runs.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.melvovan.mobile.prepay.R
import org.koin.core.component.inject

class StateCityPickerFragment : CountryRegionFragment() {

    private lateinit var adapter: PlaceAdapter
    private var popupTitle: String? = null
    private var searchHint: String? = null

    private val viewModel by inject<StateCityPickerViewModel>()

    var onItemSelected: ((String) -> Unit)? = null

    fun setTitle(title: String?) {
        this.popupTitle = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PlaceAdapter(requireContext()) {
            onItemSelected?.invoke(it)
            dismiss()
        }
        binding.rvCountries.adapter = adapter
    }

    override fun initForms(isForms: Boolean, isSaCity: Boolean) {
        super.initForms(isForms, isSaCity)

        binding.titleView.text = popupTitle

        binding.edtSearch.hint = getString(R.string.ids_lbl_search)
    }

    override fun initSearchBox() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on each edit; an empty text matches every name, so clearing the box brings back
            // the full list.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    initSearchIcon(s.toString().isNotEmpty())
                    viewModel.setFilterText(s.toString())
                }
            }
        })
        binding.ivClean.setOnClickListener { binding.edtSearch.setText("") }
    }

    override fun initObservers() {
        viewModel.placeList.observe(viewLifecycleOwner) {
            adapter.setList(it, viewModel.selected)
        }
    }

    fun setPlaceList(list: List<String>?, selected: String? = null) {
        // A null list is ignored, which keeps the previous list and selection.
        if (null != list) {
            viewModel.setPlaceList(list, selected)
        }
    }
}
