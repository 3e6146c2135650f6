/*
 * Binds the claims data source to the shared paging view model and adds nothing else.
 */
package com.ixbefen.pf.ui.claims

import com.ixbefen.pf.ui.claims.base.BaseTasksClaimsViewModel
import javax.inject.Inject

class ClaimsViewModel @Inject constructor(
    dataSource: ClaimsDataSource
) : BaseTasksClaimsViewModel(dataSource)
