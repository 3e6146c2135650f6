/*
 * Inflates its layout into itself as a vertical LinearLayout and keeps the image, title, subtitle
 * and button views found in it. The title, subtitle and image properties are thin wrappers around
 * the setters, which both fill a view and show or hide it. Empty or zero input hides the matching
 * view. setButton is the only way the button is shown and wired.
 */
package com.ixbefen.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.ixbefen.core.R

/**
 * A centred placeholder for empty or failed screens: image, title, subtitle and an optional
 * button. Parts left unset stay hidden.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Found once in init, after the layout is attached to this view.
     */
    private val imageView: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val button: HseButton
    /**
     * Kept because the ImageView cannot report back which resource it shows; 0 means no image.
     */
    private var imageRes: Int = 0

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.empty_view_widgets, this, true)
        imageView = findViewById(R.id.empty_view_image)
        titleView = findViewById(R.id.empty_view_title)
        subtitleView = findViewById(R.id.empty_view_subtitle)
        button = findViewById(R.id.empty_view_button)
    }

    /**
     * The JvmName avoids a clash with the member setTitle(String?), which has the same JVM
     * signature; subtitle and image follow the same pattern.
     */
    var title: String?
        @JvmName("getTitleText") get() = titleView.text?.toString()
        @JvmName("setTitleText") set(value) = setTitle(value)

    var subtitle: String?
        @JvmName("getSubtitleText") get() = subtitleView.text?.toString()
        @JvmName("setSubtitleText") set(value) = setSubtitle(value)

    @get:DrawableRes
    var image: Int
        @JvmName("getImageRes") get() = imageRes
        @JvmName("setImageRes") set(value) = setImage(value)

    fun setImage(@DrawableRes id: Int) {
        imageRes = id
        // Setting image to 0 stores 0 and hides the view instead of loading a resource.
        if (id == 0) {
            imageView.visibility = View.GONE
        } else {
            imageView.setImageResource(id)
            imageView.visibility = View.VISIBLE
        }
    }

    fun setTitle(text: String?) {
        titleView.text = text
        // An empty string hides the title just like null.
        titleView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubtitle(text: String?) {
        subtitleView.text = text
        subtitleView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setButton(
        title: String?,
        type: HseButton.Type = HseButton.Type.BLUE,
        @DrawableRes iconResId: Int? = null,
        onClickAction: () -> Unit
    ) {
        // Nothing in this class hides the button again once shown.
        button.text = title
        button.setType(type)
        // A null icon removes any earlier one.
        button.setIcon(iconResId)
        // Each call replaces the previous click action.
        button.setOnClickListener { onClickAction() }
        button.visibility = View.VISIBLE
    }
}
