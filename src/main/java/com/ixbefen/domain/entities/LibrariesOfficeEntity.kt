/*
 * Carries one office's name, navigation link, phone numbers and rules, and moves them through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and createFromParcel reads
 * them back in that same order, so the two must change together. Each rule is written inline by
 * its own writeToParcel and read back by LibrariesOfficeRuleEntity.createFromParcel.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity

data class LibrariesOfficeEntity(
    val name: String?,
    val navigationLink: String?,
    var phoneNumbers: ArrayList<String>?,
    val rules: List<LibrariesOfficeRuleEntity>?
) : BaseEntity, Parcelable {

    companion object CREATOR : Parcelable.Creator<LibrariesOfficeEntity> {
        override fun createFromParcel(parcel: Parcel): LibrariesOfficeEntity {
            return LibrariesOfficeEntity(
                name = parcel.readString(),
                navigationLink = parcel.readString(),
                phoneNumbers = parcel.createStringArrayList(),
                rules = if (parcel.readInt() == 0) null else {
                    // This size is read only after the presence flag was nonzero, and it is
                    // followed directly by that many rule records.
                    val size = parcel.readInt()
                    ArrayList<LibrariesOfficeRuleEntity>(size).apply {
                        for (i in 0 until size) add(LibrariesOfficeRuleEntity.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LibrariesOfficeEntity?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(navigationLink)
        parcel.writeStringList(phoneNumbers)
        // A null list is written as 0; otherwise 1 and then the size are written, so null and
        // empty stay distinct. For two rules the layout is 1, 2, rule, rule.
        if (rules == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rules.size)
            for (rule in rules) {
                rule.writeToParcel(parcel, flags)
            }
        }
    }
}
