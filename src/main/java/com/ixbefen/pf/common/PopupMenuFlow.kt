/*
 * Shows an Android popup menu whose entries depend on a Type and publishes the tapped entry
 * through a StateFlow. showPopup filters Item by the type, adds each title to the menu and keys
 * the item by its title's hash. The click listener looks the tapped title's hash back up and emits
 * the matching item from a coroutine on the IO dispatcher in the given scope.
 */
package com.ixbefen.pf.common

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.ixbefen.core.common.string
import com.ixbefen.pf.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PopupMenuFlow(
    val context: Context,
    val scope: CoroutineScope
) {

    enum class Type {
        GROUPS_ROOMS,
        GROUPS_RESERVATIONS
    }

    /**
     * types lists every Type the item appears under; getItemsByType keeps declaration order, so
     * GROUPS_ROOMS yields LIST then ENUMERATION.
     */
    enum class Item(val str: String, private vararg val types: Type) {
        LIST(string(R.string.rooms_as_list), Type.GROUPS_RESERVATIONS, Type.GROUPS_ROOMS),
        ENUMERATION(string(R.string.rooms_as_enum), Type.GROUPS_ROOMS),
        CARDS(string(R.string.rooms_as_cards), Type.GROUPS_RESERVATIONS);

        companion object {

            fun getItemsByType(type: Type): List<Item> {
                return values().filter { type in it.types }
            }

        }

    }

    /**
     * Starts as null; since StateFlow skips equal values, picking the same item twice emits only
     * once.
     */
    val state = MutableStateFlow<Item?>(null)

    fun showPopup(view: View, type: Type) {
        val popupMenu = PopupMenu(context, view)
        // Menu entries are matched back to items by the hash of their title
        val items = HashMap<Int, Item>()
        Item.getItemsByType(type).forEach {
            items[it.str.hashCode()] = it
            popupMenu.menu.add(it.str)
        }
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            val selectedItem = items[item.toString().hashCode()]
            selectedItem?.let {
                scope.launch(Dispatchers.IO) {
                    state.emit(it)
                }
            }
            // Returning true marks the click as handled.
            true
        }
        popupMenu.show()
    }

}
