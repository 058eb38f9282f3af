package com.melvovan.mobile.content.mylist.view

// Represents a warning-type toast variation
object ToastWarning : ToastVariation()
