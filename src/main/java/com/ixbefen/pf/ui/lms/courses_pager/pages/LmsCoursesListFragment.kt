/*
 * Shows LMS courses of one type and year as a paginated list with its own view model. The view
 * model comes from an injected factory, which is given a Params value built from the fragment's
 * type and arguments. The type is restored from saved state before the base class's onCreate runs,
 * and is saved again on each state save.
 */
package com.ixbefen.pf.ui.lms.courses_pager.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dip
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.ListFragment
import com.ixbefen.domain.entities.CourseEntity.Companion.CourseType
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.lms.common.LmsCoursesAdapter

import javax.inject.Inject

class LmsCoursesListFragment : ListFragment<BaseEntity, LmsCoursesListViewModel>() {

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideAdapter() = LmsCoursesAdapter()

    /**
     * Resolved on first read from the ARG_TYPE argument, falling back to COURSE_TYPE_ALL; a null
     * restored in onCreate makes the next read resolve it again.
     */
    var type: String? = null
        get() {
            if (field == null) field =
                arguments?.getString(ARG_TYPE) ?: CourseType.COURSE_TYPE_ALL.type
            return field
        }

    override fun provideViewModel(): LmsCoursesListViewModel {
        // Injection must come first, or reading the lateinit factory below throws.
        appInjector.inject(this)
        // The factory calls this to build Params; year is 0 when there are no arguments or
        // ARG_YEAR is absent, since Bundle.getInt defaults to 0.
        viewModelFactory.setParamsInjector {
            LmsCoursesListViewModel.Params(
                type ?: CourseType.COURSE_TYPE_ALL.type,
                arguments?.getInt(ARG_YEAR) ?: 0
            )
        }
        return ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(fragmentTag, LmsCoursesListViewModel::class.java)
    }

    /**
     * Appending the type keeps pages of different types from sharing one view model, because
     * provideViewModel uses this tag as the provider key.
     */
    override fun getFragmentTag(): String = TAG + type

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            type = savedInstanceState.getString(ARG_TYPE)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_TYPE, type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 8 dp vertical padding with clipToPadding off lets items scroll into the padded edges
        // instead of being cut off there.
        recyclerView?.setPadding(0, dip(8f), 0, dip(8f))
        recyclerView?.clipToPadding = false

        lifecycleScope.launchWhenCreated {
            enableAppBarShadowHandling(recyclerView, appBarLayout)
        }
    }

    companion object {
        const val TAG = "LmsCoursesListFragment"
        const val ARG_TYPE = "type"
        const val ARG_YEAR = "year"
    }

    /**
     * Only the type goes into the arguments, so fragments built this way get year 0.
     */
    class Builder(val type: String) : BaseFragment.Builder(LmsCoursesListFragment::class.java) {
        init {
            arguments.putString(ARG_TYPE, type)
        }
    }

    override fun getLayout(): Int {
        return R.layout.project_list_fragment
    }

    override fun getPaginationThreshold(): Int = 15
}
