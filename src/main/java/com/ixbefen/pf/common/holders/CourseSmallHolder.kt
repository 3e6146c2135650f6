/*
 * Shows one course as a small list card with its cover image, title and earned-credits count, and
 * opens the course details when the card is tapped. The holder is created through `inflate`, which
 * inflates the layout and looks up its views once; the constructor's `init` then injects
 * `navigationRouter`. After that, each `bind` call fills the views from a `CourseEntity` and
 * replaces the click handler. All holders share one set of Glide options and one cross-fade
 * factory, kept in the companion.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.safe
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.domain.entities.CourseEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.NavigationRouter
import com.ixbefen.pf.common.appInjector

import javax.inject.Inject

class CourseSmallHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Set by `appInjector.inject` in `init`, so it is ready before any `bind` can run.
     */
    @Inject
    lateinit var navigationRouter: NavigationRouter

    private val image: ImageView = view.findViewById(R.id.image)
    private val title: TextView = view.findViewById(R.id.title)
    private val creditsCounter: TextView = view.findViewById(R.id.credits_counter)

    init {
        appInjector.inject(this)
    }

    /**
     * A null item returns at once, so the views keep whatever an earlier bind set.
     */
    fun bind(item: CourseEntity?) {
        if (item == null) {
            return
        }

        // Clearing cancels any Glide load still pending for this recycled view, so an older
        // course's image cannot arrive later and overwrite the placeholder.
        if (item.image.isNullOrBlank()) {
            Glide.with(itemView.context).clear(image)
            image.setImageResource(R.drawable.rounded_gray_rect)
        } else {
            Glide.with(itemView.context)
                .load(item.image)
                .apply(glideOptions)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(image)
        }

        title.text = item.title
        // The second argument picks the plural form, and the raw `item.credits` is the value
        // formatted into the string.
        creditsCounter.text =
            BaseApplication.appContext.resources.getQuantityString(R.plurals.earned_credits, item.credits.safe(), item.credits)
        // The handler is replaced on every bind, so a tap opens the id of the latest bound course;
        // a context that is not a `BaseActivity` is passed on as null by the safe cast.
        itemView.onClick {
            navigationRouter.openCourseDetails(itemView.context as? BaseActivity, item.id)
        }
    }

    companion object {

        fun inflate(parent: ViewGroup): CourseSmallHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.course_small_holder, parent, false)
            return CourseSmallHolder(view)
        }

        /**
         * CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
         * bitmap.
         */
        protected val glideOptions = RequestOptions().apply {
            transform(
                CenterCrop(), RoundedCorners(dip(6f))
            )
        }

        /**
         * The cross-fade lasts 100 ms, and enabling it fades the old drawable out while the new
         * one fades in.
         */
        protected val factory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()

    }

}
