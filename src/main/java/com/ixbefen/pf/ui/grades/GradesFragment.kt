/*
 * Shows one user's grades screen: a header with the user's name and degree, a horizontal rating
 * list, and a tabbed pager with one page per academic year. provideViewModel injects dependencies
 * and gets the view model, giving it the user that Builder stored in the arguments. provideView
 * inflates the layout and caches its views in nullable fields. It then observes two streams from
 * the view model: each data result feeds both adapters, rebuilds the tab mediator and fills the
 * header, and each loading state switches which views are visible.
 */
package com.ixbefen.pf.ui.grades

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.string
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import java.util.Calendar
import javax.inject.Inject

class GradesFragment : BaseFragment<GradesViewModel>() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * The view fields stay null until provideView runs, and every use goes through a safe call, so
     * any update made before inflation does nothing.
     */
    private var userNameTv: TextView? = null
    private var userFacultyTv: TextView? = null
    private var gradesRatingRv: RecyclerView? = null
    private var gradesPager: ViewPager2? = null
    private var tabsLayout: TabLayout? = null
    private var progress: View? = null
    private var errorView: EmptyView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var tabsMediator: TabLayoutMediator? = null

    override fun provideViewModel(): GradesViewModel {
        // Injection must come first because viewModelFactory is lateinit; touching it before
        // inject runs would throw UninitializedPropertyAccessException.
        getAppInjector().inject(this)
        // The lambda reads the user that Builder put under ARG_USER; if there are no arguments or
        // the key is absent, Params receives null.
        viewModelFactory.setParamsInjector {
            GradesViewModel.Params(
                arguments?.getParcelable<UserEntity>(ARG_USER)
            )
        }
        // The view model is looked up by fragmentTag, so a second lookup from the same owner with
        // the same tag returns the existing instance.
        return ViewModelProviders.of(
            this,
            viewModelFactory
        )[fragmentTag, GradesViewModel::class.java]
    }

    override fun provideView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.grades_fragment,
            container,
            false
        )

        userNameTv = view.findViewById(R.id.userNameTv)
        userFacultyTv = view.findViewById(R.id.userFacultyTv)
        gradesRatingRv = view.findViewById(R.id.gradesRatingRv)
        gradesPager = view.findViewById(R.id.gradesPager)
        tabsLayout = view.findViewById(R.id.tabsLayout)
        progress = view.findViewById(R.id.progress)
        errorView = view.findViewById(R.id.errorView)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)

        setupErrorView(view)
        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))
        toolbar?.title = string(R.string.grades)
        setToolbarBackIcon(toolbar)

        // Load errors appear as a snackbar on the fragment's current root view; if the view is
        // already gone, the message is dropped.
        viewModel.onGradesResultError = (object : OnResultError {
            override suspend fun onError(error: ErrorEntity) {
                this@GradesFragment.view?.showSnackbar(error.message, false)
            }
        })

        val adapter = GradesRatingAdapter()
        gradesRatingRv?.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL, false
        )
        gradesRatingRv?.adapter = adapter

        val pagerAdapter = GradesPagerAdapter(this)
        gradesPager?.adapter = pagerAdapter

        // Every emission replaces the data in both adapters before the tabs are rebuilt, so the
        // tab count matches the new pager item count.
        viewModel.data.observe(viewLifecycleOwner) { result ->
            adapter.setData(result, this.activity())
            pagerAdapter.data = result.grades

            // If either view is missing, the rest of this emission is skipped, and that includes
            // the name and degree header below.
            val tabsLayout = tabsLayout ?: return@observe
            val gradesPager = gradesPager ?: return@observe

            // The previous mediator is detached before a new one is attached, so only one mediator
            // keeps the tabs and pager in sync.
            tabsMediator?.detach()
            // Each tab is titled with the year at its position; with no year list the pager has a
            // single page, and that tab shows the current calendar year.
            tabsMediator = TabLayoutMediator(
                tabsLayout, gradesPager
            ) { tab, position ->
                val academicYear =
                    result.grades?.availableAcademicYears?.getOrNull(position)
                        ?: Calendar.getInstance().get(Calendar.YEAR).toString()
                val tabTitle = getString(R.string.grades_pager_title_placeholder, academicYear)
                tab.text = tabTitle
            }
            tabsMediator?.attach()

            userNameTv?.text = result.user?.name
            // The degree comes from the first education entry only; an empty or null list leaves
            // the text null.
            userFacultyTv?.text = result.user?.edu?.firstOrNull()?.degree
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // While loading, only the progress indicator is visible, and the swipe-refresh
                // container is hidden as well.
                LoadingState.LOADING -> {
                    gradesPager?.visibility = View.GONE
                    progress?.visibility = View.VISIBLE
                    errorView?.visibility = View.GONE
                    gradesRatingRv?.visibility = View.GONE
                    tabsLayout?.visibility = View.GONE
                    swipeRefresh?.visibility = View.GONE
                }

                // IDLE shows all content and stops the refresh spinner started by a pull.
                LoadingState.IDLE -> {
                    gradesPager?.visibility = View.VISIBLE
                    progress?.visibility = View.GONE
                    errorView?.visibility = View.GONE
                    swipeRefresh?.isRefreshing = false
                    gradesRatingRv?.visibility = View.VISIBLE
                    tabsLayout?.visibility = View.VISIBLE
                    swipeRefresh?.visibility = View.VISIBLE
                }

                else -> {
                    // Any other state shows the error view and stops the spinner; the rating list,
                    // tabs and swipe container keep whatever visibility they had before.
                    gradesPager?.visibility = View.GONE
                    progress?.visibility = View.GONE
                    errorView?.visibility = View.VISIBLE
                    swipeRefresh?.isRefreshing = false
                }
            }
        }

        // A pull reloads through the view model, and the spinner stops when loadingState next
        // reaches IDLE or an error state.
        swipeRefresh?.setOnRefreshListener {
            viewModel.load()
        }

        return view
    }

    /**
     * This must run after errorView has been assigned in provideView, or every safe call here does
     * nothing.
     */
    private fun setupErrorView(view: View) {
        errorView?.title = string(R.string.error_occurred)
        errorView?.subtitle = string(R.string.error_occurred_description)
        errorView?.image = R.drawable.settings
    }

    /**
     * This tag also keys the view model in provideViewModel.
     */
    override fun getFragmentTag(): String = TAG

    companion object {
        const val TAG = "GradesFragment"
        const val ARG_USER = "user"
    }

    /**
     * Stores the user under ARG_USER so provideViewModel can pass it to GradesViewModel.Params.
     */
    class Builder(
        userEntity: UserEntity,
    ) : BaseFragment.Builder(
        GradesFragment::class.java
    ) {
        init {
            arguments.putParcelable(ARG_USER, userEntity)
        }
    }
}
