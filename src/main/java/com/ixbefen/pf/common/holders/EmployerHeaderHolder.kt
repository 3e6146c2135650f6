/*
 * Binds one employer to a header row in a RecyclerView: title, city, description, website, a
 * rounded logo loaded through Glide, chips for industries and divisions, and a horizontal carousel
 * of covers that snaps one page at a time. Tapping the website row opens the employer's site.
 * Tapping a cover opens a full-screen viewer over the whole cover list, starting at that cover.
 * Create the holder with inflate, then call bind for each employer shown.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.flexbox.FlexboxLayout
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.FlexboxHolder
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.domain.entities.EmployerEntity
import com.ixbefen.domain.usecases.CareerUseCase
import com.ixbefen.pf.R
import com.stfalcon.imageviewer.StfalconImageViewer

class EmployerHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
	
	val title	   = view.findViewById<TextView>(R.id.company_title)
	val subtitle   = view.findViewById<TextView>(R.id.company_subtitle)
	val image	   = view.findViewById<ImageView>(R.id.image)
	val covers	   = view.findViewById<RecyclerView>(R.id.coverRv)
	/**
	 * One snap helper per holder; attaching it again to the same RecyclerView on later binds does
	 * nothing in the library, so bind can run many times.
	 */
	private val snapHelper = PagerSnapHelper()
	
	// The website row is an included layout with its own title and icon
	val site	   = view.findViewById<ViewGroup>(R.id.site).findViewById<TextView>(R.id.title)
	val description= view.findViewById<TextView>(R.id.description)
	val flexbox	   = view.findViewById<FlexboxLayout>(R.id.flexbox)
	
	init {
		view.findViewById<ViewGroup>(R.id.site).findViewById<ImageView>(R.id.image).setImageResource(R.drawable.ic_globe_24)
	}
	
	fun bind(employer: EmployerEntity?) {
		// A null employer returns at once and leaves the views as an earlier bind set them.
		employer ?: return
		title.text = employer.title
		description.text = employer.description
		site.text = employer.website
		
		subtitle.text = employer.place?.city
		
		Glide.with(itemView.context)
			.load(employer.logo)
			.transition(DrawableTransitionOptions.withCrossFade(factory))
			.transform(RoundedCorners(dip(4f)))
			.into(image)
		
		// Holders are reused, so chips from the previous employer must be cleared or they would
		// pile up with the new ones.
		flexbox.removeAllViews()
		
		// Values that fail to parse, or that parse to an entry with no title, are dropped by
		// mapNotNull; industry chips always come before division chips.
		employer.industry
			?.mapNotNull { CareerUseCase.Industry.parse(it)?.title }
			?.forEach { flexbox.addView(FlexboxHolder.getChip(itemView.context, it)) }
		
		employer.division
			?.mapNotNull { CareerUseCase.Division.parse(it)?.title }
			?.forEach { flexbox.addView(FlexboxHolder.getChip(itemView.context, it)) }
		
		itemView.findViewById<View>(R.id.site).onClick {
			openChromeTabs(itemView.context, employer.website)
		}
		
		covers.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
		// Each cover gets the flag covers.size == 1; the viewer shows every cover and starts at
		// indexOf of the tapped URL, so with repeated URLs it opens at the first match.
		covers.adapter = BaseRecyclerAdapter(employer.covers.map { EmployerCover(it, employer.covers.size == 1) { clickedImage ->
			StfalconImageViewer.Builder<String>(itemView.context, employer.covers) { imageView, url ->
				Glide.with(itemView.context)
					.load(url)
					.into(imageView)
			}
				.withStartPosition(employer.covers.indexOf(it))
				.withTransitionFrom(clickedImage)
				.withHiddenStatusBar(false)
				.show()
		} }.toMutableList())
		
		snapHelper.attachToRecyclerView(covers)
	}
	
	companion object {
		/**
		 * Shared by all holders: 100 ms fades, and with cross-fade enabled the old drawable fades
		 * out while the logo fades in.
		 */
		protected var factory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()
		
		fun inflate(parent: ViewGroup) = EmployerHeaderHolder(LayoutInflater.from(parent.context)
			.inflate(R.layout.employer_header_item, parent, false))
	}
}
