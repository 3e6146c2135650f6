/*
 * Shared list screen for tasks and claims. It plugs the common adapter into the base list
 * fragment, sets a paging threshold of 10, and adds app bar shadow handling and row dividers once
 * the view exists.
 */
package com.ixbefen.pf.ui.claims.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.domain.entities.TaskClaimEntity
import com.ixbefen.pf.R
import com.ixbefen.timetable.ui.utils.TimetableItemDividerDecoration
import javax.inject.Inject

abstract class BaseTasksClaimsFragment : ListFragment<TaskClaimEntity, BaseTasksClaimsViewModel>() {

    /**
     * The injector fills this in the subclasses' provideViewModel, before the field is read there.
     */
    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableAppBarShadowHandling(recyclerView, appBarLayout)
        // Dividers need the adapter, so if either the list or the adapter is absent the method
        // returns without adding them.
        recyclerView?.let { recyclerView ->
            adapter?.let { adapter ->
                recyclerView.addItemDecoration(TimetableItemDividerDecoration(adapter))
            } ?: return
        } ?: return
    }

    override fun createView(
        view: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))
    }

    override fun getPaginationThreshold(): Int = 10

    override fun provideAdapter(): TasksClaimsAdapter = TasksClaimsAdapter()
}
