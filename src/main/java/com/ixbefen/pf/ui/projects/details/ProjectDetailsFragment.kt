/*
 * Shows one project's details as a list, with a toolbar menu for opening the project in a browser
 * or toggling it as a favourite, and an extended floating button that starts an application or
 * asks the user to log in. Builder writes the project, its id and a can-apply flag into the
 * arguments, and provideViewModel passes them to the view model factory. provideView wires the
 * views and then observes two streams. Each project emission rebuilds the adapter and decides what
 * the menu and button show. Loading state switches between the progress bar and the list, and on
 * error or done it shows a snackbar and calls finish().
 */
package com.ixbefen.pf.ui.projects.details

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.alphaColor
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.projects.applications.ProjectApplicationFragment

import javax.inject.Inject

class ProjectDetailsFragment : BaseFragment<ProjectDetailsViewModel>() {

    /**
     * The running title fade, kept so that a new fade or onDestroy can cancel it.
     */
    private var titleAnimator: ValueAnimator? = null

    private lateinit var recyclerView:RecyclerView
    private lateinit var progressBar:ProgressBar
    lateinit var fab:ExtendedFloatingActionButton

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): ProjectDetailsViewModel {
        // Injection has to run first, because reading the lateinit viewModelFactory before it is
        // set throws.
        appInjector.inject(this)
        viewModelFactory.setParamsInjector {
            // If arguments is null, both values are null. If the id key is missing, getInt returns
            // 0, which is also what Builder stores for a null id.
            ProjectDetailsViewModel.Params(arguments?.getParcelable(ARG_PROJECT),
                arguments?.getInt(ARG_PROJECT_ID))
        }
        return ViewModelProviders.of(this,viewModelFactory).get(ProjectDetailsViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.project_details_fragment, null, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        progressBar = view.findViewById(R.id.progress_bar)
        fab = view.findViewById(R.id.fab)
        fab.onClick {
            if (viewModel.credentialsUseCase.isUserLoggedIn()){
                // If no project has loaded yet, the click does nothing.
                ProjectApplicationFragment.Builder(viewModel.project.value ?: return@onClick).go(activity())
            }else{
                viewModel.credentialsUseCase.requestLogin()
            }
        }
        // The button stays hidden until setProject decides whether applying is allowed.
        fab.setGone()
        // This colour has a zero alpha byte, so the title starts fully transparent, which matches
        // the fade-in that scrolling starts from 0.
        toolbar?.setTitleTextColor(0xFFFFFF)
        toolbar?.inflateMenu(R.menu.project_details_menu)
        toolbar?.setOnMenuItemClickListener {
            if (it.itemId == R.id.open_in_browser) {
                // With no loaded project, the click is reported as not handled.
                val projectId = viewModel.project.value?.id ?: return@setOnMenuItemClickListener false
                requireContext().openChromeTabs("https://projects.example/$projectId.html")
            }else if (it.itemId == R.id.favourite){
                viewModel.manageFave()
            }
            true
        }
        val lm = LinearLayoutManager(context)
        recyclerView.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = lm
            // Leaves 72dp of space under the last item, and list content is still drawn there
            // because clipToPadding is false.
            setPadding(0,0,0,dip(72f))
            clipToPadding = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The title fades only when the first visible position crosses between 0 and any
                // other value. For example, 0 to 2 fades it in, 2 to 3 does nothing, and 3 to 0
                // fades it out.
                var lastTopVisibleItem = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val topVisibleItem = lm.findFirstVisibleItemPosition()
                    if (lastTopVisibleItem == 0 && topVisibleItem != 0) {
                        animateTitleAlpha(0f, 1f)
                    } else if (topVisibleItem == 0 && lastTopVisibleItem != 0) {
                        animateTitleAlpha(1f, 0f)
                    }
                    lastTopVisibleItem = topVisibleItem
                    // Collapse the button while scrolling down, expand it otherwise
                    if (dy > 0) {
                        fab.shrink()
                    } else {
                        fab.extend()
                    }
                }
            })
        }
        setToolbarBackIcon(toolbar)
        enableAppBarShadowHandling(recyclerView, appBarLayout)
        viewModel.project.observe(viewLifecycleOwner, Observer {
            setProject(it)
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { state ->
            when (state){
                // Any state not listed here, and only such a state, falls to the else branch,
                // which shows the list again.
                LoadingState.LOADING -> {
                    progressBar.fadeIn()
                    recyclerView.fadeOut()
                }
                LoadingState.ERROR -> {
                    view.showSnackbar(R.string.error_occurred)
                    finish()
                }
                LoadingState.DONE -> {
                    view.showSnackbar(R.string.application_sent)
                    finish()
                }
                else -> {
                    progressBar.fadeOut()
                    recyclerView.fadeIn()
                }
            }
        })
        return view
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    private fun setProject(it: ProjectEntity) {
        toolbar?.title = it.title
        recyclerView.adapter = ProjectDetailsAdapter(requireContext(),it)
        // An existing request hides the button here, but the can-apply check below sets visibility
        // again unless the logged-out return is taken first.
        if (it.request != null){
            fab.setGone()
        }
        val favoriteItem = toolbar?.menu?.findItem(R.id.favourite)
        if (favoriteItem != null) {
            // When logged out, the favourite item is hidden and the method returns early, so the
            // button keeps whatever visibility it already had.
            if (!viewModel.credentialsUseCase.isUserLoggedIn()){
                favoriteItem.isVisible = false
                return
            }
            // favourite is nullable, so only an explicit true offers removal.
            favoriteItem.title = if (it.favourite == true)
                string(R.string.remove_from_fav) else {
                string(R.string.add_to_fav)
            }
        }
        // A missing flag counts as false, while Builder defaults it to true.
        val canApply = arguments?.getBoolean(ARG_CAN_APPLY) ?: false
        if (canApply && viewModel.canApply()){
            fab.setVisible()
        }else{
            fab.setGone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the update listener from writing to the toolbar after the fragment is
        // destroyed.
        titleAnimator?.cancel()
    }

    fun animateTitleAlpha(from: Float, to: Float) {
        // Cancelling the previous fade keeps two animators from both setting the colour. The new
        // one starts at from, so a half-finished fade jumps to that value.
        titleAnimator?.cancel()
        val textColor = color(R.color.textPrimary)
        titleAnimator = ValueAnimator.ofFloat(from, to).also {
            it.duration = 200L
            it.addUpdateListener {
                // The animated value runs from 0 to 1 or from 1 to 0 over 200 ms and is used as
                // the alpha of the textPrimary colour.
                val value = it.animatedValue as Float
                toolbar?.setTitleTextColor(textColor.alphaColor(value))
            }
        }
        titleAnimator?.start()
    }

    class Builder(project: ProjectEntity?, projectId: Int?, canApply:Boolean = true) : BaseFragment.Builder(
        ProjectDetailsFragment::class.java
    ) {
        init {
            arguments.putBoolean(ARG_CAN_APPLY,canApply)
            // A null id is stored as 0.
            arguments.putInt(ARG_PROJECT_ID,projectId ?: 0)
            arguments.putParcelable(ARG_PROJECT,project)
        }
    }

    companion object{
        const val TAG = "ProjectDetailsFragment"
        const val ARG_PROJECT = "project"
        const val ARG_PROJECT_ID = "project_id"
        const val ARG_CAN_APPLY = "can_apply"
    }
}
