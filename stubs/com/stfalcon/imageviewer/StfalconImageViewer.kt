// Stand-in for the image viewer library (not served by any registry): only the members the app calls.
// Shows the images full-screen, one at a time; a tap shows the next one, back closes it.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.ImageView

class StfalconImageViewer<T> private constructor(private val dialog: Dialog) {

    fun interface ImageLoader<T> {
        fun loadImage(imageView: ImageView, image: T)
    }

    fun show() = dialog.show()

    class Builder<T>(private val context: Context, private val images: List<T>, private val loader: ImageLoader<T>) {
        private var start = 0
        private var hiddenStatusBar = true

        fun withStartPosition(position: Int) = apply { start = position }
        fun withTransitionFrom(imageView: ImageView?) = this
        fun withHiddenStatusBar(hidden: Boolean) = apply { hiddenStatusBar = hidden }

        fun show(): StfalconImageViewer<T> = build().also { it.show() }

        fun build(): StfalconImageViewer<T> {
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
            val view = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            var position = start.coerceIn(0, (images.size - 1).coerceAtLeast(0))
            if (images.isNotEmpty()) loader.loadImage(view, images[position])
            view.setOnClickListener {
                if (images.isNotEmpty()) {
                    position = (position + 1) % images.size
                    loader.loadImage(view, images[position])
                }
            }
            dialog.setContentView(view)
            if (hiddenStatusBar) dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            return StfalconImageViewer(dialog)
        }
    }
}
