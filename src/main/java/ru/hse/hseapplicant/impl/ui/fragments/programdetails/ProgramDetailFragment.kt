/*
 * Renders one program. provideViewModel gets a ProgramDetailsViewModel through the injected
 * BaseViewModelFactory and seeds it with the program from the arguments; provideView wires the
 * toolbar, list and refresh to it. Every program from the data flow retitles the toolbar, updates
 * the fave icon and rebuilds the list through addProgram, which skips empty fields. The title
 * helpers turn known codes into string resources.
 */
package ru.hse.hseapplicant.impl.ui.fragments.programdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.HeaderWithButtonBigEntry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.handleLoadingState
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.showToast
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.FragmentHomeBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import ru.hse.hseapplicant.impl.ui.fragments.eventslist.EventsListFragment
import ru.hse.hseapplicant.impl.ui.fragments.login.LoginFragment
import ru.hse.hseapplicant.impl.ui.fragments.newslist.NewsListFragment
import ru.hse.hseapplicant.impl.ui.holders.getIconItemEntry
import ru.hse.hseapplicant.impl.ui.holders.getTwoTextLinesItemEntry
import ru.hse.hsepplicant.domain.ProgramEntity

/**
 * Everything known about one program, with links to its events and news. The toolbar button adds
 * the program to the favourites or removes it; without a login it opens the login screen.
 */
class ProgramDetailFragment : BaseFragment<ProgramDetailsViewModel>() {

    companion object {
        const val TAG = "applicant_program_detail"
        const val ARG_ITEM = "item"
    }

    private lateinit var binding: FragmentHomeBinding

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideViewModel(): ProgramDetailsViewModel {
        // Injection has to come first because viewModelFactory is lateinit and is used on the next
        // line. If no ApplicantComponentProvider is found, the call is skipped and reading the
        // field throws.
        componentProvider<ApplicantComponentProvider>()?.provideApplicantComponent()?.inject(this)
        // Without the argument, getParcelable returns null, so the view model gets Params with no
        // program and its reload finds no id to load.
        viewModelFactory.setParamsInjector {
            ProgramDetailsViewModel.Params(arguments?.getParcelable(ARG_ITEM))
        }
        return ViewModelProviders.of(this, viewModelFactory)[ProgramDetailsViewModel::class.java]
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
        if (!isRootFragment()) setToolbarBackIcon(binding.toolbar)

        binding.toolbar.inflateMenu(R.menu.applicant_program_detail_menu)
        // Returning true reports every menu click as handled, not only the fave item.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.fave -> {
                    if (viewModel.isUserLoggedIn()) {
                        viewModel.onFaveClicked()
                    } else {
                        LoginFragment.Builder().go(activity(this))
                    }
                }
            }
            true
        }

        val adapter = BaseRecyclerAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }

        enableAppBarShadowHandling(binding.recyclerView, appBarLayout)
        handleLoadingState(binding.progressBar, binding.swipeRefreshLayout)

        // Collecting in the view lifecycle scope stops when the view is destroyed, so a recreated
        // view starts fresh collectors bound to its new binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect { program ->
                binding.toolbar.title = program.title
                // mutate gives this icon its own drawable state, so the alpha change stays local.
                // 255 is fully opaque and 90 dims the icon; a null isFave also gets the dimmed
                // icon.
                binding.toolbar.menu.findItem(R.id.fave)?.icon?.mutate()?.alpha =
                    if (program.isFave == true) 255 else 90
                // Clearing first means the program from the arguments and the fuller one loaded
                // later each replace the list rather than add to it.
                adapter.clear()
                addProgram(adapter, program)
                adapter.notifyData()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // messages has no replay, so a message emitted while no view is collecting is never
            // shown.
            viewModel.messages.collect { showToast(it) }
        }

        return binding.root
    }

    /**
     * Row order is header, annotation, detail lines, then one row per exam entry, capacity entry,
     * price and person, and finally a divider with links to events and news.
     */
    private fun addProgram(adapter: BaseRecyclerAdapter, program: ProgramEntity) {
        adapter.add(HeaderWithButtonBigEntry(program.title))
        program.annotation?.takeIf { it.isNotBlank() }?.let { adapter.add(TextEntry(it)) }

        // Adds a row only when the value has visible text, so a null, empty or blank value leaves
        // no row. title is a string resource id.
        fun addLine(title: Int, value: CharSequence?) {
            if (!value.isNullOrBlank()) adapter.add(getTwoTextLinesItemEntry(string(title), value))
        }
        addLine(R.string.applicant_degree, degreeTitle(program.programDegree))
        addLine(R.string.applicant_study_form, studyFormTitle(program.studyForm))
        addLine(R.string.applicant_campus, campusTitle(program.campus))
        // The count becomes an Int so it can pick the plural form, and it is also passed as text.
        // A null count adds no row.
        program.academicYearsCount?.toInt()?.let { years ->
            addLine(
                R.string.applicant_duration,
                resources.getQuantityString(R.plurals.applicant_years_count, years, years.toString())
            )
        }
        // Known language codes become their titles and others stay as they are. An empty list
        // joins to an empty string, which addLine skips, and a null list skips too.
        addLine(R.string.applicant_language, program.languages?.joinToString(", ") { languageTitle(it) })
        addLine(R.string.applicant_faculty, program.faculty?.title)
        addLine(R.string.applicant_classification, program.classification?.title)

        // Subject lines join title and grade with a dash, dropping whichever is null, and the
        // header adds the year after a comma when present. A row is added even when subjects is
        // null.
        program.exams?.forEach { exam ->
            val subjects = exam.subjects?.joinToString("\n") { subject ->
                listOfNotNull(subject.title, subject.grade).joinToString(" — ")
            }
            adapter.add(
                getTwoTextLinesItemEntry(
                    listOfNotNull(string(R.string.applicant_exams), exam.academicYear).joinToString(", "),
                    subjects
                )
            )
        }
        // Each capacity figure present becomes one formatted line. An entry with no figures still
        // gets a row, with empty text.
        program.studentCapacity?.forEach { capacity ->
            val lines = listOfNotNull(
                capacity.freeCapacity?.let { String.format(string(R.string.applicant_capacity_free), it) },
                capacity.paidCapacity?.let { String.format(string(R.string.applicant_capacity_paid), it) },
                capacity.paidForeignersCapacity?.let { String.format(string(R.string.applicant_capacity_foreigners), it) }
            )
            adapter.add(
                getTwoTextLinesItemEntry(
                    listOfNotNull(string(R.string.applicant_capacity), capacity.academicYear).joinToString(", "),
                    lines.joinToString("\n")
                )
            )
        }
        // An entry without priceRub still adds a row, whose second line is null.
        program.price?.forEach { price ->
            adapter.add(
                getTwoTextLinesItemEntry(
                    listOfNotNull(string(R.string.applicant_price), price.academicYear).joinToString(", "),
                    price.priceRub?.let { String.format(string(R.string.applicant_price_rub), it) }
                )
            )
        }
        program.persons?.forEach { person ->
            adapter.add(getTwoTextLinesItemEntry(person.title, person.about))
        }

        adapter.add(DividerEntry())
        // Both links pass the whole program to the target screen's Builder.
        adapter.add(getIconItemEntry(string(R.string.applicant_events), R.drawable.ic_applicant_link_24) {
            EventsListFragment.Builder(program).go(activity(this))
        })
        adapter.add(getIconItemEntry(string(R.string.applicant_news), R.drawable.ic_applicant_link_24) {
            NewsListFragment.Builder(program).go(activity(this))
        })
    }

    /**
     * Known codes map to localized titles. Any other code, null included, comes back unchanged, so
     * it is shown raw, or skipped by addLine when null. The other title helpers below follow the
     * same rule.
     */
    private fun degreeTitle(code: String?): String? = when (code) {
        ProgramEntity.DEGREE_BACHELOR -> string(R.string.applicant_bachelor)
        ProgramEntity.DEGREE_MASTER -> string(R.string.applicant_master)
        ProgramEntity.DEGREE_SPECIALIST -> string(R.string.applicant_specialist)
        else -> code
    }

    private fun studyFormTitle(code: String?): String? = when (code) {
        ProgramEntity.STUDY_FORM_INTRAMURAL -> string(R.string.applicant_study_form_intramural)
        ProgramEntity.STUDY_FORM_EXTRAMURAL -> string(R.string.applicant_study_form_extramural)
        ProgramEntity.STUDY_FORM_PART_TIME -> string(R.string.applicant_study_form_part_time)
        ProgramEntity.STUDY_FORM_ONLINE -> string(R.string.applicant_study_form_online)
        else -> code
    }

    private fun campusTitle(code: String?): String? = when (code) {
        ProgramEntity.CAMPUS_MOS -> string(R.string.applicant_campus_mos)
        ProgramEntity.CAMPUS_SPB -> string(R.string.applicant_campus_spb)
        ProgramEntity.CAMPUS_NNOV -> string(R.string.applicant_campus_nnov)
        ProgramEntity.CAMPUS_PERM -> string(R.string.applicant_campus_perm)
        else -> code
    }

    private fun languageTitle(code: String): String = when (code) {
        ProgramEntity.LANGUAGE_RU -> string(R.string.applicant_ru)
        ProgramEntity.LANGUAGE_EN -> string(R.string.applicant_en)
        else -> code
    }

    override fun getFragmentTag(): String = TAG

    /**
     * Stores the program under ARG_ITEM, where provideViewModel reads it back as the view model's
     * starting program.
     */
    class Builder(item: ProgramEntity) : BaseFragment.Builder(ProgramDetailFragment::class.java) {
        init {
            arguments.putParcelable(ARG_ITEM, item)
        }
    }
}
