/*
 * Shows a user's profile as a flat list of Entry rows in a RecyclerView. setData rebuilds that
 * list from a user: a MeUserEntity gets header, navigation, credits, CV and common rows, and any
 * other user or null leaves the list empty. View creation and binding are passed to createHolder
 * and bindHolder by each Entry's viewType. setNotificationsCount only has an effect after setData
 * has added the tagged notifications row. Row click lambdas open screens through Builder(...).go
 * with the adapter's context.
 */
package com.ixbefen.pf.ui.profile.common

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.IconItemEntry
import com.ixbefen.common.entries.bindHolder
import com.ixbefen.common.entries.createHolder
import com.ixbefen.common.fragments.about.AboutAppFragment
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.data.common.convertDate
import com.ixbefen.data.models.CVDataEntity
import com.ixbefen.data.models.ProjectDataEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.MeUserEntity
import com.ixbefen.domain.entities.ProjectEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.holders.CVEntry
import com.ixbefen.pf.common.holders.CreditsEntry
import com.ixbefen.pf.common.holders.IconItemActionEntry
import com.ixbefen.pf.common.holders.RedTextButtonEntry
import com.ixbefen.pf.ui.about.AboutAppBottomSheet
import com.ixbefen.pf.ui.cv.builder.CVBuilderFragment
import com.ixbefen.pf.ui.cv.viewer.CVViewerFragment
import com.ixbefen.pf.ui.historyrecord.HistoryFragment
import com.ixbefen.pf.ui.notifications.NotificationsFragment
import com.ixbefen.pf.ui.profile.applicationslist.MyApplicationsPagerFragment
import com.ixbefen.pf.ui.profile.cvlist.MyCvsFragment
import com.ixbefen.pf.ui.profile.projectslist.MyProjectsFragment
import com.ixbefen.search.ui.adapters.holders.UserHeaderEntry

/**
 * The class is open, and data, addCommonItems and goToMyProjects are protected, so a subclass can
 * build its own row list from the same pieces.
 */
open class ProfileAdapter (val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback has an empty default body, so an implementation overrides only the events it
     * handles.
     */
    interface Listener {
        fun onLogoutClicked() {}
        fun onPhotoClicked(view: View) {}
        fun onLoginClicked() {}
    }

    /**
     * Holds the single list behind item count, view types and binding; every change to it is
     * followed by a notify call.
     */
    protected val data = ArrayList<Entry<*>>()
    var listener : Listener? = null

    /**
     * The viewType here is the value getItemViewType read from the Entry, so createHolder picks
     * the holder matching that entry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun isEmpty() = data.isEmpty()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    protected var factory: DrawableCrossFadeFactory =
        DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder, data[position])
    }

    /**
     * Scans every row and updates each IconItemEntry tagged "counter". A count of 0 sets its
     * counter to 0, and any other count, including a negative one, sets -1: count 5 gives -1. Only
     * the changed positions are redrawn. Before setData has run, nothing is found and nothing
     * changes.
     */
    fun setNotificationsCount(count: Int) {
        data.withIndex().forEach {
            if (it.value.tag == "counter") {
                val entry = it.value as? IconItemEntry
                if (entry != null) {
                    entry.counter = if (count == 0) 0 else -1
                    notifyItemChanged(it.index)
                }
            }
        }
    }

    /**
     * Clears and rebuilds every row, then always calls notifyDataSetChanged, even when the user is
     * null or not a MeUserEntity and the list stays empty.
     */
    open fun setData(user: UserEntity?) {
        data.clear()

        if (user != null) {
            if (user is MeUserEntity) {
                data.add(
                    UserHeaderEntry(
                        name = user.name,
                        group = user.description,
                        avatar = user.avatar,
                        type = user.type,
                        onClick = { view -> listener?.onPhotoClicked(view) }))
                data.add(
                    IconItemEntry(
                        title = string(R.string.notifications),
                        icon = R.drawable.ic_notifications_28,
                        clickListener = {
                            NotificationsFragment.Builder().go(context as BaseActivity)
                        },
                    ).apply {
                        // Tag lets setNotificationsCount find this item later
                        this.tag = "counter"
                    }
                )
                data.add(
                    IconItemEntry(
                        title = string(R.string.my_applications),
                        icon = R.drawable.ic_voting_24,
                        counter = user.requestsCount,
                        clickListener = {
                            MyApplicationsPagerFragment
                                .Builder()
                                .go(context as BaseActivity)
                        }
                    )
                )
                // Separates the account navigation rows from the project and CV rows below.
                data.add(DividerEntry(top = true, bottom = true, marginAdditional = dip(4f)))
                data.add(HeaderWithButtonEntry(
                    string(R.string.project_activity),
                    buttonTitle = if (user.projects.isNullOrEmpty()) null
                        else string(R.string.show_more),
                    clickListener = { goToMyProjects(user) }
                ))
                // earned adds credits from all projects, while service, applied and research each
                // add only one type string. Other types count only in earned. Example: credits 3
                // for TYPE_SERVICE, 2 for TYPE_APPLIED and 1 for another type give earned 6,
                // service 3, applied 2, research 0. Null projects give 0 for all four.
                data.add(CreditsEntry(
                    totalNeed = user.plan,
                    earned = user.projects?.fold(0) { acc, item ->
                        acc + item.credits
                    } ?: 0,
                    service = user.projects
                        ?.filter {
                            it.type == "TYPE_SERVICE"
                        }?.fold(0) { acc, item ->
                            acc + item.credits
                        } ?: 0,
                    applied = user.projects
                        ?.filter {
                            it.type == "TYPE_APPLIED"
                        }?.fold(0) { acc, item ->
                            acc + item.credits
                        } ?: 0,
                    research = user.projects
                        ?.filter {
                            it.type == "TYPE_RESEARCH"
                        }?.fold(0) { acc, item ->
                            acc + item.credits
                        } ?: 0
                ))
                data.add(HeaderWithButtonEntry(
                    string(R.string.cv),
                    buttonTitle = string(R.string.show_all),
                    clickListener = {
                        MyCvsFragment.Builder(
                            cvs = if (user.cv is java.util.ArrayList<CvEntity>) user.cv as java.util.ArrayList<CvEntity>
                            else null
                        ).go(context as? BaseActivity)
                    }
                ))
                // Only indices 0 and 1 add a row, so at most two CVs appear here. The rest are
                // reached through the "show all" header.
                user.cv?.withIndex()?.forEach { (index, item) ->
                    if (index < 2) {
                        // A missing id or desired position becomes an empty string. A date that
                        // convertDate cannot convert leaves an empty date inside the formatted
                        // text.
                        data.add(
                            CVEntry(
                                id = item.id ?: "",
                                title = item.desiredPosition ?: "",
                                date = String.format(
                                    string(R.string.cv_updated_at),
                                    convertDate(
                                        date = item.updatedAt,
                                        fromPattern = CVDataEntity.inputFormatter,
                                        toPattern = ProjectDataEntity.outputFormatter
                                    ) ?: ""
                                ),
                                onClick = {
                                    CVViewerFragment
                                        .Builder(item)
                                        .go(context as BaseActivity)
                                }
                            )
                        )
                    }
                }
                // The add-CV action appears only for users of type "STUDENT" with fewer than two
                // CVs, where a null list counts as zero. A student with one CV sees that CV row
                // and then this action.
                if ((user.cv?.size ?: 0) < 2 && user.type == "STUDENT") {
                    data.add(IconItemActionEntry(
                        text = string(R.string.add_cv),
                        icon = R.drawable.ic_add_circle_24,
                        action = {
                            CVBuilderFragment.Builder().go(context as BaseActivity)
                        }
                    ))
                }
                data.add(DividerEntry())
                addCommonItems()
                // The logout button is added only if a listener is set when setData runs, and it
                // calls that listener. Setting a listener later adds no button until setData is
                // called again.
                listener?.let {
                    data.add(RedTextButtonEntry(
                        listener = {
                            it.onLogoutClicked()
                        }
                    ))
                }
            }
        }

        notifyDataSetChanged()

    }

    /**
     * Appends history, help and about rows to the end of data without notifying. The caller must
     * call a notify method afterwards, as setData does.
     */
    protected fun addCommonItems() {
        data.add(IconItemEntry(
            title = string(R.string.history),
            icon = R.drawable.ic_baseline_history_24,
            clickListener = {
                HistoryFragment.Builder().go(context as? BaseActivity)
            }
        ))
        // Help opens a bottom sheet built directly from the context instead of going through a
        // Builder.
        data.add(
            IconItemEntry(
                title = string(R.string.help),
                icon = R.drawable.ic_question_24,
                clickListener = {
                    AboutAppBottomSheet(context).show()
                }
            ))
        data.add(
            IconItemEntry(
                title = string(R.string.about_app),
                icon = R.drawable.ic_about_24,
                counter = 0,
                clickListener = {
                    AboutAppFragment.Builder().go(context as BaseActivity)
                }
            ))
    }

    /**
     * Returns without doing anything for users that are not a MeUserEntity, since only those carry
     * plan and projects.
     */
    protected fun goToMyProjects(user: UserEntity) {
        if (user !is MeUserEntity) return

        MyProjectsFragment
            .Builder(
                plan = user.plan,
                projects = if (user.projects is java.util.ArrayList<ProjectEntity>)
                    user.projects as java.util.ArrayList<ProjectEntity>
                else null
            ).go(context as? BaseActivity)
    }

}
