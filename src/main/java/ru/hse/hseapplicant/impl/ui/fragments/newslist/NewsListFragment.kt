/*
 * Shows a scrolling list of news entries, optionally tied to one program passed in the fragment
 * arguments. The Builder puts that program into the arguments. provideViewModel injects
 * dependencies and hands the program to the view model factory as params. provideView inflates the
 * layout, wires pull-to-refresh to a reload, and feeds each emission of the view model's data flow
 * into a recycler adapter.
 */
package ru.hse.hseapplicant.impl.ui.fragments.newslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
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
import ru.hse.hseapplicant.impl.ui.holders.NewsEntry
import ru.hse.hsepplicant.domain.ProgramEntity
import javax.inject.Inject

class NewsListFragment : BaseFragment<NewsListViewModel>() {

    companion object {
        const val TAG = "applicant_news"

        const val ARG_PROGRAM = "program"
    }

    private lateinit var binding: FragmentHomeBinding

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Read from the arguments on each access rather than cached; it yields null when no arguments
     * exist or no program was stored.
     */
    private val getProgram
        get() = arguments?.getParcelable<ProgramEntity>(ARG_PROGRAM)

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun provideViewModel(): NewsListViewModel {
        // Injection must come first because viewModelFactory is lateinit; if the component
        // provider is null, this chain is skipped and reading the factory below throws
        // UninitializedPropertyAccessException.
        componentProvider<ApplicantComponentProvider>()?.provideApplicantComponent()?.inject(this)
        // Gives the factory a lambda that builds the view model's params from the current program
        // argument.
        viewModelFactory.setParamsInjector {
            NewsListViewModel.Params(getProgram)
        }
        return ViewModelProviders.of(
            this,
            viewModelFactory
        )[NewsListViewModel::class.java]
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

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }

        val adapter = BaseRecyclerAdapter()
        binding.recyclerView.run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.toolbar.title = string(R.string.applicant_news)
        enableAppBarShadowHandling(binding.recyclerView, appBarLayout)

        handleLoadingState(binding.progressBar, binding.swipeRefreshLayout, adapter)
        // The back icon is shown only when this fragment is not the root of its stack.
        if (!isRootFragment()) {
            setToolbarBackIcon(binding.toolbar)
        }

        // Collection is bound to the view lifecycle, so it stops when the view is destroyed, and
        // the adapter captured here belongs to that view alone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect { data ->
                val holders = data.map { NewsEntry(it) }
                // An empty emission leaves the current list as it is instead of clearing it.
                if (holders.isNotEmpty()) {
                    adapter.addAll(holders, true, true)
                }
            }
        }

        return binding.root
    }

    class Builder(program: ProgramEntity? = null) :
        BaseFragment.Builder(NewsListFragment::class.java) {
        init {
            // A null program is stored as is, so getProgram later returns null.
            arguments.putParcelable(ARG_PROGRAM, program)
        }
    }
}
