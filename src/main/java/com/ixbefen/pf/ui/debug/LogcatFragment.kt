/*
 * Shows a live log view for debugging: the view model's cat flow feeds lines that are appended to
 * a RecyclerView. Toolbar menu items clear the buffer or save or share the logs through the view
 * model, jump to the last line, open a fixed URL in a browser, or show advice about the logger
 * buffer size. provideViewModel injects dependencies before it builds the view model. provideView
 * wires up the layout, the menu and the flow collection.
 */
package com.ixbefen.pf.ui.debug

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.openBrowser
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.common.holders.DebugTextEntry
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LogcatFragment : BaseFragment<LogcatViewModel>() {

    companion object {
        const val TAG = "LogcatFragment"
    }

    override fun getFragmentTag() = TAG

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    private lateinit var recyclerView: RecyclerView
    lateinit var adapter: BaseRecyclerAdapter

    /**
     * Injection has to run first because viewModelFactory is lateinit, and reading it before
     * inject would throw.
     */
    override fun provideViewModel(): LogcatViewModel {
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(LogcatViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is inflated without a parent, and the view fields below are looked up from it
        // by id.
        val root = inflater.inflate(R.layout.logcat_fragment, null, false)
        mainLayout = root.findViewById(R.id.main_layout)
        appBarLayout = root.findViewById(R.id.appbar)
        toolbar = root.findViewById(R.id.toolbar)
        recyclerView = root.findViewById(R.id.recycler_view)

        val llm = LinearLayoutManager(context)
        adapter = BaseRecyclerAdapter()
        recyclerView.layoutManager = llm
        recyclerView.adapter = adapter
        // With no item animator, each appended log line appears without an insert animation.
        recyclerView.itemAnimator = null

        setToolbarBackIcon(toolbar)
        toolbar?.inflateMenu(R.menu.logcat_menu)
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.clear_buffer -> {
                    viewModel.clearBuffer()
                }

                R.id.go_down -> {
                    // This scrolls to the last index; with an empty list the index is -1.
                    recyclerView.scrollToPosition(adapter.itemCount - 1)
                }

                R.id.justin_biber -> {
                    openBrowser(requireContext(), "https://www.youtube.com/watch?v=4FUz2T4ATiQ ")
                }

                R.id.nothing_works -> {
                    // The dialog tells the user to raise the logger buffer size in developer
                    // options, then clear the buffer, or restart the device if that does not help.
                    AlertDialog.Builder(requireContext())
                        .setMessage("Settings -> Developer options -> set Logger buffer size to 1M.\n\nЗатем нажми Очистить буфер. Если не помогло, перезапусти устройство.")
                        .setPositiveButton("OK", null)
                        .show()
                }

                R.id.save_to_file -> {
                    viewModel.saveLogs()
                }

                R.id.share -> {
                    viewModel.saveAndShare(requireContext())
                }
            }

            // Every click, even one with an unmatched item id, is reported as handled.
            return@setOnMenuItemClickListener true
        }
        toolbar?.title = string(R.string.logcat)

        // Only the subscription waits for STARTED. launchIn starts collecting in the view's
        // lifecycleScope, so collection goes on while stopped until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.cat.onEach {
                adapter.add(DebugTextEntry(it))
                // Each entry is added at the end, so its index is itemCount - 1: after the third
                // line itemCount is 3, and position 2 is notified.
                adapter.notifyItemInserted(adapter.itemCount - 1)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }


        return root
    }

    /**
     * Navigation builder that targets LogcatFragment through the base builder.
     */
    class Builder : BaseFragment.Builder(LogcatFragment::class.java)
}
