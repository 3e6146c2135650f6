/*
 * Shows one list of classification groups in a recycler view, fed by a ClassificationsViewModel.
 * provideViewModel injects the fragment, registers a params injector on the factory that reads the
 * groups from the arguments, and then obtains the view model. provideView builds the list and
 * keeps it in step with the view model's data for as long as the view exists.
 */
package ru.hse.hseapplicant.impl.ui.fragments.classifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.hse.hseapplicant.impl.databinding.FragmentApplicantClassificationsBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import ru.hse.hseapplicant.impl.ui.holders.ClassificationEntry
import ru.hse.hsepplicant.domain.ClassificationGroupEntity

/**
 * One page of the classifications pager: the groups of one degree, passed in under "items". The
 * toolbar and app bar belong to the pager, which sets them before the page is attached.
 */
class ClassificationsFragment : BaseFragment<ClassificationsViewModel>() {

    /**
     * ARG_ITEMS is the argument key read in provideViewModel; it must hold a parcelable array list
     * of ClassificationGroupEntity.
     */
    companion object {
        const val TAG = "applicant_classifications"
        const val ARG_ITEMS = "items"
    }

    private lateinit var binding: FragmentApplicantClassificationsBinding

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): ClassificationsViewModel {
        // Injection has to come first, because the next lines read the lateinit viewModelFactory;
        // if no ApplicantComponentProvider is found, injection is skipped and that read throws.
        componentProvider<ApplicantComponentProvider>()?.provideApplicantComponent()?.inject(this)
        // A missing arguments bundle or a missing key yields null items, and
        // ClassificationsViewModel then loads all groups itself instead.
        viewModelFactory.setParamsInjector {
            ClassificationsViewModel.Params(
                arguments?.getParcelableArrayList<ClassificationGroupEntity>(ARG_ITEMS)
            )
        }
        return ViewModelProviders.of(this, viewModelFactory)[ClassificationsViewModel::class.java]
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplicantClassificationsBinding.inflate(inflater, container, false)

        val adapter = BaseRecyclerAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        enableAppBarShadowHandling(binding.recyclerView, appBarLayout)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect { groups ->
                adapter.addAll(groups.map { ClassificationEntry(it) }, clear = true, notify = true)
            }
        }

        return binding.root
    }

    override fun getFragmentTag(): String = TAG
}
