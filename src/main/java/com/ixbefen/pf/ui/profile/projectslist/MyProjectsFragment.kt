/*
 * Shows the user's projects and credit totals in a list screen, using values passed in through
 * fragment arguments. Builder writes a plan and a project list into the arguments. provideView
 * reads them back and hands them to MyProjectsAdapter, which builds every row at once. The view
 * model comes from an injected factory, so injection has to happen before the factory is read.
 */
package com.ixbefen.pf.ui.profile.projectslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector

import javax.inject.Inject

class MyProjectsFragment: BaseFragment<MyProjectsViewModel>() {

    /*********************************************************************************************/
    /*****************************************   VIEWS   *****************************************/
    /*********************************************************************************************/
    private lateinit var recyclerView: RecyclerView

    /*********************************************************************************************/
    /**************************************   INJECT FIELDS   ************************************/
    /*********************************************************************************************/
    @Inject lateinit var viewModelFactory: BaseViewModelFactory

    /*********************************************************************************************/
    /***************************************   MVVM METHODS   ************************************/
    /*********************************************************************************************/
    override fun provideViewModel(): MyProjectsViewModel {
        // Must run before the next line, because reading viewModelFactory before it is injected
        // throws, as it is a lateinit property.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(MyProjectsViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent, the layout parameters of the XML root are not applied against any
        // container.
        val view = inflater.inflate(R.layout.my_projects_fragment, null, false)

        // These fields, other than recyclerView, come from BaseFragment. They are assigned here so
        // the toolbar and app bar calls below find them set.
        mainLayout = view.findViewById<ViewGroup>(R.id.main_layout)
        recyclerView = view.findViewById(R.id.recycler_view)
        appBarLayout = view.findViewById<AppBarLayout>(R.id.appbar)
        toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        // The fallback of 1 applies only when there are no arguments at all. When a bundle exists
        // but has no plan key, getInt returns 0, and the adapter then skips the max-credits text.
        // A plan of 1 still shows that text, with a cap of 0.
        val plan = arguments?.getInt(ARG_PLAN) ?: 1
        // This may be null, and the adapter treats that the same as an empty list.
        val projects = arguments?.getParcelableArrayList<ProjectEntity>(ARG_PROJECTS)

        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(context)
        // requireContext throws if the fragment is not attached. The adapter is filled before it
        // is attached, so the first layout already has every row.
        recyclerView.adapter = MyProjectsAdapter(requireContext()).apply { setData(plan, projects) }

        toolbar?.title = string(R.string.project_activity)
        setToolbarBackIcon(toolbar)
        enableAppBarShadowHandling(recyclerView, appBarLayout)

        return view
    }
    /*********************************************************************************************/
    /*******************************************   UTILS   ***************************************/
    /*********************************************************************************************/
    override fun getFragmentTag() = TAG

    /*********************************************************************************************/
    /*****************************************   COMPANION   *************************************/
    /*********************************************************************************************/
    companion object {
        /**
         * This is the value that getFragmentTag returns.
         */
        const val TAG = "MyProjectsFragment"

        /**
         * These keys are shared by Builder, which writes the values, and provideView, which reads
         * them.
         */
        private const val ARG_PLAN = "plan"
        private const val ARG_PROJECTS = "projects"
    }

    /**
     * A null plan is stored as 1, so provideView never sees the bundle default of 0. The projects
     * list is stored as given, and it can be null.
     */
    class Builder(plan: Int?, projects: ArrayList<ProjectEntity>?) : BaseFragment.Builder(MyProjectsFragment::class.java) {
        init {
            arguments.putInt(ARG_PLAN, plan ?: 1)
            arguments.putParcelableArrayList(ARG_PROJECTS, projects)
        }
    }
}
