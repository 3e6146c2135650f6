/*
 * Shows the user's library pass in a bottom sheet. Construction injects the repositories and
 * builds a LibraryLoader from the profile repository. getView then asks the loader for two
 * results: the library user, which fills the ticket, and an optional link, which reveals a button
 * that opens it in a browser. While the sheet is open the activity's navigation bar is painted
 * blue, and onDismiss finishes the loader and restores the original colour. The context is cast to
 * Activity in several places, so it must be one.
 */
package com.ixbefen.pf.ui.library

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixbefen.common.utils.BarcodeUtils
import com.ixbefen.core.common.color
import com.ixbefen.core.common.fadeIn
import com.ixbefen.core.common.openBrowser
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.showToast
import com.ixbefen.core.ui.widgets.BottomSheet
import com.ixbefen.data.common.formatOrDefault
import com.ixbefen.data.common.parseOrDefault
import com.ixbefen.domain.entities.LibraryUserEntity
import com.ixbefen.domain.repositories.ProfileRepository
import com.ixbefen.common.domain.repositories.CredentialsRepository
import com.ixbefen.pf.R
import com.ixbefen.pf.activities.BarcodeActivity
import com.ixbefen.pf.common.getAppInjector
import java.text.SimpleDateFormat
import javax.inject.Inject

class LibraryTicketSheet(context: Context) : BottomSheet(context) {

    @Inject
    lateinit var credentialsRepository: CredentialsRepository

    @Inject
    lateinit var profileRepository: ProfileRepository

    private val libraryLoader: LibraryLoader
    /**
     * Navigation bar colour captured in init before getView turns it blue, and restored in
     * onDismiss; it falls back to 0 when the activity has no window.
     */
    private var initNavBarColor: Int = 0

    init {
        setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Last slide offset reported by onSlide, kept so onStateChanged knows how far the
            // sheet was dragged when it starts settling.
            private var offset = 0f
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                offset = slideOffset
            }

            // Dismiss when hidden, or when settling after being pulled down far enough
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The threshold is -0.2: a release at offset -0.3 that starts settling dismisses
                // the sheet, while one at -0.1 lets it settle back.
                if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                        offset < -0.2f && newState == BottomSheetBehavior.STATE_SETTLING) {
                    dismiss()
                }
            }
        })
        // Must run before the next line, because profileRepository is lateinit and reading it
        // before injection throws.
        getAppInjector().inject(this)
        libraryLoader = LibraryLoader(profileRepository)
        setSkipCollapsed(true)

        // Throws ClassCastException if the sheet was created with a non-Activity context.
        initNavBarColor = (context as Activity).window?.navigationBarColor ?: 0
    }

    override fun onDismiss() {
        // Stops the loader's work and undoes the blue bar set in getView.
        libraryLoader.finish()
        (context as Activity).window?.navigationBarColor = initNavBarColor
    }

    override fun getBottomView(): Nothing? = null
    override fun getView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.library_bottom_sheet, null, false)

        handleLayout.setBackgroundResource(R.drawable.library_bottom_sheet_header)
        handle.setBackgroundResource(R.drawable.library_bottom_sheet_header_handle)

        (context as Activity).window?.navigationBarColor = color(R.color.blue)

        libraryLoader.loadInfo({ user ->
            setData(user, view)
        }, { link ->
            view.findViewById<ImageView>(R.id.save_to_gpay).apply {
                // The button stays in its inflated state unless both the view exists and a link
                // was returned.
                if (this != null && link != null) {
                    fadeIn()
                    setOnClickListener {
                        // Inside apply this resolves to the ImageView's own context, not the
                        // sheet's.
                        val ctx = context
                        ctx.openBrowser(link)
                    }
                }
            }
        })
        return view
    }

    private fun setData(user: LibraryUserEntity?, view: View) {
        // With no library user the loading layout is never swapped out; the user only gets a toast
        // and the sheet closes.
        if (user == null) {
            showToast(R.string.no_library_pass)
            dismiss()
            return
        }

        view.findViewById<View>(R.id.loading_layout)?.setGone()
        view.findViewById<View>(R.id.main_layout)?.setVisible()

        val barcodeView = view.findViewById<ImageView>(R.id.barcode)

        barcodeView.setOnClickListener {
            // Taps do nothing while the user has no barcode.
            val barcode = user.barcode ?: return@setOnClickListener
            BarcodeActivity.launch(context, barcode)
        }

        // The avatar, faculty, birth date and group come from the logged-in credentials user, not
        // from the library user. Each access is null-safe, so a missing user leaves those fields
        // empty.
        val userEntity = credentialsRepository.currentUser

        Glide.with(context)
            .load(userEntity?.avatar)
            .circleCrop()
            .into(view.findViewById(R.id.avatar))

        // Each space becomes a line break, so "Ann Lee" shows as "Ann" over "Lee".
        view.findViewById<TextView>(R.id.user_name)?.text = user.fullName?.replace(" ", "\n")
        view.findViewById<TextView>(R.id.barcode_text)?.text = user.barcode

        view.findViewById<TextView>(R.id.ticket_number)?.text = user.barcode

        // Only the first education entry's faculty is shown.
        val faculty = userEntity?.edu?.firstOrNull()?.facultyTitle
        view.findViewById<TextView>(R.id.faculty)?.text = faculty

        // Converts a yyyy-MM-dd string into day, full month name and year. When parsing yields
        // null, the raw issuedDate string is shown unchanged instead.
        val date = SimpleDateFormat("yyyy-MM-dd").parseOrDefault(user.issuedDate, null)
        if (date != null) {
            view.findViewById<TextView>(R.id.issue_date)?.text =
                    SimpleDateFormat("d MMMM yyyy").formatOrDefault(date, user.issuedDate)
        } else {
            view.findViewById<TextView>(R.id.issue_date)?.text = user.issuedDate
        }

        view.findViewById<TextView>(R.id.bdate)?.text = userEntity?.birthDateFormatted
        view.findViewById<TextView>(R.id.group)?.text = userEntity?.description

        // Posting defers generation until after layout, so width and height are the measured size
        // rather than 0.
        barcodeView.post {
            barcodeView.setImageBitmap(
                    BarcodeUtils.generateBarcode(user.barcode ?: "", barcodeView.width, barcodeView.height)
            )
        }
    }
}
