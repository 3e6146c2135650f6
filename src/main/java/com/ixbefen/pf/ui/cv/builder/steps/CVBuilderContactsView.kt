/*
 * Step view of the CV builder that edits contact details: phone, email, a Telegram handle, and two
 * checkboxes that make the phone and Telegram visible. setModel stores the CV and fills the
 * fields, and canGoForward checks them. build writes the field values and checkbox states into a
 * copy of the stored CV. The checkbox states are the inverse of the CV's privacy flags, and build
 * returns null until setModel has been called.
 */
package com.ixbefen.pf.ui.cv.builder.steps

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import com.ixbefen.core.common.string
import com.ixbefen.core.utils.ExtendedPhoneNumberFormattingTextWatcher
import com.ixbefen.domain.entities.AllCareerCatalogsEntity
import com.ixbefen.domain.entities.CvContactEntity
import com.ixbefen.domain.entities.CvEntity
import com.ixbefen.domain.entities.CvPrivacyEntity
import com.ixbefen.pf.R

class CVBuilderContactsView @JvmOverloads constructor(
    fragment: Fragment,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(fragment.requireContext(), attrs, defStyleAttr), CVBuilderStepView {

    /**
     * Set only by setModel; build uses it as the base for its result.
     */
    var cv: CvEntity? = null
        private set

    private var phone: EditText? = null
    private var telegram: EditText? = null
    private var email: EditText? = null
    private var checkboxPhone: AppCompatCheckBox? = null
    private var checkboxTg: AppCompatCheckBox? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cv_builder_contacts_view, this)
        phone = view.findViewById(R.id.phone)
        telegram = view.findViewById(R.id.telegram)
        email = view.findViewById(R.id.email)
        checkboxPhone = view.findViewById(R.id.checkbox_phone)
        checkboxTg = view.findViewById(R.id.checkbox_tg)

        phone?.addTextChangedListener(ExtendedPhoneNumberFormattingTextWatcher())
        // The field starts with the prefix before the watcher below is attached, so this first
        // change does not pass through the watcher.
        telegram?.setText("@")
        // Keeps the "@" prefix in the Telegram field
        telegram?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return
                    if (!s.startsWith("@")) {
                        // Prepending runs this watcher once more, and that second pass stops
                        // because the text now starts with "@". Deleting the "@" from "@abc" gives
                        // "abc", which becomes "@abc".
                        telegram?.setText("@$s")
                        // Puts the cursor after the last character of the rewritten text.
                        telegram?.setSelection(telegram?.text?.length ?: 0)
                    }
                }
            }
        )
    }

    override fun setModel(cvModel: CvEntity, catalogs: AllCareerCatalogsEntity?) {
        cv = cvModel

        // Falls back to the profile's mobile number when the CV has no contact phone.
        phone?.setText(cvModel.contact?.phone ?: cvModel.profile?.staffPhoneMobile)
        email?.setText(cvModel.contact?.email)
        // The watcher turns an empty value into "@" and adds the prefix to a stored handle that
        // lacks it.
        telegram?.setText(cvModel.contact?.telegram ?: "")

        // Checked means visible. With no privacy data the phone box is checked and the Telegram
        // box is unchecked.
        checkboxPhone?.isChecked = !(cvModel.privacy?.phone ?: false)
        checkboxTg?.isChecked = !(cvModel.privacy?.telegram ?: true)
    }

    override fun getTitle(): String {
        return string(R.string.cv_step_contacts)
    }

    override fun build(): CvEntity? {
        // Returns null when setModel has not supplied a CV.
        val cv = cv?.copy() ?: return null
        if (cv.contact == null) {
            cv.contact = CvContactEntity()
        }
        cv.contact?.apply {
            phone = this@CVBuilderContactsView.phone?.text.toString()
            email = this@CVBuilderContactsView.email?.text.toString()
            // Removes every "@", so the field text "@name" is saved as "name".
            telegram = this@CVBuilderContactsView.telegram?.text.toString().replace("@", "")
        }
        if (cv.privacy == null) {
            cv.privacy = CvPrivacyEntity()
        }
        // The privacy flags are the inverse of the boxes, and a missing checkbox counts as
        // unchecked, which gives true.
        cv.privacy?.phone = !(checkboxPhone?.isChecked ?: false)
        cv.privacy?.telegram = !(checkboxTg?.isChecked ?: false)

        return cv
    }

    override fun canGoForward(): Boolean {
        // Email is always required. The first failing field gets the error and focus, and the
        // checks after it are skipped.
        if (email?.text?.isEmpty() == true) {
            email?.error = string(R.string.cannot_be_empty)
            email?.requestFocus()
            return false
        }

        // A visible Telegram needs more than the prefix: "@" alone has length 1 and fails, while
        // "@a" passes.
        if (checkboxTg?.isChecked == true && (telegram?.text?.length ?: 0) < 2) {
            telegram?.error = string(R.string.cannot_be_empty)
            telegram?.requestFocus()
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // nothing
    }
}
