/*
 * Binds a service entry to a row with its icon, name and description, and decides on tap where the
 * service leads. A service with a category opens a ServicesFragment for that category, titled with
 * the service name, on the hosting activity. A service without a category opens its URL in the
 * browser instead.
 */
package com.ixbefen.pf.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixbefen.common.entries.BaseViewHolder
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.common.onClick
import com.ixbefen.core.common.openBrowser
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.services.ServicesFragment

class ServiceHolder(val view: View) : BaseViewHolder(view) {
    val serviceImg = itemView.findViewById<ImageView>(R.id.serviceImg)
    val name = itemView.findViewById<TextView>(R.id.name)
    val description = itemView.findViewById<TextView>(R.id.description)

    override fun bind(item: Entry<*>) {
        if (item !is ServiceItemEntry) return

        // Loading through the image view ties the request to that view, so a rebind replaces any
        // earlier load into it.
        Glide.with(serviceImg)
            .load(item.service.icon)
            .into(serviceImg)
        name.text = item.service.name
        description.text = item.service.description

        itemView.onClick {
            if (item.service.category != null)
                ServicesFragment.Builder(item.service.category, item.service.name)
                    .go(view.context as BaseActivity)
            else view.context.openBrowser(item.service.url)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup): ServiceHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.service_holder, parent, false)
            return ServiceHolder(view)
        }
    }
}
