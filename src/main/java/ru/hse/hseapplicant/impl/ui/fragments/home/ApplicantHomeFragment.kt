/*
 * Builds the home screen around an ApplicantHomeViewModel. provideViewModel injects the fragment
 * and obtains the view model from the injected factory, and provideView then wires the toolbar,
 * pull-to-refresh and recycler view to it. Every emitted Data is handed whole to
 * ApplicantHomeAdapter. A degree picked in the adapter goes back through switchMode, which emits a
 * new Data with only the mode changed.
 */
package ru.hse.hseapplicant.impl.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.handleLoadingState
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.FragmentHomeBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider

/**
 * Root of the home tab: info cards, classification groups by degree, events and news.
 */
class ApplicantHomeFragment : BaseFragment<ApplicantHomeViewModel>() {

    companion object {
        const val TAG = "applicant_home"
    }

    private lateinit var binding: FragmentHomeBinding

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): ApplicantHomeViewModel {
        // Must precede the next line, which reads the lateinit viewModelFactory.
        componentProvider<ApplicantComponentProvider>()?.provideApplicantComponent()?.inject(this)
        return ViewModelProviders.of(this, viewModelFactory)[ApplicantHomeViewModel::class.java]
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
        binding.toolbar.title = string(R.string.applicant_home_title)
        // Pull-to-refresh reruns all four home requests through reload.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }

        // The adapter opens screens through the activity, so it gets the activity as context.
        val adapter = ApplicantHomeAdapter(requireActivity()) { viewModel.switchMode(it) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        enableAppBarShadowHandling(binding.recyclerView, appBarLayout)
        handleLoadingState(binding.progressBar, binding.swipeRefreshLayout, adapter)

        // Tied to the view's lifecycle, so collection stops with the view and starts again for a
        // new one, when the latest Data is delivered again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect {
                adapter.setData(it)
            }
        }

        return binding.root
    }

    override fun getFragmentTag(): String = TAG
}
