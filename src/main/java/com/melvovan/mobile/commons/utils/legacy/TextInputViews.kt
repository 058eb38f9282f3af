package com.melvovan.mobile.commons.utils.legacy

import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Anko-style builders for the material text fields the Q&A forms use: each creates the view,
 * adds it to this parent and then applies the init block, like the other view builders.
 */
fun ViewGroup.textInputLayout(init: TextInputLayout.() -> Unit): TextInputLayout {
    val view = TextInputLayout(context)
    addView(view)
    view.init()
    return view
}

/** Inside a textInputLayout block the edit text becomes the layout's input field. */
fun ViewGroup.textInputEditText(init: TextInputEditText.() -> Unit): TextInputEditText {
    val view = TextInputEditText(context)
    addView(view)
    view.init()
    return view
}
