package com.melvovan.mobile.content.mylist.view

// Represents a warning-type toast variation that requires manual dismissal
object ToastWarningCloseManually : ToastVariation()
