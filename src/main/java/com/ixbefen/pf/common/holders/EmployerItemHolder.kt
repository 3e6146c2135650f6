/*
 * Binds an EmployerEntry to a list row that shows its name, subtitle and a logo with rounded
 * corners. Tapping the row opens the vacancies screen for that entry's id. Rows are created
 * through inflate and filled by bind.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.onClick
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.career.employer.EmployerVacanciesFragment

class EmployerItemHolder(view: View) : BaseViewHolder(view) {
	
	val title       = view.findViewById<TextView>(R.id.title)
	val subtitle    = view.findViewById<TextView>(R.id.subtitle)
	val image       = view.findViewById<ImageView>(R.id.image)
	
	override fun bind(item: Entry<*>) {
		(item as? EmployerEntry)?.apply {
			// Labelled receivers keep the holder's views apart from the entry's own members, such
			// as subtitle on the next line.
			this@EmployerItemHolder.title.text = name
			this@EmployerItemHolder.subtitle.text = subtitle
			
			Glide.with(itemView.context)
				.load(imageUrl)
				.transition(DrawableTransitionOptions.withCrossFade(factory))
				.transform(RoundedCorners(dip(4f)))
				.into(this@EmployerItemHolder.image)
			
			// If the context is not a BaseActivity, go receives null.
			itemView.onClick { EmployerVacanciesFragment.Builder(id).go(itemView.context as? BaseActivity) }
		}
	}
	
	companion object {
		protected var factory = DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()
		
		fun inflate(parent: ViewGroup) = EmployerItemHolder(LayoutInflater.from(parent.context)
			.inflate(R.layout.employer_item, parent, false))
	}
}
