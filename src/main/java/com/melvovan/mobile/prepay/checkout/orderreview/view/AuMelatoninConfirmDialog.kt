package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.aop.plugin.HandleExceptionUtils

fun String.trimHtmlPTag():String?{
    try {

        // Any Throwable from the replacements is swallowed and the input is returned unchanged, so
        // the outer handler and the null return are never reached from this block.
        try {
            // Only directly adjacent tags become a break, so "<p>a</p> <p>b</p>" keeps its inner
            // tags.
            val newText = this.replace("</p>" + "<p>", "<br><br>")
                .replace("^<p>".toRegex(), "")
                .replace("</p>$".toRegex(), "")
            return newText
        }catch (t : Throwable){

        }
        return this
    }catch (t : Exception){
        HandleExceptionUtils.handleException("trimHtmlPTag", t, "Checkout")
    }
    return null
}

fun String.trimHtmlPTagOptimize():String?{
    try {

        try {
            // Paragraph breaks may be separated by whitespace
            val newText = this.replace("</p>\\s*<p>".toRegex(), "<br><br>")
                .replace("^<p>".toRegex(), "")
                .replace("</p>\\s*$".toRegex(), "")
            return newText
        }catch (t : Throwable){

        }
        return this
    }catch (t : Exception){
        HandleExceptionUtils.handleException("trimHtmlPTagOptimize", t, "Checkout")
    }
    return null
}
