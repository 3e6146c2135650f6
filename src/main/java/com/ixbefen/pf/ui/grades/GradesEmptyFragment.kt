package com.ixbefen.pf.ui.grades

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.widgets.EmptyView
import com.ixbefen.pf.R

/**
 * The single page of the grades pager when there are no academic years.
 */
class GradesEmptyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return EmptyView(requireContext()).apply {
            title = string(R.string.grades_empty_title)
            subtitle = string(R.string.grades_empty_description)
            image = R.drawable.ic_grades_empty
        }
    }
}
