/*
 * Shows one academic year's grades as a page. The year comes from the fragment arguments and the
 * view model loads it. Observed data and loading state then drive the list adapter and the
 * progress bar, and errors from the year load appear as a snackbar on the page's view.
 */
package com.ixbefen.pf.ui.grades

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbefen.common.domain.entities.ErrorEntity
import com.ixbefen.common.domain.entities.OnResultError
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector

import javax.inject.Inject

class GradePagerFragment : BaseFragment<GradesPagerViewModel>() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Created along with the fragment, so provideView can attach it and the data observer in
     * onViewCreated can fill it later.
     */
    val adapter = GradesListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val year = arguments?.getString(ARG_YEAR)

        val recycler = view.findViewById<RecyclerView>(R.id.pageRecycler)
        val progress = view.findViewById<ProgressBar>(R.id.progress)
        // Without a year argument, no load is started.
        year?.let { viewModel.load(it) }
        viewModel.data.observe(viewLifecycleOwner, { data ->
            data?.let {
                adapter.setData(requireContext(), it)
            }
        })
        // The progress bar shows only while LOADING and the list only when DONE; any other state
        // hides both.
        viewModel.loadingState.observe(viewLifecycleOwner, { loadingState ->
            progress.isVisible = loadingState == LoadingState.LOADING
            recycler.isVisible = loadingState == LoadingState.DONE
        })
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_grade_pager, container, false)
        view.findViewById<RecyclerView>(R.id.pageRecycler)?.layoutManager = LinearLayoutManager(view.context)
        view.findViewById<RecyclerView>(R.id.pageRecycler)?.adapter = adapter

        // The callback captures this inflated view, so the snackbar is anchored to this page's
        // layout.
        viewModel.onYearGradesResultError = (object : OnResultError {
            override suspend fun onError(entity: ErrorEntity) {
                showSnackbar(view = view, text = entity.message)
            }
        })

        return view
    }

    override fun provideViewModel(): GradesPagerViewModel {
        // Injection must run before viewModelFactory is read on the next line; otherwise the
        // lateinit field is still unset and reading it throws.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory)
            .get(GradesPagerViewModel::class.java)
    }

    override fun getFragmentTag(): String = TAG

    companion object {
        const val TAG = "GradesFragment"
        const val ARG_YEAR = "academic_year"
    }

}
