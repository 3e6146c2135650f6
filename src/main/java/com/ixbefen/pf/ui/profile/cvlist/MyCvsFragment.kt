/*
 * Shows the user's CVs in a pull-to-refresh list where swiping a CV entry deletes it and offers an
 * undo snackbar. Builder stores the CV list in the fragment arguments, and provideViewModel hands
 * that list to the view model as its Params. The view model's LiveData then fills the adapter and
 * drives the refresh spinner. Deleting removes the row locally at once and asks the view model to
 * delete it. Undo cancels that request and puts the row back where it was.
 */
package com.ixbefen.pf.ui.profile.cvlist

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.activity
import com.ixbefen.core.common.color
import com.ixbefen.core.common.dp
import com.ixbefen.core.common.drawable
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.common.defaultResultError
import com.ixbefen.pf.common.holders.CVEntry
import com.ixbefen.pf.ui.cv.builder.CVBuilderFragment
import com.ixbefen.pf.ui.cv.viewer.CVViewerFragment
import javax.inject.Inject

class MyCvsFragment : BaseFragment<MyCvsViewModel>() {

    @Inject lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView

    private var adapter: MyCvsAdapter? = null
    private var snackbar: Snackbar? = null

    override fun provideViewModel(): MyCvsViewModel {
        appInjector.inject(this)
        // Params gets the list Builder stored under ARG_CVS, or null when there are no arguments
        // or Builder was given null.
        viewModelFactory.setParamsInjector { MyCvsViewModel.Params(arguments?.getParcelableArrayList(ARG_CVS)) }
        return ViewModelProviders.of(this, viewModelFactory).get(MyCvsViewModel::class.java)
    }

    @SuppressLint("InflateParams")
    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.list_fragment, null, false)
        mainLayout = view.findViewById(R.id.main_layout)
        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)

        // The first callback opens the viewer for the tapped CV and the second opens the builder
        // for a new CV; the create flag is read once, when the view is built.
        adapter = MyCvsAdapter(
            requireContext(),
            viewModel.canCreateCv(),
            { CVViewerFragment.Builder(it).go(activity(this)) },
            { CVBuilderFragment.Builder().go(activity(this)) }
        )

        val mLayoutManager = LinearLayoutManager(context)
        val itemTouchHelper = ItemTouchHelper(SwipeCallback())

        val onResultError = defaultResultError(view)

        // Both delete errors and load errors go to the same handler, which is bound to this view.
        viewModel.onCvDeleteResultError = onResultError
        viewModel.onCvResultError = onResultError

        swipeRefreshLayout.setOnRefreshListener { viewModel.loadCv() }

        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapter
        itemTouchHelper.attachToRecyclerView(recyclerView)

        toolbar?.title = string(R.string.cv)
        setToolbarBackIcon(toolbar)

        enableAppBarShadowHandling(recyclerView, appBarLayout)

        // Each emission replaces the adapter's contents with the new list.
        viewModel.cvData.observe(viewLifecycleOwner) {
            setData(it as ArrayList<CvEntity>)
        }
        // LOADING shows the spinner and ERROR only hides it. Any other state also re-enables
        // pull-to-refresh.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                LoadingState.LOADING -> swipeRefreshLayout.isRefreshing = true
                LoadingState.ERROR -> swipeRefreshLayout.isRefreshing = false
                else -> {
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }

        return view
    }

    private fun setData(list: ArrayList<CvEntity>) {
        adapter?.setData(list)
    }

    /**
     * Only CVEntry rows are deleted, and the call returns quietly if the adapter has no item at
     * pos. The row is removed before the view model is called, so the list updates without waiting
     * for the result.
     */
    fun tryDeleteCV(pos: Int) {
        val item = adapter?.getItem(pos) ?: return
        if (item is CVEntry) {
            adapter?.deleteItem(pos)
            viewModel.deleteCV(item.id)

            // If mainLayout is null the method returns here, after the delete was already
            // requested, so no undo is offered.
            snackbar = Snackbar.make(mainLayout ?: return, R.string.snackbar_cv_removed, Snackbar.LENGTH_SHORT)
                .setAction(R.string.undo) {
                    viewModel.cancelCvDelete()
                    // Undo reinserts the same item at its old position and cancels the pending
                    // delete in the view model.
                    adapter?.addItem(item, pos)
                }.also { it.show() }
        }
    }

    override fun getFragmentTag() = TAG

    /**
     * Drag directions are 0, so rows can only be swiped, left or right.
     */
    inner class SwipeCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

        private val icon = drawable(R.drawable.ic_delete_white_24dp)
        private val background = ColorDrawable(color(R.color.red2))
        /**
         * The distance in pixels over which the delete icon fades in as the swipe grows.
         */
        private val iconAlphaMargin = dp(72F)

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
            adapter?.getItem(viewHolder.adapterPosition) is CVEntry

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
            actionState: Int, isCurrentlyActive: Boolean
        ) {
            // super applies the swipe offset; the red strip and icon are then drawn in the gap
            // that the offset uncovers.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

            val itemView = viewHolder.itemView
            val iconWidth = icon?.intrinsicWidth ?: 0
            val iconHeight = icon?.intrinsicHeight ?: 0

            // Centres the icon vertically on the row.
            val iconTop = itemView.top + itemView.height / 2 - iconHeight / 2
            val iconBottom = iconTop + iconHeight

            val absX = Math.abs(dX)

            // The fade is cubic: at half the margin, alpha is 0.5³ = 0.125, so 255 × 0.125 =
            // 31.875 becomes 31. From the margin onward the icon is fully opaque.
            if (absX < iconAlphaMargin) {
                val alpha = absX / iconAlphaMargin
                icon?.alpha = (255 * alpha * alpha * alpha).toInt()
            } else {
                icon?.alpha = 255
            }

            if (dX > 0) { // swipe right
                // The horizontal inset from the row edge equals half the icon's height.
                val iconLeft = itemView.left + iconHeight / 2
                val iconRight = iconLeft + iconWidth
                icon?.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                // The background spans from the row's left edge to dX pixels right of it.
                background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)

                background.draw(c)
                icon?.draw(c)
            } else if (dX < 0) {
                // This mirrors the right-swipe case, measuring the icon from the row's right edge.
                val iconLeft = itemView.right - iconHeight / 2 - (icon?.intrinsicWidth ?: 0)
                val iconRight = itemView.right - iconHeight / 2
                icon?.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                // Here dX is negative, so right + dX lies left of the right edge by the swipe
                // distance. When dX is 0 neither branch draws.
                background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)

                background.draw(c)
                icon?.draw(c)
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Swiping either way counts as a delete request for that row.
            tryDeleteCV(viewHolder.adapterPosition)
        }

        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val item = adapter?.getItem(viewHolder.adapterPosition)
            // Rows that are not CVEntry get 0, so they cannot be swiped. CVEntry rows get the LEFT
            // and RIGHT flags from the constructor.
            return if (item is CVEntry) super.getSwipeDirs(recyclerView, viewHolder) else 0
        }
    }

    class Builder(cvs: ArrayList<CvEntity>?) : BaseFragment.Builder(MyCvsFragment::class.java) {

        init {
            // provideViewModel reads this list back under the same key.
            arguments.putParcelableArrayList(ARG_CVS, cvs)
        }
    }

    companion object {
        const val TAG = "MyCvFragment"

        private const val ARG_CVS = "cv"
    }
}
