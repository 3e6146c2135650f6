/*
 * The timetable list screen, built on ListFragment. provideViewModel first injects this fragment's
 * fields from the timetable component. It then hands the optional course id to the view model
 * factory as params and gets a view model keyed by the fragment tag. provideAdapter builds a
 * TimetableAdapter from the current preferences and a list transformer. When the screen is resumed
 * or shown again, the item style and the merge setting in the preferences are compared with those
 * in use; if they differ, a new adapter is built and the list is reloaded.
 */
package com.ixbefen.timetable.ui.fragments

import android.content.SharedPreferences
import android.view.View
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.interfaces.EntityTransformerFactory
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.timetable.R
import com.ixbefen.timetable.di.TimetableComponentProvider
import com.ixbefen.timetable.ui.adapters.TimetableAdapter
import com.ixbefen.timetable.ui.datasources.TimetableDataSource
import com.ixbefen.timetable.ui.utils.TimetableItemDividerDecoration
import com.ixbefen.timetable.ui.viewmodels.TimetableViewModel
import javax.inject.Inject

/**
 * The current user's timetable, day by day from today. With the argument course_id (a page of the
 * course screen) only the classes of that course.
 */
open class TimetableFragment : ListFragment<BaseEntity, TimetableViewModel>() {

    companion object {
        const val ARG_COURSE_ID = "course_id"
        private const val TAG = "TimetableFragment"
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    @Inject
    lateinit var listTransformerFactory: EntityTransformerFactory

    @Inject
    lateinit var prefs: SharedPreferences

    override fun provideViewModel(): TimetableViewModel {
        // Injection must happen before viewModelFactory is read below. If no component provider is
        // found, the lateinit fields stay unset and reading them throws
        // UninitializedPropertyAccessException.
        componentProvider<TimetableComponentProvider>()?.provideTimetableComponent()
            ?.inject(this)
        // Without the argument the course id is null, which gives the user's whole timetable.
        viewModelFactory.setParamsInjector {
            TimetableViewModel.Params(arguments?.getString(ARG_COURSE_ID))
        }
        // The view model is stored under getFragmentTag(), so subclasses that return another tag
        // get their own instance.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(fragmentTag, TimetableViewModel::class.java)
    }

    /**
     * Each call reads the preferences as they are now; recreateListIfSettingsChanged relies on
     * this to pick up a new item style.
     */
    override fun provideAdapter(): TimetableAdapter = TimetableAdapter(
        requireContext(),
        prefs,
        listTransformerFactory.buildTransformer(requireContext())
    )

    override fun getLayout(): Int = R.layout.timetable_fragment_compact

    override fun getFragmentTag(): String = TAG

    override fun getPaginationThreshold(): Int = 5

    override fun getEmptyView(): View? {
        // A fragment that is not attached has no context, so no empty view is given.
        val context = context ?: return null
        return EmptyView(context).apply {
            setTitle(string(R.string.timetable_empty))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableAppBarShadowHandling(recyclerView, appBarLayout)
        // The decoration is given the adapter present now, but at draw time it uses the
        // RecyclerView's current adapter. A replacement adapter is therefore still decorated.
        adapter?.let {
            recyclerView?.addItemDecoration(TimetableItemDividerDecoration(it))
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers coming back to this screen, for example from the settings.
        recreateListIfSettingsChanged()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment that is shown again after hide() gets no onResume, so the check is repeated
        // here.
        if (!hidden) recreateListIfSettingsChanged()
    }

    /**
     * The item style and the merging of classes are changed in the settings while this screen is
     * in the background; the list is then built again with them.
     */
    private fun recreateListIfSettingsChanged() {
        val current = adapter as? TimetableAdapter ?: return
        val oldItemStyle = prefs.getBoolean(TimetableDataSource.PREF_OLD_ITEM_STYLE, false)
        // This is the same rule the data source applies: the old item style always turns merging
        // off, so merge true with old style true gives false.
        val mergeLessons = prefs.getBoolean(TimetableDataSource.PREF_MERGE_LESSONS, true) && !oldItemStyle
        // If nothing changed, the list and its scroll position are left as they are.
        if (current.oldItemStyle == oldItemStyle && viewModel.dataSource.mergeLessons == mergeLessons) return

        // The data source flag is set before the reload so the rebuilt rows are grouped with it.
        // The adapter is replaced because its item style is read when it is built.
        viewModel.dataSource.mergeLessons = mergeLessons
        val newAdapter = provideAdapter()
        adapter = newAdapter
        recyclerView?.adapter = newAdapter
        // The rows are fetched and grouped again, because the rows already loaded were built with
        // the old setting.
        reload()
    }
}
