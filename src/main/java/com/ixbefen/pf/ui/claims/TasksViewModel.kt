/*
 * Binds the tasks data source to the shared paging view model and adds nothing else.
 */
package com.ixbefen.pf.ui.claims

import com.ixbefen.pf.ui.claims.base.BaseTasksClaimsViewModel
import javax.inject.Inject

class TasksViewModel @Inject constructor(
    dataSource: TasksDataSource
) : BaseTasksClaimsViewModel(dataSource)
