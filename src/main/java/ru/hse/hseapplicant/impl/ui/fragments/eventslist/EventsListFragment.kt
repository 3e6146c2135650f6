/*
 * Shows a pull-to-refresh list of events for an optional program. The fragment injects itself and
 * passes the program argument to the view model factory as params. It then builds the view:
 * toolbar, refresh gesture, recycler adapter and loading-state handling. For as long as the view
 * exists, it collects the view model's data flow, wraps each entity in an EventEntry and replaces
 * the adapter contents. The Builder stores the program under ARG_PROGRAM, and provideViewModel
 * reads it back.
 */
package ru.hse.hseapplicant.impl.ui.fragments.eventslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbefen.common.BaseDataEntry
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.handleLoadingState
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.FragmentHomeBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import ru.hse.hseapplicant.impl.ui.holders.EventEntry
import ru.hse.hsepplicant.domain.ProgramEntity
import javax.inject.Inject

class EventsListFragment : BaseFragment<EventsListViewModel>() {
    private lateinit var binding: FragmentHomeBinding

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): EventsListViewModel {
        // Injection must run before viewModelFactory is used below. If either provider call yields
        // null, the lateinit field stays unset and reading it throws.
        componentProvider<ApplicantComponentProvider>()?.provideApplicantComponent()?.inject(this)

        // The params lambda reads the program from the arguments. It yields null when the Builder
        // was given no program.
        viewModelFactory.setParamsInjector {
            EventsListViewModel.Params(
                arguments?.getParcelable<ProgramEntity>(ARG_PROGRAM)
            )
        }
        return ViewModelProviders.of(this, viewModelFactory).get(EventsListViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        setAppBarLayout(binding.appbar)
        setToolbar(binding.toolbar)
        setMainLayout(binding.mainLayout)
        // A pull gesture asks the view model to reload; new results arrive through the same data
        // flow collected below.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }

        val adapter = BaseRecyclerAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.toolbar.title = string(R.string.applicant_events)

        enableAppBarShadowHandling(binding.recyclerView, appBarLayout)

        handleLoadingState(binding.progressBar, binding.swipeRefreshLayout, adapter)
        if (!isRootFragment()) setToolbarBackIcon(binding.toolbar)

        // Using the view's lifecycle scope stops collection when the view is destroyed, even if
        // the fragment itself lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect {
                val list = mutableListOf<EventEntry>()
                it.forEach { entity ->
                    list.add(EventEntry(entity))
                }

                // An empty emission leaves the previous entries on screen, because the adapter is
                // cleared only when there is something to add.
                if (list.isNotEmpty() ) {
                    adapter.addAll(list, clear = true, notify = true)
                }
            }
        }

        return binding.root
    }

    class Builder(program: ProgramEntity? = null) :
        BaseFragment.Builder(
            EventsListFragment::class.java
        ) {
        init {
            // The key must match the one read in provideViewModel, or the view model receives a
            // null program.
            arguments.putParcelable(ARG_PROGRAM, program)
        }
    }

    companion object {
        const val TAG = "applicant_events"
        const val ARG_PROGRAM = "program"
    }

    override fun getFragmentTag(): String = TAG
}
