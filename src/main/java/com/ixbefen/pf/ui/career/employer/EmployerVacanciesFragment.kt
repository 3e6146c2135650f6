/*
 * Shows one employer's header and vacancies as a paginated list. The employer id arrives through
 * the fragment arguments set by the nested Builder. provideViewModel injects dependencies, hands
 * the id to the view model factory and fetches the view model keyed by the fragment tag.
 * EmployerAdapter then renders the mix of header and vacancy items.
 */
package com.ixbefen.pf.ui.career.employer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.utils.ItemDividerDecoration
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector

import javax.inject.Inject

class EmployerVacanciesFragment : ListFragment<BaseEntity, EmployerVacanciesViewModel>() {
    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory
    override val hasTransparentStatusBar: Boolean
        get() = true
    override fun provideViewModel(): EmployerVacanciesViewModel {
        // Injection must run before viewModelFactory is used, because the lateinit field stays
        // unset until then.
        appInjector.inject(this)
        // The id is null when the fragment was created without the Builder's argument.
        val id = arguments?.getString(ARG_EMPLOYER_ID)
        // The params injector is set before the view model is requested from the factory.
        viewModelFactory.setParamsInjector { EmployerVacanciesViewModel.Params(id) }
        return ViewModelProviders.of(this, viewModelFactory).get(
            fragmentTag,
            EmployerVacanciesViewModel::class.java
        )
    }

    override fun provideAdapter(): EmployerAdapter {
        return EmployerAdapter()
    }

    private val factory = DrawableCrossFadeFactory.Builder()
        .setCrossFadeEnabled(true)
        .build()

    override fun createView(
        view: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        recyclerView?.addItemDecoration(ItemDividerDecoration(1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set after super.onViewCreated has run, and is skipped when there is no
        // toolbar.
        toolbar?.let {
            it.title = string(R.string.company)
        }
    }

    override fun onDataReceived(list: List<BaseEntity>) {
    }

    override fun getPaginationThreshold(): Int = 15

    override fun getFragmentTag(): String = TAG

    companion object {
        const val ARG_EMPLOYER_ID = "employer_id"
        const val TAG = "EmployerVacanciesFragment"
    }

    class Builder(
        employerId: String
    ) : BaseFragment.Builder(EmployerVacanciesFragment::class.java) {
        init {
            // Stores the id under ARG_EMPLOYER_ID, the same key provideViewModel reads back.
            arguments.putString(ARG_EMPLOYER_ID, employerId)
        }
    }
}
