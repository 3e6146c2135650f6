/*
 * Shows the user's favourite programs as a scrolling list that can be pulled to refresh. The view
 * model is created first, which requires dependency injection to have filled the factory. Building
 * the view then wires refresh to the view model's reload and starts collecting its data flow. Each
 * emission that carries programs rebuilds the adapter rows. The nested adapter swaps in its own
 * subtitle on the empty screen.
 */
package ru.hse.hseapplicant.impl.ui.fragments.fave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.handleLoadingState
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.FragmentFaveProgramsBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import ru.hse.hseapplicant.impl.ui.holders.ProgramEntry

class FaveProgramsFragment : BaseFragment<FaveProgramsViewModel>() {

    private lateinit var binding: FragmentFaveProgramsBinding

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Injection must run before the factory is read, since an unassigned lateinit property throws
     * on access.
     */
    override fun provideViewModel(): FaveProgramsViewModel {
        (componentProvider() as ApplicantComponentProvider?)?.provideApplicantComponent()?.inject(this)
        return ViewModelProviders.of(this, viewModelFactory)[FaveProgramsViewModel::class.java]
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaveProgramsBinding.inflate(inflater, container, false)
        setAppBarLayout(binding.appbar)
        setToolbar(binding.toolbar)
        setMainLayout(binding.mainLayout)
        // A refresh only asks for a reload; the new list comes back through the data flow
        // collected below.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }
        val adapter = Adapter()
        binding.recyclerView.run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.toolbar.title = string(R.string.applicant_faved_programs)
        enableAppBarShadowHandling(binding.recyclerView, appBarLayout)
        handleLoadingState(binding.progressBar, binding.swipeRefreshLayout, adapter)
        if (!isRootFragment) setToolbarBackIcon(binding.toolbar)

        // Collecting in the view lifecycle scope stops updates when the view is destroyed, so the
        // old binding and adapter are no longer written to.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect { vData ->
                vData.programs?.let {
                    adapter.clear()
                    for (program in it) {
                        // Every row gets the view model's onFaveClicked, so taps on a row are
                        // handled there.
                        adapter.add(ProgramEntry(program, viewModel::onFaveClicked))
                    }
                    adapter.notifyData()
                }
            }
        }
        return binding.root
    }

    companion object {
        const val TAG = "applicant_fave_programs"
    }

    /**
     * Returns the fixed companion TAG.
     */
    override fun getFragmentTag() = TAG

    class Builder : BaseFragment.Builder(FaveProgramsFragment::class.java)

    class Adapter : BaseRecyclerAdapter() {
        // Always shows the "no favourites" subtitle in the empty state
        override fun showEmptyView(
            title: String?,
            subtitle: String?,
            @DrawableRes image: Int?,
            buttonText: String?,
            buttonAction: (() -> Unit)?
        ) {
            // The caller's subtitle is dropped, while the title, image, button text and action
            // pass through unchanged.
            super.showEmptyView(
                title,
                string(R.string.applicant_no_fave),
                image,
                buttonText,
                buttonAction
            )
        }
    }
}
