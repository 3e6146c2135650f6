/*
 * Shows a COVID form in a RecyclerView, either as a read-only summary of a filled form or as an
 * editable form. The first bind sets up the list and attaches the adapter. Each later bind only
 * rebuilds the rows. In summary mode every row is built from the entity passed in. In editing
 * mode, three block controllers are created once and share this adapter, the button, the results
 * controller and the view model, and each appends its own rows. Edits go to viewModel.onEdited.
 * The shown form is read back from the view model through the covid property each time it is
 * needed. scrollToSection finds rows by their entry tags, so it needs the rows to be present.
 */
package com.ixbefen.covid.ui.fragments.view_controllers

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.BigDividerEntry
import com.ixbefen.common.entries.CheckboxEntry
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.TextEntry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.common.utils.TimeUtil
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.covid.R as coviddR
import com.ixbefen.covid.domain.interfaces.CovidBridge
import com.ixbefen.covid.domain.entities.CovidFormEntity
import com.ixbefen.covid.ui.adapters.holders.CovidDocumentEntry
import com.ixbefen.covid.ui.bottomsheets.CovidDocStatusBottomSheet
import com.ixbefen.covid.ui.fragments.CovidFormFragment
import com.ixbefen.covid.ui.fragments.CovidFormResultsController
import com.ixbefen.covid.ui.viewmodels.CovidFormViewModel
import java.util.Locale

/**
 * The list and the button are nullable, and every use goes through a safe call, so a null view
 * just skips that setup or update.
 */
class CovidFormViewController(
    private val fragment: Fragment,
    val recyclerView: RecyclerView?,
    private val button: HseButton?,
    private val covidBridge: CovidBridge,
    private val viewModel: CovidFormViewModel,
) {

    companion object {
        /**
         * Marks the consent checkbox so that the enable pass at the end of bindEmptyForm leaves it
         * clickable.
         */
        private const val TAG_ITEM_CONSENT_CHECKBOX = "consent_checkbox"
    }

    /**
     * The getter reads the view model on every access, so code that runs later, such as the
     * checkbox callback, sees the form as it is at click time, not as it was at bind time.
     */
    private val covid: CovidFormEntity
        get() = viewModel.currentEditingForm()

    /**
     * These three controllers are built on the first editing bind and reused afterwards, so
     * repeated binds do not create new ones.
     */
    private var offlineBlockViewController: OfflineBlockViewController? = null
    private var pastCovidBlockViewController: PastCovidBlockViewController? = null
    private var vaccinationBlockViewController: VaccinationBlockViewController? = null
    /**
     * The same results controller instance is given to every block controller.
     */
    private val resultsController = CovidFormResultsController(fragment, viewModel)

    /**
     * One adapter is used for the whole life of this controller; both modes clear it and refill
     * it.
     */
    private val adapter = Adapter()
    /**
     * This is set only when the adapter is first attached, so a later locale change is not seen by
     * this instance. It chooses between the Russian and English status descriptions.
     */
    private var currentLocale: Locale? = null

    fun bind(
        covid: CovidFormEntity,
        isEditingMode: Boolean,
    ) {
        // The adapter is null only before the first attach, so the layout manager and the locale
        // are set up once.
        if (recyclerView?.adapter == null) {
            currentLocale =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    recyclerView?.context?.resources?.configuration?.locales?.get(0)
                } else {
                    recyclerView?.context?.resources?.configuration?.locale
                }
            recyclerView?.layoutManager = LinearLayoutManager(recyclerView?.context)
            recyclerView?.adapter = adapter
        }
        // In summary mode the covid argument is used. In editing mode it is ignored, and
        // bindEmptyForm reads the view model's editing form instead.
        if (!isEditingMode) {
            bindFilledForm(covid)
        } else {
            bindEmptyForm()
        }
    }

    /**
     * Rebuilds the summary in a fixed order: update date, consent, status, offline consent, past
     * covid, then vaccination. Most optional values add a row only when they are non-null.
     */
    private fun bindFilledForm(covid: CovidFormEntity) {
        adapter.clear()
        // A null editable counts as false, which disables the button and shows the check label
        // rather than the update label.
        button?.isEnabled = covid.editable == true
        button?.text =
            string(if (covid.editable == true) coviddR.string.covid_update_info else coviddR.string.covid_info_check)
        // The editor opens with a null second argument here. The document rows below pass a
        // section name, such as "past_covid", in that position.
        button?.onClick {
            CovidFormFragment
                .Builder(covid, null)
                .go(recyclerView?.context as? BaseActivity)
        }
        // The update date row appears only when status is present.
        covid.status?.let {
            adapter.add(
                TwoTextLinesItemEntry(
                    string(coviddR.string.covid_info_update_date),
                    TimeUtil().format(it.updatedAt),
                ),
            )
        }
        adapter.add(
            TwoTextLinesItemEntry(
                string(coviddR.string.covid_denial),
                if (covid.consent == true) string(coviddR.string.yes) else string(coviddR.string.no),
            ),
        )
        adapter.add(DividerEntry(topPadding = true, bottomPadding = true))
        adapter.add(BigDividerEntry())
        // When status is null this whole section is skipped, including its header and closing
        // dividers.
        covid.status?.let { status ->
            adapter.add(
                HeaderWithButtonEntry(string(coviddR.string.covid_education_format)),
            )
            adapter.add(
                TwoTextLinesItemEntry(
                    string(coviddR.string.covid_student_status),
                    ViewController.getStatus(status.userStatus),
                ),
            )
            adapter.add(
                TwoTextLinesItemEntry(
                    string(coviddR.string.covid_study_status),
                    ViewController.getStatus(status.studyStatus),
                ),
            )
            adapter.add(
                TwoTextLinesItemEntry(
                    string(coviddR.string.covid_pass_status),
                    ViewController.getStatus(status.passStatus),
                ),
            )
            status.blockedUntil?.let {
                adapter.add(
                    TwoTextLinesItemEntry(
                        string(coviddR.string.covid_pass_blocked_until),
                        ViewController.sdf.format(it),
                    ),
                )
            }
            status.isolationStatus?.let {
                adapter.add(
                    TwoTextLinesItemEntry(
                        string(coviddR.string.covid_isolation_status),
                        ViewController.getStatus(it),
                    ),
                )
            }
            status.isolationUntil?.let {
                adapter.add(
                    TwoTextLinesItemEntry(
                        string(coviddR.string.covid_isolation_until),
                        ViewController.sdf.format(it),
                    ),
                )
            }
            status.contactDate?.let {
                adapter.add(
                    TwoTextLinesItemEntry(
                        string(coviddR.string.covid_contact_date),
                        ViewController.sdf.format(it),
                    ),
                )
            }
            status.statusDescription?.let {
                adapter.add(
                    TwoTextLinesItemEntry(
                        string(coviddR.string.covid_status_description),
                        if (currentLocale?.language == "ru") it.ru else it.en,
                    ),
                )
            }
            adapter.add(DividerEntry(topPadding = true, bottomPadding = true))
            adapter.add(BigDividerEntry())
        }
        // This section appears only when underageOfflineConsent is present. Its birth date row
        // comes from status, so that row is missing when status is null.
        covid.underageOfflineConsent?.let { consent ->
            adapter.add(
                HeaderWithButtonEntry(string(coviddR.string.covid_offline_consent)),
            )
            covid.status?.birthDate?.let {
                adapter.add(
                    TwoTextLinesItemEntry(
                        string(coviddR.string.covid_birth_date),
                        ViewController.sdf.format(it),
                    ),
                )
            }
            adapter.add(DividerEntry(topPadding = true, bottomPadding = true))
            adapter.add(
                TextEntry(
                    string(coviddR.string.covid_underage_description),
                    secondaryColor = true,
                    textSize = 13f,
                ),
            )
            // takeIf makes a null list and an empty list behave the same: neither adds the header
            // or any document rows.
            consent.documents?.takeIf { it.isNotEmpty() }?.let {
                adapter.add(
                    TextEntry(
                        string(coviddR.string.covid_underage_doc),
                        title = true,
                        markdown = true,
                        textSize = 13f,
                    ),
                )
                consent.documents?.forEach {
                    adapter.add(
                        CovidDocumentEntry(it) { doc ->
                            CovidDocStatusBottomSheet(fragment.requireContext(), covid, doc) {
                                CovidFormFragment
                                    .Builder(covid, "offline_consent")
                                    .go(recyclerView?.context as? BaseActivity)
                            }.show()
                        },
                    )
                }
            }
            adapter.add(DividerEntry(topPadding = true, bottomPadding = true))
            adapter.add(BigDividerEntry())
        }
        adapter.add(
            HeaderWithButtonEntry(
                string(coviddR.string.covid_past_covid_info),
            ),
        )
        // Without a past covid entity, the section shows a single row saying there was no past
        // covid.
        val pastCovid = covid.pastCovidEntity
        if (pastCovid != null) {
            adapter.add(
                TwoTextLinesItemEntry(
                    string(coviddR.string.covid_past_covid_status),
                    ViewController.getStatus(pastCovid.status),
                ),
            )
            // Only the header is guarded here. The loop below goes over the same list, and an
            // empty list simply adds no rows.
            pastCovid.documents?.takeIf { it.isNotEmpty() }?.let {
                adapter.add(
                    TextEntry(
                        string(coviddR.string.covid_past_covid_doc),
                        title = true,
                        markdown = true,
                        textSize = 13f,
                    ),
                )
            }
            covid.pastCovidEntity?.documents?.forEach {
                adapter.add(
                    CovidDocumentEntry(it) { doc ->
                        CovidDocStatusBottomSheet(fragment.requireContext(), covid, doc) {
                            CovidFormFragment
                                .Builder(covid, "past_covid")
                                .go(recyclerView?.context as? BaseActivity)
                        }.show()
                    },
                )
            }
            covid.pastCovidEntity?.recoveredDate?.let {
                adapter.add(
                    TwoTextLinesItemEntry(
                        string(coviddR.string.covid_past_covid_recovery_date),
                        ViewController.sdf.format(it),
                    ),
                )
            }
        } else {
            adapter.add(
                TwoTextLinesItemEntry(
                    string(coviddR.string.covid_past_covid_status),
                    string(coviddR.string.covid_no_past_covid),
                ),
            )
        }
        adapter.add(DividerEntry(topPadding = true, bottomPadding = true))
        adapter.add(BigDividerEntry())

        // Unlike the past covid section, a missing vaccination entity adds no placeholder; the
        // whole section is left out.
        covid.vaccinationEntity?.let { vaccination ->
            adapter.add(HeaderWithButtonEntry(string(coviddR.string.covid_vaccination_info)))
            adapter.add(
                TwoTextLinesItemEntry(
                    string(coviddR.string.covid_vaccination_status),
                    ViewController.getStatus(vaccination.status),
                ),
            )
            vaccination.firstDoseDate?.let {
                adapter.add(
                    TwoTextLinesItemEntry(
                        string(coviddR.string.covid_vaccination_first_dose_date),
                        ViewController.sdf.format(it),
                    ),
                )
            }
            vaccination.secondDoseDate?.let {
                adapter.add(
                    TwoTextLinesItemEntry(
                        string(coviddR.string.covid_vaccination_second_dose_date),
                        ViewController.sdf.format(it),
                    ),
                )
            }
            vaccination.medReasonsUntil?.let {
                adapter.add(
                    TwoTextLinesItemEntry(
                        string(coviddR.string.covid_vaccination_med_reasons_until),
                        ViewController.sdf.format(it),
                    ),
                )
            }
            vaccination.documents?.takeIf { it.isNotEmpty() }?.let {
                adapter.add(
                    TextEntry(
                        string(coviddR.string.covid_vaccination_docs),
                        title = true,
                        markdown = true,
                        textSize = 13f,
                    ),
                )
            }
            vaccination.documents?.forEach {
                adapter.add(
                    CovidDocumentEntry(it) { doc ->
                        CovidDocStatusBottomSheet(fragment.requireContext(), covid, doc) {
                            CovidFormFragment
                                .Builder(covid, "vaccination")
                                .go(recyclerView?.context as? BaseActivity)
                        }.show()
                    },
                )
            }
            adapter.add(DividerEntry(topPadding = true, bottomPadding = true))
            adapter.add(BigDividerEntry())
        }

        // The whole list was rebuilt, so a full refresh is used. Stable ids from Adapter let the
        // RecyclerView match rows that stay the same.
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds the editable form: the consent header and checkbox, then the rows that each block
     * controller appends, then an enable pass over all entries.
     */
    private fun bindEmptyForm() {
        // Each controller receives the shared adapter and button, so rows and button state from
        // all blocks end up in the same list.
        if (offlineBlockViewController == null) {
            offlineBlockViewController = OfflineBlockViewController(
                fragment,
                recyclerView,
                adapter,
                button,
                resultsController,
                covidBridge,
                viewModel,
            )
        }
        if (pastCovidBlockViewController == null) {
            pastCovidBlockViewController = PastCovidBlockViewController(
                fragment,
                recyclerView,
                adapter,
                button,
                resultsController,
                covidBridge,
                viewModel,
            )
        }
        if (vaccinationBlockViewController == null) {
            vaccinationBlockViewController = VaccinationBlockViewController(
                fragment,
                recyclerView,
                adapter,
                button,
                resultsController,
                covidBridge,
                viewModel,
            )
        }

        // The consent rows are added first, so the block rows always come after them.
        adapter.clear()
        button?.isEnabled = true
        button?.text = string(coviddR.string.covid_send_form)
        // In editing mode the button is always enabled, and it hands sending over to the view
        // model.
        button?.onClick {
            viewModel.sendForm()
        }
        adapter.add(
            HeaderWithButtonEntry(
                string(coviddR.string.covid_denial),
                icon = coviddR.drawable.ic_baseline_help_outline_24,
                onHelpClick = {
                    openChromeTabs(
                        fragment.requireContext(),
                        "https://campus.example/vaccination/faq#data_consent",
                    )
                },
            ),
        )
        // The initial check state comes from the current editing form; a null consent shows as
        // unchecked.
        adapter.add(
            CheckboxEntry(
                string(coviddR.string.covid_allow_data_transfer),
                covid.consent == true,
            ) { checked ->
                // Changing consent resets the past covid and vaccination statuses
                viewModel.onEdited(
                    covid.copy(
                        consent = checked,
                        pastCovidEntity =
                        covid.pastCovidEntity?.copy(
                            status = "COVID_DISEASE_STATUS_NOT_STATED",
                        ),
                        vaccinationEntity =
                        covid.vaccinationEntity?.copy(
                            status = "VACCINATION_STATUS_NOT_STATED",
                        ),
                    ),
                    triger = true,
                )
            }.apply { tag = TAG_ITEM_CONSENT_CHECKBOX },
        )
        adapter.add(DividerEntry(topPadding = true, bottomPadding = true))
        adapter.add(
            TextEntry(
                string(coviddR.string.covid_allow_data_transfer_descr),
                secondaryColor = true,
                textSize = 13f,
            ),
        )
        adapter.add(BigDividerEntry())
        // The order of these calls sets the order of the sections: offline, past covid, then
        // vaccination.
        offlineBlockViewController?.bind()
        pastCovidBlockViewController?.bind()
        vaccinationBlockViewController?.bind()
        // Everything except the consent checkbox is enabled only when consent is given
        adapter.forEachEntry {
            if (it.tag != TAG_ITEM_CONSENT_CHECKBOX) {
                // This runs after the blocks have bound, so it also covers their rows. A null
                // consent disables everything except the checkbox, the same as false.
                it.isEnabled = covid.consent == true
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Scrolls to the first row whose tag starts with section, plus one. For example, a matching
     * tag at index 5 scrolls to position 6. The 500 ms delay gives the list time to be filled
     * before the lookup.
     */
    fun scrollToSection(section: String) {
        recyclerView?.postDelayed(
            {
                val offset = adapter.indexOf { it.tag?.startsWith(section) == true } + 1
                recyclerView?.smoothScrollToPosition(offset)
            },
            500,
        )
    }

    /**
     * Stable ids are turned on in init, so they are set before bind attaches the adapter;
     * RecyclerView does not allow this once the adapter has observers.
     */
    inner class Adapter : BaseRecyclerAdapter() {
        init {
            setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long {
            // Each item in data is cast to Entry. An item of any other type throws
            // ClassCastException here.
            return (data[position] as Entry<*>).stableId
        }
    }
}
