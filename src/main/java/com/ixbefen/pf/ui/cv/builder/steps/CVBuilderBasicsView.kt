/*
 * Shows the basic step of a CV builder: photo, name parts, birth date, city or campus, and whether
 * the birth date is shown. setModel fills the views from a CvEntity and optional catalogs, then
 * keeps that entity as cv. build later returns a copy of cv with the city, birth-date privacy and
 * chosen campus written back from the views. Photo uploads run outside this view and report
 * progress through setPhotoUploadingState.
 */
package com.ixbefen.pf.ui.cv.builder.steps

import android.annotation.SuppressLint
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.domain.entities.CareerCatalogEntity
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.fadeOut
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.data.common.parseOrDefault
import com.ixbefen.domain.common.CvPhotoUploadEvent
import com.ixbefen.domain.entities.AllCareerCatalogsEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.CvPrivacyEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.cv.builder.CVBuilderViewModel
import com.ixbefen.pf.ui.cv.builder.CatalogSelectorBottomSheet

import java.text.SimpleDateFormat

@SuppressLint("SetTextI18n")
class CVBuilderBasicsView @JvmOverloads constructor(
	private val fragment: BaseFragment<*>,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(fragment.requireContext(), attrs, defStyleAttr), CVBuilderStepView {
	/**
	 * The view references are looked up once in init from the inflated layout and stay null if an
	 * id is missing there.
	 */
	private var photoLayout: ViewGroup?
	private var progressBar: View?
	private var plus: View?
	private var photo: ImageView?
	private var surname: TextView?
	private var name: TextView?
	private var secondName: TextView?
	private var city: TextView?
	private var cityManual: TextView?
	private var bdate: TextView?
	private var bdateCheckBox: AppCompatCheckBox?

	var cv: CvEntity? = null
		/**
		 * Only setModel assigns cv, so build returns null until a model has been set.
		 */
		private set
	var selectedCampus: CareerCatalogEntity? = null

	init {

		val view = LayoutInflater.from(context).inflate(R.layout.cv_builder_basics_view, this)

		photoLayout = view.findViewById(R.id.photo_layout)
		progressBar = view.findViewById(R.id.progressBar)
		plus = view.findViewById(R.id.plus)
		photo = view.findViewById(R.id.photo)
		surname = view.findViewById(R.id.surname)
		name = view.findViewById(R.id.name)
		secondName = view.findViewById(R.id.second_name)
		bdate = view.findViewById(R.id.bdate)
		city = view.findViewById(R.id.city)
		cityManual = view.findViewById(R.id.city_manual)
		bdateCheckBox = view.findViewById(R.id.bdate_checkbox)
		photoLayout?.onClick { showAvatarChooser() }
	}

	private fun showAvatarChooser() {
		AlertDialog
			.Builder(fragment.requireContext())
			.setItems(
				arrayOf(string(R.string.avatar_select_current), string(R.string.upload_photo))
			) { _, i ->
				when (i) {
					// Reuses the profile avatar as the CV avatar by writing it straight into cv.
					0 -> {
						cv?.avatar = cv?.profile?.avatar
						setAvatar(cv?.profile?.avatar)
					}

					1 -> {
						// Only starts the file pick here, because this view's onActivityResult
						// does nothing.
						fragment.pickFile("image/jpeg")
					}
				}
			}.show()
	}

	/**
	 * While UPLOADING, the old image is cleared and the plus mark returns. IDLE and ERROR only
	 * hide the progress bar and leave the current image as it is.
	 */
	fun setPhotoUploadingState(state: CVBuilderViewModel.PhotoUploadState) {
		when (state.state) {
			CvPhotoUploadEvent.State.IDLE -> {
				progressBar?.fadeOut()
			}

			CvPhotoUploadEvent.State.UPLOADING -> {
				setAvatar(null)
				progressBar?.fadeIn()
			}

			CvPhotoUploadEvent.State.ERROR -> {
				progressBar?.fadeOut()
			}

			CvPhotoUploadEvent.State.UPLOADED -> {
				setAvatar(state.url)
				progressBar?.fadeOut()
			}

			else -> {}
		}
	}

	private fun setAvatar(photo: String?) {
		// The plus placeholder is shown only when there is no usable URL, so null and "" both show
		// it.
		this.plus?.visibility = if (photo.isNullOrBlank().not()) View.GONE else View.VISIBLE
		this.photo?.let {
			Glide
				.with(context)
				.load(photo)
				.circleCrop()
				.transition(DrawableTransitionOptions.withCrossFade(factory))
				.into(it)
		}
	}

	override fun setModel(cvModel: CvEntity, catalogs: AllCareerCatalogsEntity?) {
		cv = cvModel

		// Words are taken by position, so "A B C" gives surname A, name B and second name C. Names
		// with fewer words leave the later fields unchanged.
		cvModel.profile?.name?.split(" ")?.let {
			if (it.size >= 1) surname?.text = it[0]
			if (it.size >= 2) name?.text = it[1]
			if (it.size >= 3) secondName?.text = it[2]
		}

		if (cvModel.profile?.birthDate != null) {
			// Stored dates come as year-month-day and are shown day-first, so 1990-05-17 becomes
			// 17.05.1990.
			val bdateFormatConverter = SimpleDateFormat("yyyy-MM-dd")
			val dateFormat = SimpleDateFormat("dd.MM.yyyy")

			bdate?.text =
				dateFormat.format(bdateFormatConverter.parseOrDefault(cvModel.profile?.birthDate))
		}

		val campus = cvModel.profile?.campus
		// A catalog campus or no campus at all is picked from the catalog; any other value is shown as is
		if (getCampusById(campus, catalogs?.campuses) != null || campus.isNullOrBlank()) {
			// Keeps an earlier selection only if its id still exists in the new catalog list;
			// otherwise it becomes null.
			selectedCampus = catalogs?.campuses?.find { it.id == selectedCampus?.id }
			cityManual?.setVisible()
			city?.setGone()
			cityManual?.onClick {
				catalogs?.campuses?.let {
					CatalogSelectorBottomSheet(
						context,
						it
					) { selected ->
						selectedCampus = selected
						cityManual?.text = selected.name
					}.show()
				}
			}
			cityManual?.text = campus.getCampusTitle(catalogs?.campuses)
		} else {
			city?.text = campus.getCampusTitle(catalogs?.campuses)
		}

		bdateCheckBox?.let {
			// The checkbox shows the opposite of privacy.bdate, and build inverts it back, so
			// checked means bdate is false.
			it.isChecked = cvModel.privacy?.bdate != true
		}

		setAvatar(cvModel.avatar)
	}

	override fun getTitle(): String = string(R.string.cv_step_basic)

	override fun build(): CvEntity? {
		return cv?.copy()?.apply {
			// Reads the city view even in the catalog branch, where setModel hides it and does not
			// fill it.
			city = this@CVBuilderBasicsView.city?.text.toString()
			if (privacy == null) privacy = CvPrivacyEntity()
			privacy?.bdate = bdateCheckBox?.isChecked != true
			val selectedCampus = selectedCampus
			// With no campus picked, the profile campus keeps its existing value.
			if (selectedCampus != null) {
				profile?.campus = selectedCampus.id
			}
		}
	}

	override fun canGoForward(): Boolean {
		// This step never blocks moving forward.
		return true
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
	}

	companion object {
		/**
		 * Cross-fades over 200 ms, fading out the old image while the new one loads.
		 */
		private val factory = DrawableCrossFadeFactory.Builder(200)
			.setCrossFadeEnabled(true)
			.build()

		/**
		 * Checks the known codes first, so "SPB" and "CAMPUS_SPB" both map to the same string.
		 * Next it tries a catalog name by id, and otherwise returns the raw value unchanged.
		 */
		fun String?.getCampusTitle(catalogs: List<CareerCatalogEntity>?): String? {
			val value = when (this) {
				"MOS", "CAMPUS_MOS" -> string(R.string.moscow)
				"SPB", "CAMPUS_SPB" -> string(R.string.spb)
				"NNOV", "CAMPUS_NNOV" -> string(R.string.nizhniy)
				"PERM", "CAMPUS_PERM" -> string(R.string.perm)
				else -> null
			}
			if (value != null) return value

			return getCampusById(this, catalogs) ?: this
		}

		fun getCampusById(id: String?, catalogs: List<CareerCatalogEntity>?): String? {
			// Returns null when catalogs is null or no entry has this id.
			return catalogs?.find { it.id == id }?.name
		}
	}
}
