/*
 * Shows one course's details screen, built from a course id passed in the fragment arguments. The
 * view model is created with that id; its course and loading-state LiveData drive the header text,
 * the lecturer photo strip, the cover image and a tabbed ViewPager2 of child page fragments. The
 * views are bound in provideView and must exist before the observers attached in onViewCreated
 * fire, so every view field is nullable and reached with safe calls. Each page fragment gets the
 * parent's app bar and shared arguments before its own page-specific arguments are added.
 */
package com.ixbefen.pf.ui.lms.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.UserEntry
import com.ixbefen.common.utils.hackAppbar
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.safe
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.domain.entities.CourseEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.ui.lms.details.modules.LmsModulesFragment
import com.ixbefen.pf.ui.projects.list.ProjectsFragment
import com.ixbefen.pf.ui.views.PhotoStrip
import com.ixbefen.search.domain.entities.DumpEntity
import com.ixbefen.search.ui.fragments.UserPagerFragment
import com.ixbefen.timetable.ui.fragments.TimetableFragment
import java.util.Locale
import javax.inject.Inject

/**
 * Screen fragment whose content is rebuilt in setCourseData every time the course LiveData emits.
 */
class LmsDetailsFragment : BaseFragment<LmsDetailsViewModel>() {

    private var aboutCourse: View? = null
    private var creditsCount: TextView? = null
    private var department: TextView? = null
    private var divider: View? = null
    private var hoursCount: TextView? = null
    private var image: ImageView? = null
    private var mainInfo: View? = null
    private var mark: TextView? = null
    private var pagerAdapter: ViewPagerAdapter? = null
    private var progress: TextView? = null
    private var progressBar: View? = null
    private var role: TextView? = null
    private var tabs: TabLayout? = null
    private var teachers: View? = null
    private var teachersCount: TextView? = null
    private var teachersPhotoStrip: PhotoStrip? = null
    private var title: TextView? = null
    private var viewPager: ViewPager2? = null

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Glide options for the cover image: center-crop first, then round the corners with a radius
     * of dip(8f).
     */
    protected val glideOptions = RequestOptions().transform(
        CenterCrop(),
        RoundedCorners(dip(8f))
    )

    /**
     * Cross-fade of 100 ms between the old and the new image; enabling cross-fade lets the
     * previous drawable fade out instead of being drawn under the new one.
     */
    protected val factory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()

    override fun provideViewModel(): LmsDetailsViewModel {
        // Injection must run before the lateinit viewModelFactory below is read, or that read
        // throws.
        appInjector.inject(this)

        // The lambda reads the course id from the arguments set by Builder; it is null when there
        // are no arguments or no key.
        viewModelFactory.setParamsInjector {
            LmsDetailsViewModel.Params(arguments?.getString(ARG_COURSE_ID))
        }

        return ViewModelProviders.of(this, viewModelFactory)[LmsDetailsViewModel::class.java]
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so nothing is attached here and the fragment machinery adds the
        // returned view itself.
        val view = inflater.inflate(R.layout.lms_details_fragment, null, false)

        setMainLayout(view.findViewById(R.id.main_layout))
        setAppBarLayout(view.findViewById(R.id.appbar))
        setToolbar(view.findViewById(R.id.toolbar))

        tabs = view.findViewById(R.id.tabs)
        progressBar = view.findViewById(R.id.progress_bar)
        viewPager = view.findViewById(R.id.view_pager)
        mainInfo = view.findViewById(R.id.main_info)
        divider = view.findViewById(R.id.divider)
        role = view.findViewById(R.id.role)
        title = view.findViewById(R.id.title)
        department = view.findViewById(R.id.department)
        progress = view.findViewById(R.id.progress)
        mark = view.findViewById(R.id.mark)
        hoursCount = view.findViewById(R.id.hours_count)
        creditsCount = view.findViewById(R.id.credits_count)
        teachersCount = view.findViewById(R.id.teachers_count)
        aboutCourse = view.findViewById(R.id.about_course)
        teachersPhotoStrip = view.findViewById(R.id.teachers_photo_strip)
        teachers = view.findViewById(R.id.teachers)
        image = view.findViewById(R.id.image)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // toolbar is available here because setToolbar was called in provideView.
        setToolbarBackIcon(toolbar)

        // Observers use viewLifecycleOwner so they are dropped with the view, which keeps them
        // from touching views that are gone.
        viewModel.course.observe(viewLifecycleOwner, { setCourseData(it) })

        // IDLE and LOADING swap the progress bar with the content views; any other state leaves
        // the visibility as it is.
        viewModel.loadingState.observe(viewLifecycleOwner, {
            when (it) {
                LoadingState.IDLE -> {
                    progressBar?.setGone()
                    viewPager?.setVisible()
                    mainInfo?.setVisible()
                    divider?.setVisible()
                    tabs?.setVisible()
                }
                LoadingState.LOADING -> {
                    progressBar?.setVisible()
                    viewPager?.setGone()
                    mainInfo?.setGone()
                    divider?.setGone()
                    tabs?.setGone()
                }
                LoadingState.ERROR -> {
                    (it.obj as? String)?.let { text ->
                        view.showSnackbar(text)
                    } ?: view.showSnackbar(R.string.error_occurred)
                    finish()
                }
                else -> Unit
            }
        })
    }

    /**
     * Fills every header view from the course and then installs a new pager adapter and tab
     * mediator, so each emission replaces the earlier pages.
     */
    private fun setCourseData(course: CourseEntity) {
        val res = requireActivity().resources
        // For example, a type text "Seminar" and year 2 give "Seminar 2".
        role?.text = "${CourseEntity.getCourseType(course)} ${course.year}"
        title?.text = course.title
        // With isMain true, academicYear 2 and academicModule 3 the text is "<main text>, 2
        // <course word>, 3 <module word>". The course and module words are lowercased in the
        // default locale, and a null isMain counts as secondary.
        department?.text = StringBuilder().apply {
            if (course.isMain == true) {
                append(string(R.string.is_main_course))
            } else {
                append(string(R.string.is_secondary_course))
            }
            append(", ")
            append(course.academicYear)
            append(" ")
            append(string(R.string.course).lowercase(Locale.getDefault()))
            append(", ")
            append(course.academicModule)
            append(" ")
            append(string(R.string.module).lowercase(Locale.getDefault()))
        }
        // getQuantityString picks the plural form from its second argument and formats the rest.
        // For progress 5 and progressMax 12, the form chosen for 5 is filled with 5 and 12.
        progress?.text = res.getQuantityString(
            R.plurals.lessons_progress,
            course.progress.safe(),
            course.progress,
            course.progressMax.safe()
        )

        mark?.text = res.getQuantityString(R.plurals.current_note, course.grade.safe(), course.grade, course.gradeMax.safe())
        // With 36 hours, 10 lectures and 8 seminars the text is "<36 hours> (<10 lectures>, <8
        // seminars>)". With 0 seminars it is "<36 hours> (<10 lectures>)", and with both counts at
        // 0 the parentheses are left out.
        hoursCount?.text = StringBuilder().apply {
            append(res.getQuantityString(R.plurals.lms_course_hours_count, course.hours.safe(), course.hours))
            if (course.lecturesCount.safe() > 0 || course.seminarsCount.safe() > 0) {
                append(" (")
                if (course.lecturesCount.safe() > 0) {
                    append(res.getQuantityString(R.plurals.lms_lections_count, course.lecturesCount.safe(), course.lecturesCount))
                    if (course.seminarsCount.safe() > 0) {
                        append(", ")
                    }
                }
                if (course.seminarsCount.safe() > 0) {
                    append(res.getQuantityString(R.plurals.lms_seminars_count, course.seminarsCount.safe(), course.seminarsCount))
                }
                append(")")
            }
        }.toString()
        creditsCount?.text = res.getQuantityString(R.plurals.earned_credits, course.credits.safe(), course.credits)

        // The lecturer count selects the plural form and also fills its placeholder.
        teachersCount?.text = res.getQuantityString(R.plurals.teachers_count, course.lecturers?.size.safe(), course.lecturers?.size.safe())
        // With a null lecturer list, the photo strip and the teachers click handler are left
        // unset.
        course.lecturers?.let { lecturers ->
            teachersPhotoStrip?.setIcons(lecturers.take(3).mapNotNull { it.avatar })
            teachers?.onClick {
                TeachersBottomSheet(requireContext(), lecturers).show()
            }
        }

        aboutCourse?.onClick {
            requireContext().openChromeTabs(course.link)
        }

        // A null or blank image URL hides the image view; otherwise Glide loads it with the
        // rounded-crop options and the cross-fade.
        if (course.image.isNullOrBlank()) {
            image?.setGone()
        } else {
            image?.let {
                requireContext()
                    .let { context ->
                        Glide.with(context)
                            .load(course.image)
                            .apply(glideOptions)
                            .transition(DrawableTransitionOptions.withCrossFade(factory))
                    }
                    .into(it)
            }
            image?.setVisible()
        }

        pagerAdapter = ViewPagerAdapter(this, course)
        viewPager?.adapter = pagerAdapter

        // autoRefresh is true, so the mediator rebuilds the tabs when the adapter's data changes.
        // Titles are set for positions 0 to 3, and any other position keeps the tab's default
        // text.
        tabs?.let { tabsView ->
            viewPager?.let { viewPagerView ->
                TabLayoutMediator(tabsView, viewPagerView, true, { tab, position ->
                    when (position) {
                        0 -> tab.text = string(R.string.timetable)
                        1 -> tab.text = string(R.string.lms_tab_modules)
                        2 -> tab.text = string(R.string.lms_tab_marks)
                        3 -> tab.text = string(R.string.lms_tab_files)
                    }
                }).attach()
            }
        }
    }

    /**
     * Bottom sheet listing lecturers as user rows in a vertical RecyclerView.
     */
    class TeachersBottomSheet(context: Context, val users: List<DumpEntity>): BottomSheet(context) {

        override fun getView(): View {
            val adapter = BaseRecyclerAdapter(
                users.mapTo(mutableListOf()) {
                    UserEntry(
                        id = it.id,
                        name = it.fullName,
                        avatarUrl = it.avatar,
                        description = it.description
                    ) {
                        // A lecturer with no email gets a row that does nothing on click, and the
                        // sheet stays open. The cast requires the sheet's context to be a
                        // BaseActivity; this fragment passes requireContext().
                        it.email?.let { email ->
                            UserPagerFragment.Builder(email).go(context as BaseActivity)
                            dismiss()
                        }
                    }
                }
            )

            val recyclerView = RecyclerView(context)
            // A RecyclerView shows nothing without a layout manager, so one is set before the
            // adapter.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            return recyclerView
        }

        override fun getBottomView(): Nothing? = null

        init {
            setSkipCollapsed(true)
        }
    }

    override fun getFragmentTag(): String = TAG

    /**
     * Pager adapter that builds one child page per position and hands each the parent's app bar
     * and this course's ids.
     */
    inner class ViewPagerAdapter(val fragment: Fragment, val course: CourseEntity)
        : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = 3

        /**
         * FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
         * position, so this finds an existing page with the child fragment manager. It returns
         * null if that page has not been created or is not a BaseFragment.
         */
        fun getFragment(position: Int): BaseFragment<*>? =
            fragment.childFragmentManager.findFragmentByTag("f${position}") as? BaseFragment<*>?

        // Shares the parent's app bar and passes root/flags arguments to the page fragment
        private fun putData(baseFragment: BaseFragment<*>, fragment: LmsDetailsFragment) {
            // The page gets the parent's app bar instance rather than one of its own.
            baseFragment.appBarLayout = fragment.appBarLayout

            // This replaces any existing arguments, so a page's own arguments must be put in after
            // this call.
            baseFragment.arguments = Bundle().apply {
                putBoolean("f_is_root", fragment.isRootFragment)
                putInt("f_flags", 1)
            }
        }

        /**
         * Every page is set up in the same order: putData first, then page-specific arguments,
         * then hackAppbar with the page's position and the parent's tabs.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    TimetableFragment().apply {
                        putData(this, this@LmsDetailsFragment)
                        // The timetable page is keyed by the course's id, while the modules page
                        // below is keyed by smartLmsId, both under "course_id".
                        arguments?.putString("course_id", course.id)
                        hackAppbar(this, appBarLayout, this@LmsDetailsFragment.tabs, position)
                    }
                }
                1 -> {
                    LmsModulesFragment().apply {
                        putData(this, this@LmsDetailsFragment)
                        arguments?.putString("course_id", course.smartLmsId)
                        hackAppbar(this, appBarLayout, this@LmsDetailsFragment.tabs, position)
                    }
                }
                2 -> {
                    LmsMarksFragment().apply {
                        putData(this, this@LmsDetailsFragment)
                        hackAppbar(this, appBarLayout, this@LmsDetailsFragment.tabs, position)
                    }
                }
                else -> ProjectsFragment().apply {
                    putData(this, this@LmsDetailsFragment)
                    hackAppbar(this, appBarLayout, this@LmsDetailsFragment.tabs, position)
                }
            }
        }
    }

    companion object {

        /**
         * Returned by getFragmentTag.
         */
        const val TAG = "LmsDetailsFragment"

        /**
         * Key shared by Builder, which writes the course id, and provideViewModel, which reads it.
         */
        const val ARG_COURSE_ID = "course_id"

    }

    /**
     * Builds this fragment with the course id already stored in its arguments, ready for
     * provideViewModel.
     */
    class Builder(courseId: String) : BaseFragment.Builder(LmsDetailsFragment::class.java) {
        init {
            arguments.putString(ARG_COURSE_ID, courseId)
        }
    }

}
