package com.melvovan.mobile.commons.utils.arch
