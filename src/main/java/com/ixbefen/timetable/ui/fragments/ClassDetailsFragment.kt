/*
 * Shows the details of one class, a TimetableEntity passed as a parcelable argument through
 * Builder. provideViewModel injects the fragment's dependencies and gives the view model factory a
 * lambda that builds its Params from that argument. onViewCreated titles the toolbar with the
 * lesson's start number and fills a list adapter from the entity. Taps on people and rooms in the
 * list go through TimetableBridge.
 */
package com.ixbefen.timetable.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.timetable.R
import com.ixbefen.timetable.databinding.FragmentClassDetailsNewBinding
import com.ixbefen.timetable.di.TimetableComponentProvider
import com.ixbefen.timetable.domain.entities.TimetableEntity
import com.ixbefen.timetable.domain.interfaces.TimetableBridge
import com.ixbefen.timetable.ui.adapters.ClassDetailsAdapter
import com.ixbefen.timetable.ui.viewmodels.ClassDetailsViewModel
import javax.inject.Inject

class ClassDetailsFragment : BaseFragment<ClassDetailsViewModel>() {

    companion object {
        /**
         * Bundle key under which Builder stores the entity and from which both the view model
         * params and the view read it.
         */
        const val ARG_TIMETABLE_ENTITY = "timetable_entity"
    }

    private lateinit var binding: FragmentClassDetailsNewBinding

    @Inject
    lateinit var timetableBridge: TimetableBridge

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): ClassDetailsViewModel {
        // Injection must happen first, since viewModelFactory is lateinit and is used on the next
        // line. If no component provider is found, nothing is injected, and that access throws.
        componentProvider<TimetableComponentProvider>()?.provideTimetableComponent()
            ?.inject(this)
        // The lambda reads the argument itself, so Params may hold a null entity when the argument
        // is missing.
        viewModelFactory.setParamsInjector {
            ClassDetailsViewModel.Params(arguments?.getParcelable<TimetableEntity>(ARG_TIMETABLE_ENTITY))
        }
        return ViewModelProvider(this, viewModelFactory)
            .get(fragmentTag, ClassDetailsViewModel::class.java)
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the container and attached by the base fragment through
        // the returned root.
        binding = FragmentClassDetailsNewBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an entity, the toolbar and list are configured but stay without a title or data.
        val timetableEntity = arguments?.getParcelable<TimetableEntity>(ARG_TIMETABLE_ENTITY)
        setAppBarLayout(binding.appbar)
        setToolbar(binding.toolbar)
        setToolbarBackIcon(binding.toolbar)
        // Returns true for every item, so any menu click counts as handled, while only home
        // triggers back navigation.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == android.R.id.home) {
                activity()?.onBackPressed()
            }
            true
        }
        timetableEntity?.let {
            binding.toolbar.title = getString(
                R.string.class_details_title_placeholder,
                it.lessonNumberStart.toString()
            )
            val adapter = ClassDetailsAdapter(onUserClickAction = { email ->
                if (email.isNotBlank()) {
                    timetableBridge.openUser(activity(), email)
                } else {
                    view.showSnackbar(R.string.profile_not_found)
                }
            }, onRoomClickAction = { roomId ->
                timetableBridge.openAuditorium(activity(), roomId)
            })
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = adapter
            adapter.setData(requireContext(), it)
        }
    }

    override fun getFragmentTag(): String = "ClassDetailsFragment"

    /**
     * Builder puts the entity into the fragment's arguments, which is where every read in this
     * class looks for it.
     */
    class Builder(timetableEntity: TimetableEntity) : BaseFragment.Builder(
        ClassDetailsFragment::class.java) {
        init {
            arguments.putParcelable(ARG_TIMETABLE_ENTITY, timetableEntity)
        }
    }



}
