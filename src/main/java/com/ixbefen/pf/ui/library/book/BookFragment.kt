/*
 * Shows one borrowed library book as a list of rows. Builder stores the book as a Parcelable
 * argument, and provideView reads it back after setting up the toolbar and RecyclerView. makeList
 * turns the book into adapter entries: a header card, a divider, one labelled row per non-null
 * field and a barcode entry last. If the argument is missing, the fragment finishes itself and
 * returns no view.
 */
package com.ixbefen.pf.ui.library.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.Entry
import com.ixbefen.common.entries.TwoTextLinesItemEntry
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.LibraryBookEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import com.ixbefen.pf.common.holders.BarcodeEntry
import com.ixbefen.pf.common.holders.LibraryBookEntry
import java.text.SimpleDateFormat
import javax.inject.Inject

class BookFragment : BaseFragment<BookViewModel>() {
    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var adapter: BaseRecyclerAdapter
    private lateinit var recyclerView: RecyclerView

    /**
     * Injection happens here because viewModelFactory is lateinit and is read on the very next
     * line.
     */
    override fun provideViewModel() = run {
        getAppInjector().inject(this)
        ViewModelProviders.of(this, viewModelFactory).get(BookViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater,
                             container: ViewGroup?,
                             savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.my_projects_fragment, null, false)
        mainLayout = view.findViewById(R.id.main_layout)

        recyclerView = view.findViewById(R.id.recycler_view)
        appBarLayout = view.findViewById(R.id.appbar)
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.setToolbarBackIcon()

        val manager = LinearLayoutManager(context)

        adapter = BaseRecyclerAdapter()

        with(recyclerView) {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = manager
            adapter = this@BookFragment.adapter
            // The 100dp bottom padding lets the last row scroll clear of the screen edge. Turning
            // off clipToPadding lets rows draw through that padding while scrolling.
            setPadding(0, 0, 0, dip(100f))
            clipToPadding = false
            isNestedScrollingEnabled = true
        }


        toolbar?.title = string(R.string.book)

        // Passes the app bar so its shadow can follow the list's scroll position.
        recyclerView.enableAppBarShadowHandling(appBarLayout)

        // The key matches the one Builder writes. Without a book there is nothing to show, so the
        // fragment closes and returns null instead of a view.
        val libraryBook = arguments?.getParcelable<LibraryBookEntity>(ARG_BOOK)
        if (libraryBook == null) {
            finish()
            return null
        }

        adapter.addAll(makeList(libraryBook))

        return view
    }

    private fun makeList(book: LibraryBookEntity): List<Entry<*>> {
        // Rows keep a fixed order, and optional rows appear only for non-null fields. A book with
        // only dateStart and a barcode yields four entries: header, divider, start-date row and
        // barcode.
        val list = ArrayList<Entry<*>>()

        list.add(LibraryBookEntry(book, false))
        list.add(DividerEntry())

        book.dateStart?.let {
            list.add(TwoTextLinesItemEntry(
                    string(R.string.library_borrow_date_start),
                    dateFormat.format(it)))
        }

        book.dateEnd?.let {
            list.add(TwoTextLinesItemEntry(
                    string(R.string.library_borrow_date_return_before),
                    dateFormat.format(it)))
        }

        // The return date gets its own label, separate from the due-before date above it.
        book.dateReturned?.let {
            list.add(TwoTextLinesItemEntry(
                    string(R.string.library_borrow_date_end),
                    dateFormat.format(it)))
        }

        book.subscriptionName?.let {
            list.add(TwoTextLinesItemEntry(
                    string(R.string.library_subscription),
                    it))
        }

        book.info?.let {
            list.add(TwoTextLinesItemEntry(
                    string(R.string.library_book_info),
                    it))
        }

        book.barcode?.let {
            list.add(BarcodeEntry(it))
        }

        return list
    }

    override fun getFragmentTag(): String = TAG

    companion object {
        const val ARG_BOOK = "book"
        /**
         * A single formatter shared by every BookFragment. It prints day number, full month name
         * and year in the default locale.
         */
        val dateFormat = SimpleDateFormat("d MMMM yyyy")

        const val TAG = "BookFragment"
    }

    /**
     * Puts the book under ARG_BOOK so provideView can read it back when the fragment builds its
     * view.
     */
    class Builder(book: LibraryBookEntity): BaseFragment.Builder(BookFragment::class.java) {
        init {
            getArguments().putParcelable(ARG_BOOK, book)
        }
    }
}
