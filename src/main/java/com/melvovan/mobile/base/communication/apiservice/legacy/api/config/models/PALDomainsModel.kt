/*
 * Declares the domains config model as a subclass of BasePALModel with its type parameter bound to
 * RegionalDomains; it adds no members.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.communication.model.BasePALModel

class PALDomainsModel : BasePALModel<RegionalDomains>() {
}
