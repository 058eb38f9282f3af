/*
 * Applies a language choice to the language field, whose tag holds the current language code and
 * whose text holds the display name. The first non-empty previous code is kept as the original
 * locale. A real change of code sets the new locale and recreates the fragment with the same
 * fields.
 */
package com.melvovan.mobile.postpay.regional

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil

class LanguageSelectionObserver(private val fragment: RegionalFragment) :
    Observer<RegionalViewModel.RegionalSelectionsViewData> {
    override fun onChanged(it: RegionalViewModel.RegionalSelectionsViewData?) {
        it?.let { selections ->
            val lang = fragment.requireView().findViewById<FixedTextInputEditText>(R.id.etLanguage)
            // Read before the tag is overwritten below, because the change check compares the new
            // code against this old one.
            val oldLanguage = lang.tag
            if (TextUtils.isEmpty(LocaleUtil.originalLocaleCode) && !TextUtils.isEmpty(oldLanguage?.toString())) {
                LocaleUtil.originalLocaleCode = oldLanguage?.toString()
            }
            fragment.requireView().findViewById<FixedTextInputEditText>(R.id.etLanguage).setText(selections.selectedName)
            fragment.requireView().findViewById<FixedTextInputEditText>(R.id.etLanguage)
                .setTag(selections.selectedCode)
            if (!oldLanguage?.toString().isNullOrBlank() && !selections.selectedCode.isNullOrBlank() && oldLanguage != selections.selectedCode) {
                LocaleUtil.setLocale(fragment.context, selections.selectedCode)
                fragment.recreateWithSameFields()
            }
        }
    }

}
