package com.ixbefen.pf.ui.cv.builder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.ui.widgets.BorderedEditText
import com.ixbefen.core.ui.widgets.HseButton
import com.ixbefen.domain.entities.CvPastEducationEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.appInjector
import javax.inject.Inject

/**
 * Adds or edits one previous education entry of a CV. The entry comes back to the opening screen
 * under ARG_EDU with RESULT_OK.
 */
class CVBuilderAddEducationFragment : BaseFragment<CVBuilderAddEducationViewModel>() {

    companion object {
        const val TAG = "CvBuilderAddEducationFragment"

        const val ARG_EDU = "edu"
    }

    @Inject lateinit var viewModelFactory: BaseViewModelFactory
    private lateinit var uni: BorderedEditText
    private lateinit var program: BorderedEditText
    private lateinit var degree: BorderedEditText
    private lateinit var years: BorderedEditText
    private lateinit var button: HseButton

    override fun provideViewModel(): CVBuilderAddEducationViewModel {
        appInjector.inject(this)
        viewModelFactory.setParamsInjector {
            CVBuilderAddEducationViewModel.Params(arguments?.getParcelable(ARG_EDU))
        }
        return ViewModelProviders.of(this, viewModelFactory)[CVBuilderAddEducationViewModel::class.java]
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cv_builder_add_education_fragment, null, false)

        toolbar = view.findViewById(R.id.toolbar)
        setToolbarBackIcon(toolbar)
        toolbar?.run {
            setNavigationIcon(R.drawable.ic_clear_24)
            title = string(R.string.cv_builder_previous_education_btn)
        }

        uni = view.findViewById(R.id.uniTitle)
        program = view.findViewById(R.id.program)
        degree = view.findViewById(R.id.degree)
        years = view.findViewById(R.id.years)
        button = view.findViewById(R.id.button)

        addTextWatcher(uni) { viewModel.onEduChanged(it) }
        addTextWatcher(program) { viewModel.onProgramChanged(it) }
        addTextWatcher(degree) { viewModel.onDegreeChanged(it) }
        addTextWatcher(years) { viewModel.onYearsChanged(it) }

        setResult(Activity.RESULT_CANCELED, Intent().putExtra(ARG_EDU, viewModel.getModel()?.copy()))

        button.onClick {
            if (check()) {
                setResult(Activity.RESULT_OK, Intent().putExtra(ARG_EDU, viewModel.getModel()))
                finish()
            }
        }

        viewModel.edu.observe(viewLifecycleOwner) { updateModel(it) }

        return view
    }

    private fun check() = when {
        uni.text.isNullOrBlank() -> {
            uni.error = string(R.string.cannot_be_empty)
            uni.requestFocus()
            false
        }
        years.text.isNullOrBlank() -> {
            years.error = string(R.string.cannot_be_empty)
            years.requestFocus()
            false
        }
        else -> true
    }

    private fun addTextWatcher(editText: BorderedEditText, action: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                action(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun updateModel(model: CvPastEducationEntity?) {
        if (model == null) return
        uni.setText(model.uni)
        program.setText(model.program)
        degree.setText(model.degree)
        years.setText(model.years)
    }

    override fun getFragmentTag(): String = TAG

    class Builder(edu: CvPastEducationEntity? = null) :
        BaseFragment.Builder(CVBuilderAddEducationFragment::class.java) {
        init {
            edu?.let { arguments.putParcelable(ARG_EDU, it) }
        }
    }
}
