/*
 * Builds the programs screen and connects each control to ProgramsViewModel. The search field's
 * search or done action, each edit in the filter panel, and swipe-to-refresh all go to the view
 * model, and filter edits and refreshes always reload. Two coroutines tied to the view's lifecycle
 * render the view model's data and messages flows. provideViewModel injects the factory and gives
 * it the ProgramsParams from the arguments before the view model is requested. Each data emission
 * rebinds the filter panel and replaces the whole list.
 */
package ru.hse.hseapplicant.impl.ui.fragments.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.handleLoadingState
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.hideKeyboard
import com.ixbefen.core.common.showToast
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.FragmentApplicantProgramsBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import ru.hse.hseapplicant.impl.ui.PreferencesBindingHelper
import ru.hse.hseapplicant.impl.ui.holders.ProgramEntry
import ru.hse.hsepplicant.domain.ProgramsParams

/**
 * Root of the programs tab: search by name, filter pickers behind the toolbar's filter button and
 * the list of program cards. Opened with a Builder it starts with the given filters.
 */
class ProgramsFragment : BaseFragment<ProgramsViewModel>() {

    /**
     * Builder writes these argument keys and the fragment reads them. TAG is what getFragmentTag
     * returns.
     */
    companion object {
        const val TAG = "applicant_programs"
        const val ARG_PARAMS = "params"
        const val ARG_TITLE = "title"
    }

    private lateinit var binding: FragmentApplicantProgramsBinding

    private lateinit var filtersHelper: PreferencesBindingHelper

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): ProgramsViewModel {
        // Injection fills viewModelFactory before the next line uses it. If there is no component
        // provider, the safe-call chain skips inject, and the lateinit field then throws when it
        // is read.
        componentProvider<ApplicantComponentProvider>()?.provideApplicantComponent()?.inject(this)
        // The lambda reads the fragment arguments. A missing ARG_PARAMS gives Params(null), which
        // the view model treats as having no preset search or filters.
        viewModelFactory.setParamsInjector {
            ProgramsViewModel.Params(arguments?.getParcelable(ARG_PARAMS))
        }
        return ViewModelProviders.of(this, viewModelFactory)[ProgramsViewModel::class.java]
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplicantProgramsBinding.inflate(inflater, container, false)

        setAppBarLayout(binding.appbar)
        setToolbar(binding.toolbar)
        setMainLayout(binding.mainLayout)
        // A null title argument, as when Builder gets no title, falls back to the default programs
        // string.
        binding.toolbar.title = arguments?.getString(ARG_TITLE) ?: string(R.string.applicant_programs)
        if (!isRootFragment()) setToolbarBackIcon(binding.toolbar)

        binding.toolbar.inflateMenu(R.menu.applicant_programs_menu)
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                // The filter button only shows or hides the panel. The chosen filters are applied
                // through filtersHelper's callback, not here.
                R.id.filters -> binding.filters.root.isVisible = !binding.filters.root.isVisible
            }
            // Every menu click is reported as handled, including ids other than filters.
            true
        }

        // Restores the view model's stored search, so a recreated view shows the query the list
        // was loaded with.
        binding.searchEditText.setText(viewModel.currentSearch)
        binding.searchEditText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                view.hideKeyboard()
                // The view model trims the text and ignores blank or unchanged queries. Other IME
                // actions return false and keep their default handling.
                viewModel.search(view.text?.toString())
                true
            } else {
                false
            }
        }

        // Created before the collector below starts, because every data emission calls its bind.
        // Each edit sends the full PreferencesEntity to setFilters, which reloads.
        filtersHelper = PreferencesBindingHelper(binding.filters) { viewModel.setFilters(it) }

        val adapter = BaseRecyclerAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }

        enableAppBarShadowHandling(binding.recyclerView, appBarLayout)
        handleLoadingState(binding.progressBar, binding.swipeRefreshLayout, adapter)

        // Runs in the view's lifecycle scope, so collection ends with the view. data skips null,
        // so nothing is drawn until the first load completes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect { data ->
                filtersHelper.bind(data.filters, data.classifications)
                // A null program list leaves the adapter untouched. An empty list shows the empty
                // view instead of cards.
                data.programs?.let { programs ->
                    adapter.addAll(programs.map { ProgramEntry(it, viewModel::onFaveClicked) }, clear = true)
                    if (programs.isEmpty()) {
                        adapter.showEmptyView(subtitle = string(R.string.applicant_no_programs))
                    } else {
                        adapter.notifyData()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // messages carries string resource ids, for example the fave-added or fave-error text.
            viewModel.messages.collect { showToast(it) }
        }

        return binding.root
    }

    override fun getFragmentTag(): String = TAG

    /**
     * Opens the catalogue with the given filters; the title replaces the default one.
     */
    class Builder(params: ProgramsParams? = null, title: String? = null) :
        BaseFragment.Builder(ProgramsFragment::class.java) {
        init {
            arguments.putParcelable(ARG_PARAMS, params)
            arguments.putString(ARG_TITLE, title)
        }
    }
}
