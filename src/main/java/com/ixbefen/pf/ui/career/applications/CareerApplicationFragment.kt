/*
 * Shows the application form for one vacancy and sends it through CareerApplicationViewModel.
 * Edits in the CareerApplicationAdapter list reach the view model through the adapter's listener.
 * The view model's dataHolder pushes the chosen CV, PDF and motivation text back into the adapter,
 * and loadingState swaps the list for a progress bar. A CV can come from the picker sheet, from
 * the CV builder's activity result, or from a PDF picked through onFilePicked. The toolbar title
 * fades in once the first list item scrolls away and fades out when it returns.
 */
package com.ixbefen.pf.ui.career.applications

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.activity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.core.common.alphaColor
import com.ixbefen.core.common.color
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.setGone
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.VacancyEntity
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.pf.R
import com.ixbefen.pf.common.getAppInjector
import com.ixbefen.pf.ui.cv.CVPickerBottomSheet
import com.ixbefen.pf.ui.cv.builder.CVBuilderFragment
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject

class CareerApplicationFragment : BaseFragment<CareerApplicationViewModel>() {

	companion object {
		const val TAG = "CareerApplicationFragment"

		private const val ARG_VACANCY = "vacancy"

		/**
		 * Passed to the CV builder launch and matched in onActivityResult, so a CV created there
		 * is attached to this application.
		 */
		private const val REQUEST_CODE_PICK_CV = 1
	}

	/**
	 * The vacancy is stored as a Parcelable argument. Passing null is accepted here but makes
	 * provideView throw on the non-null assertion.
	 */
	class Builder(vacancy: VacancyEntity?) : BaseFragment.Builder(CareerApplicationFragment::class.java) {

		init {
			arguments.putParcelable(ARG_VACANCY, vacancy)
		}
	}

	@Inject
	lateinit var viewModelFactory: BaseViewModelFactory

	lateinit var recyclerView: RecyclerView

	private lateinit var vacancy: VacancyEntity

	private lateinit var fab: ExtendedFloatingActionButton

	private lateinit var progressBar: ProgressBar

	private var titleAnimator: ValueAnimator? = null

	override fun provideViewModel(): CareerApplicationViewModel {
		// Injection must run before viewModelFactory is read on the next line, or the lateinit
		// access throws.
		getAppInjector().inject(this)
		return ViewModelProviders.of(this, viewModelFactory)[CareerApplicationViewModel::class.java]
	}

	override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		vacancy = arguments?.getParcelable(ARG_VACANCY)!!
		return inflater.inflate(R.layout.project_details_fragment, null, false).apply {
			recyclerView = findViewById(R.id.recycler_view)

			appBarLayout = findViewById<AppBarLayout>(R.id.appbar)

			toolbar = findViewById<Toolbar>(R.id.toolbar)

			progressBar = findViewById(R.id.progress_bar)

			fab = findViewById(R.id.fab)
			fab.setGone()

			toolbar?.let {
				it.title = vacancy.title
			}

			// Title starts fully transparent and fades in once the list is scrolled
			toolbar?.setTitleTextColor(0xFFFFFF)

			val context: Context? = this@CareerApplicationFragment.context
			val manager = LinearLayoutManager(context)
			recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
			recyclerView.layoutManager = manager

			val adapter = CareerApplicationAdapter(
					context = requireContext(),
					item = vacancy,
					listener = object : CareerApplicationAdapter.Listener {
						// Only the field tagged "motivation" is forwarded; other tags are ignored,
						// and a null text becomes an empty description.
						override fun onInputChanged(text: String?, tag: String?) {
							if (tag == "motivation") {
								viewModel.onDescriptionChanged(text.orEmpty())
							}
						}

						override fun onAddCvClicked() {
							CVPickerBottomSheet(
									requireContext(),
									canUploadPdf = true,
									canSelectCv = true,
									result = { cv ->
										recyclerView.adapter.let {
											(it as? CareerApplicationAdapter)?.onCvSelected(cv, null)
											viewModel.onCvSelected(cv)
										}
									},
									onAddCvClicked = {
										CVBuilderFragment.Builder().go(activity(), requestCode = REQUEST_CODE_PICK_CV)
									},
									onUploadCvClicked = {
										pickFile("application/pdf")
									}
							).tryShow()
						}

						override fun onSendApplicationClicked() {
							// The application is sent only when the view model reports it
							// complete; otherwise a snackbar error is shown instead.
							if (viewModel.canApply()) {
								viewModel.apply(vacancy.id.toString())
							} else {
								showApplicationUncompletedError()
							}
						}
					}
			)

			recyclerView.adapter = adapter

			recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				// Holds the previous first visible position so the title fades only on a change to
				// or from position 0. For example, moving from 0 to 1 fades in, 1 to 3 does
				// nothing, and 3 back to 0 fades out.
				var lastTopVisibleItem = 0

				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					val itemIndex = manager.findFirstVisibleItemPosition()
					when {
						lastTopVisibleItem == 0 && itemIndex != 0 -> animateTitleAlpha(0f, 1f)
						itemIndex == 0 && lastTopVisibleItem != 0 -> animateTitleAlpha(1f, 0f)
					}
					lastTopVisibleItem = itemIndex
				}
			})

			setToolbarBackIcon(toolbar)

			enableAppBarShadowHandling(recyclerView, appBarLayout)

			viewModel.liveData.observe(viewLifecycleOwner, Observer {
				// Closes the screen whenever the view model reports no login.
				if (!it.isLogin) finish()
			})

			viewModel.dataHolder.observe(viewLifecycleOwner, Observer {
				adapter.onCvSelected(it.selectedCv, it.cvPdfFile)
				adapter.onTextChanged("motivation", it.description)
			})

			viewModel.loadingState.observe(viewLifecycleOwner, Observer {
				when (it) {
					LoadingState.LOADING -> {
						progressBar.fadeIn()
						recyclerView.fadeOut()
					}
					// On success the screen closes right after the snackbar, so the list is not
					// faded back in.
					LoadingState.DONE -> {
						showSnackbar(this, R.string.application_sent)
						finish()
					}
					LoadingState.ERROR -> {
						progressBar.fadeOut()
						recyclerView.fadeIn()
						showSnackbar(this, R.string.error_occurred)
					}
					else -> {
						progressBar.fadeOut()
						recyclerView.fadeIn()
					}
				}
			})
		}
	}

	fun animateTitleAlpha(from: Float, to: Float) {
		// Cancelling first stops two animators from writing the title colour at once. The new fade
		// starts from the given value, not the current alpha, so a reversal mid-fade jumps.
		titleAnimator?.cancel()
		val foregroundColor = color(R.color.textPrimary)
		titleAnimator = ValueAnimator.ofFloat(from, to).apply {
			duration = 200
			addUpdateListener {
				// The animated fraction from 0 to 1 becomes the alpha of textPrimary, giving a 200
				// ms fade.
				val alpha = it.animatedValue as Float
				toolbar?.setTitleTextColor(alphaColor(foregroundColor, alpha))
			}
			start()
		}
	}

	private fun showApplicationUncompletedError() {
		showSnackbar(view, R.string.vacancy_application_uncompleted_error, true)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stops a running fade so it no longer updates the toolbar after the fragment is
		// destroyed.
		titleAnimator?.cancel()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A CV made in the builder opened from the picker is attached like a picked one.
		if (requestCode == REQUEST_CODE_PICK_CV && resultCode == Activity.RESULT_OK) {
			data?.getParcelableExtra<CvEntity>("cv")?.let { viewModel.onCvSelected(it) }
		}
	}

	override fun onFilePicked(intent: Intent?) {
		super.onFilePicked(intent)
		// A result without a URI is ignored and leaves the current selection unchanged.
		val data: Uri = intent?.data ?: return
		viewModel.onPdfSelected(data)
	}

	override fun getFragmentTag(): String {
		return TAG
	}
}
