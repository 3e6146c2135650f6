/*
 * Shows a screen for editing the applicant's preference filters, backed by PreferencesViewModel.
 * provideViewModel injects the factory and builds the view model. provideView inflates the layout,
 * wires the toolbar's save item to viewModel.save() and passes edits from PreferencesBindingHelper
 * to setEditingPrefs. onViewCreated then collects viewModel.data and feeds each emitted
 * preferences and classifications pair into the helper. The binding and helper are created in
 * provideView, so collection may only start after it has run.
 */
package ru.hse.hseapplicant.impl.ui.fragments.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.handleLoadingState
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.FragmentPreferencesBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import ru.hse.hseapplicant.impl.ui.PreferencesBindingHelper

class PreferencesFragment : BaseFragment<PreferencesViewModel>() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var binding: FragmentPreferencesBinding

    private lateinit var bindingHelper: PreferencesBindingHelper

    override fun getFragmentTag(): String = TAG

    override fun provideViewModel(): PreferencesViewModel {
        // Injection is skipped when no applicant component is available
        (componentProvider() as ApplicantComponentProvider?)?.provideApplicantComponent()?.inject(
            this
        )
        // viewModelFactory must have been injected by this point, since reading an unset lateinit
        // property throws.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(PreferencesViewModel::class.java)
    }


    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreferencesBinding.inflate(inflater, container, false)
        setAppBarLayout(binding.appbar)
        setToolbar(binding.toolbar)
        setMainLayout(binding.mainLayout)
        setToolbarBackIcon(toolbar)

        binding.toolbar.title = string(R.string.applicant_edit_filters)

        handleLoadingState(binding.progressBar, mainLayout = binding.container) {
            finish()
        }

        binding.toolbar.inflateMenu(R.menu.prefs_menu)
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save -> viewModel.save()
            }
            // Returning true consumes every menu click, including ids other than save.
            true
        }

        // The callback forwards whatever prefs the helper reports to the view model.
        bindingHelper = PreferencesBindingHelper(binding.prefs) { prefs ->
            viewModel.setEditingPrefs(prefs)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting in the view's lifecycle scope cancels the collection when the view is
        // destroyed, so a recreated view gets a fresh collector bound to its new helper.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect {
                bindingHelper.bind(it.preferences, it.classifications)
            }
        }
    }

    class Builder :
        BaseFragment.Builder(PreferencesFragment::class.java)

    companion object {
        const val TAG = "preferences"
    }
}
