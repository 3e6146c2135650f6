/*
 * Lets the user send a request to the covid helpdesk: it loads the request types into a spinner,
 * keeps the one picked, and on the send button passes that type, the typed text and the reason
 * from the fragment arguments to the view model. The loading state drives the screen: LOADING
 * hides the form behind a progress bar, DONE shows a confirmation and calls finish, and ERROR
 * brings the form back with an error sheet. Dependencies are injected when the fragment is
 * constructed, before the view model is first requested, and the observers are registered before
 * loadTypes is called.
 */
package com.ixbefen.covid.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.covid.R
import com.ixbefen.covid.di.CovidComponentProvider
import com.ixbefen.covid.domain.entities.CovidHelpdeskRequestTypeEntity
import com.ixbefen.covid.domain.interfaces.CovidBridge
import com.ixbefen.covid.ui.bottomsheets.CovidErrorBottomSheet
import com.ixbefen.covid.ui.viewmodels.CovidHelpdeskViewModel
import javax.inject.Inject

/**
 * A request to the covid helpdesk, e.g. when the covid form finds no such user: the request type
 * and a free text are sent together with the reason the screen was opened with.
 */
class CovidHelpdeskFragment : BaseFragment<CovidHelpdeskViewModel>() {
    companion object {
        const val TAG = "CovidHelpdeskFragment"

        /**
         * Key under which the Builder stores the reason; it is read only when sending, so a
         * fragment made without the Builder sends a null reason.
         */
        private const val ARG_REASON = "reason"
    }

    class Builder(reason: String) : BaseFragment.Builder(CovidHelpdeskFragment::class.java) {
        init {
            arguments.putString(ARG_REASON, reason)
        }
    }

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    @Inject
    lateinit var covidBridge: CovidBridge

    private var progressBar: View? = null
    private var content: View? = null
    private var typeSpinner: Spinner? = null
    private var typeDescription: TextView? = null
    private var text: EditText? = null
    private var sendButton: HseButton? = null

    private var selectedType: CovidHelpdeskRequestTypeEntity? = null

    init {
        componentProvider<CovidComponentProvider>()?.provideCovidComponent()?.inject(this)
    }

    /**
     * The view model is kept in this fragment's store under the fragment tag, so a recreated view
     * gets the same instance and its state back.
     */
    override fun provideViewModel(): CovidHelpdeskViewModel =
        ViewModelProvider(this, viewModelFactory).get(fragmentTag, CovidHelpdeskViewModel::class.java)

    override fun getFragmentTag(): String = TAG

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.covid_helpdesk_fragment, container, false)
        setAppBarLayout(root.findViewById(R.id.appbar))
        setToolbar(root.findViewById(R.id.toolbar))
        progressBar = root.findViewById(R.id.progress_bar)
        content = root.findViewById(R.id.content)
        typeSpinner = root.findViewById(R.id.type_spinner)
        typeDescription = root.findViewById(R.id.type_description)
        text = root.findViewById(R.id.text)
        sendButton = root.findViewById(R.id.send_button)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarBackIcon(toolbar)
        toolbar?.title = context?.getString(R.string.covid_helpdesk)

        sendButton?.onClick {
            // All three values are read at tap time: the type is null when the list was empty or
            // nothing is selected.
            viewModel.send(selectedType, text?.text?.toString(), arguments?.getString(ARG_REASON))
        }

        viewModel.types.observe(viewLifecycleOwner) { types -> bindTypes(types) }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                LoadingState.LOADING -> {
                    progressBar.setVisible()
                    content.setGone()
                }
                LoadingState.DONE -> {
                    showSnackbar(view, R.string.covid_helpdesk_sent)
                    finish()
                }
                LoadingState.ERROR -> {
                    progressBar.setGone()
                    content.setVisible()
                    // obj is the throwable the view model stored; any other value reaches the
                    // sheet as null.
                    CovidErrorBottomSheet(requireContext(), it.obj as? Throwable).show()
                }
                else -> {
                    progressBar.setGone()
                    content.setVisible()
                }
            }
        }

        viewModel.loadTypes()
    }

    private fun bindTypes(types: List<CovidHelpdeskRequestTypeEntity>) {
        val spinner = typeSpinner ?: return
        spinner.adapter = ArrayAdapter(
            spinner.context,
            android.R.layout.simple_list_item_1,
            types.map { it.name ?: it.id ?: "" }
        )
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedType = types.getOrNull(position)
                typeDescription?.text = selectedType?.description
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedType = null
            }
        }
        // The first type is taken at once, so a send before any selection callback still carries a
        // type; an empty list leaves it null.
        selectedType = types.firstOrNull()
        typeDescription?.text = selectedType?.description
    }
}
