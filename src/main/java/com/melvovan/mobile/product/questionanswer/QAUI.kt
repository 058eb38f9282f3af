package com.melvovan.mobile.product.questionanswer

import android.content.res.Resources

/**
 * Owner of the Q&A screens' views: the fragments supply the theme their colours are read from,
 * and the input screens close themselves through onBackPressed.
 */
interface QAUI {
    fun getTheme(): Resources.Theme

    fun onBackPressed() {}
}
