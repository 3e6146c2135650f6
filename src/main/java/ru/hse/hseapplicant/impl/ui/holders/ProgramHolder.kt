/*
 * Fills one list row from a ProgramEntry: the title, a row of chips for campus, degree, study
 * form, duration and languages, a tinted classification label, a favourite button and a tap that
 * opens the program's detail screen. bind runs on every (re)use of the holder, so it rebuilds the
 * chip row from scratch each time. Chips are collected into a list first and added to the flexbox
 * in one pass, in the order campus, degree, study form, years, languages. The companion inflate
 * creates the view from program_holder without attaching it to the parent.
 */
package ru.hse.hseapplicant.impl.ui.holders

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.FlexboxHolder
import com.ixbefen.common.entries.FlexboxHolder.FlexBoxItem
import com.ixbefen.common.utils.bind
import com.ixbefen.core.common.color
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.ProgramHolderBinding
import ru.hse.hseapplicant.impl.ui.fragments.programdetails.ProgramDetailFragment

internal class ProgramHolder(view: View) : BaseViewHolder(view) {

    val binding = ProgramHolderBinding.bind(view)
    val inflater = LayoutInflater.from(view.context)

    override fun bind(item: Entry<*>) {

        // Entries of any other type return here without touching the views.
        if (item !is ProgramEntry) return

        binding.title.text = item.item.title

        val chipItems = arrayListOf<FlexBoxItem>()

        item.item.campus?.apply {
            val res = when(this) {
                "CAMPUS_MOS" -> string(R.string.applicant_campus_mos)
                "CAMPUS_SPB" -> string(R.string.applicant_campus_spb)
                "CAMPUS_NNOV" -> string(R.string.applicant_campus_nnov)
                "CAMPUS_PERM" -> string(R.string.applicant_campus_perm)
                else -> null
            }
            // An unrecognised campus code maps to null, and return@apply leaves the block, so no
            // chip is added for it; the degree and study-form blocks below follow the same rule.
            chipItems.add(
                FlexBoxItem(res ?: return@apply, R.drawable.ic_modern_building_16)
            )
        }

        item.item.programDegree?.apply {
            val res = when(this) {
                "DEGREE_SPECIALIST" -> string(R.string.applicant_specialist)
                "DEGREE_BACHELOR" -> string(R.string.applicant_bachelor)
                "DEGREE_MASTER" -> string(R.string.applicant_master)
                else -> null
            }

            chipItems.add(
                FlexBoxItem(res ?: return@apply, R.drawable.ic_graduate_hat_16)
            )
        }

        item.item.studyForm?.apply {
            val res = when(this) {
                "STUDY_FORM_PART_TIME" -> string(R.string.applicant_study_form_part_time)
                "STUDY_FORM_ONLINE" -> string(R.string.applicant_study_form_online)
                "STUDY_FORM_EXTRAMURAL" -> string(R.string.applicant_study_form_extramural)
                "STUDY_FORM_INTRAMURAL" -> string(R.string.applicant_study_form_intramural)
                else -> null
            }
            chipItems.add(
                FlexBoxItem(res ?: return@apply, R.drawable.ic_seminar_16)
            )
        }

        item.item.academicYearsCount?.apply {
            val years = this.toInt()
            // getQuantityString picks the plural form by years and substitutes years as the format
            // argument, e.g. 4 selects the resource's form for 4 and inserts "4".
            chipItems.add(
                FlexBoxItem(
                    itemView.context.resources.getQuantityString(R.plurals.applicant_years_count, years, years.toString()),
                    R.drawable.ic_watch_16
                )
            )
        }

        val languages = item.item.languages
        if (!languages.isNullOrEmpty()) {

            // Known codes become short labels and any other value passes through unchanged, joined
            // with "&": ["LANGUAGE_RU", "LANGUAGE_EN", "LANGUAGE_DE"] gives "RUS&ENG&LANGUAGE_DE".
            // A null or empty list adds no chip.
            val langs = languages
                .asSequence()
                .map {
                    when(it) {
                        "LANGUAGE_EN" -> "ENG"
                        "LANGUAGE_RU" -> "RUS"
                        else -> it
                    }
                }
                .joinToString(separator = "&")

            chipItems.add(
                FlexBoxItem(
                    langs,
                    R.drawable.ic_language_translate_16
                )
            )
        }

        binding.flexbox.apply {

            // The holder is reused for different entries, so old chips are cleared first; without
            // this each bind would append to the previous entry's chips.
            removeAllViews()

            chipItems.forEach {
                addView(
                    FlexboxHolder.getChip(itemView.context, it)
                )
            }
        }

        binding.classificationTitle.bind(item.item.classification?.macro?.title)

        // let (not ?.let) runs even when classification, macro or asset is null; parseColor then
        // fails on the null hex and runCatching falls back to textSecondary, as it also does for a
        // malformed colour string.
        item.item.classification?.macro?.asset.let { asset ->

            val color = runCatching {
                Color.parseColor(asset?.colorHex)
            }.getOrElse {
                color(R.color.textSecondary)
            }

            binding.classificationTitle.apply {
                setTextColor(color)

                // MULTIPLY tints the label's background with the same colour as its text, and
                // alpha 30 out of 255 keeps that fill faint behind the text.
                background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)

                background.alpha = 30
            }
        }

        // With no callback the button is hidden; its click listener is still set but then invokes
        // nothing.
        binding.faveButton.isGone = item.onFaveClicked == null

        // The cast requires the row's context to be a BaseActivity; any other context throws when
        // the row is tapped.
        itemView.onClick {
            ProgramDetailFragment.Builder(
                item = item.item
            )
                .go(itemView.context as BaseActivity)
        }

        binding.faveButton.onClick {
            item.onFaveClicked?.invoke(item.item)
        }

    }

    companion object {

        fun inflate(
            parent: ViewGroup
        ): ProgramHolder {
            return ProgramHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.program_holder, parent, false)
            )
        }
    }
}
