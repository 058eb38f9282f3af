package com.melvovan.mobile.product.blogkt.landing.view.sections.banner
