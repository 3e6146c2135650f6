package com.ixbefen.pf.ui.lms.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.core.common.safe
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R

/**
 * The marks page of a course: the course's current mark and its progress. The course comes from
 * the details screen that holds this page, through its view model.
 */
class LmsMarksFragment : BaseFragment<LmsDetailsViewModel>() {

    private val adapter = BaseRecyclerAdapter()

    override fun provideViewModel(): LmsDetailsViewModel =
        (requireParentFragment() as LmsDetailsFragment).viewModel

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LmsMarksFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.course.observe(viewLifecycleOwner) { course ->
            val res = view.resources
            adapter.clear()
            adapter.add(
                TwoTextLinesItemEntry(
                    string(R.string.lms_marks_title),
                    res.getQuantityString(R.plurals.current_note, course.grade.safe(), course.grade, course.gradeMax.safe())
                )
            )
            adapter.add(
                TwoTextLinesItemEntry(
                    string(R.string.lms_marks_progress),
                    res.getQuantityString(R.plurals.lessons_progress, course.progress.safe(), course.progress, course.progressMax.safe())
                )
            )
            adapter.notifyData()
        }
    }

    override fun getFragmentTag(): String = TAG

    companion object {
        const val TAG = "LmsMarksFragment"
    }
}
