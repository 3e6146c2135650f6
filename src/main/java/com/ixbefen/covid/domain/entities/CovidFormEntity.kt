/*
 * Holds one COVID form: its last update time, a status, consent and editable flags, and three
 * optional sections, and moves all of it through an Android Parcel. The CREATOR companion rebuilds
 * the object by reading fields in exactly the order writeToParcel writes them. Every nullable
 * field except updatedAt is preceded by an int flag, 0 for null and 1 for present. Nested entities
 * write their fields inline into the same parcel, and their own CREATORs read them back.
 */
package com.ixbefen.covid.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import java.util.Date

data class CovidFormEntity(
    val updatedAt: Date?,
    val status: CovidStatusEntity?,
    val consent: Boolean?,
    val editable: Boolean?,
    val underageOfflineConsent: CovidConsentEntity?,
    val pastCovidEntity: CovidPastCovidEntity?,
    val vaccinationEntity: CovidVaccinationEntity?
) : BaseEntity {

    /**
     * True only when status is non-null and has its own updatedAt; the form's updatedAt plays no
     * part.
     */
    val isFilledOut: Boolean
        get() = status?.updatedAt != null


    companion object CREATOR : Parcelable.Creator<CovidFormEntity> {
        /**
         * Each readInt here consumes a presence flag, so swapping any two lines here or in
         * writeToParcel shifts every later read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): CovidFormEntity =
            CovidFormEntity(
                updatedAt = parcel.readSerializable() as Date?,
                status = if (parcel.readInt() == 0) null else CovidStatusEntity.CREATOR.createFromParcel(parcel),
                consent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                editable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                underageOfflineConsent = if (parcel.readInt() == 0) null else CovidConsentEntity.CREATOR.createFromParcel(parcel),
                pastCovidEntity = if (parcel.readInt() == 0) null else CovidPastCovidEntity.CREATOR.createFromParcel(parcel),
                vaccinationEntity = if (parcel.readInt() == 0) null else CovidVaccinationEntity.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<CovidFormEntity?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No flag is written because writeSerializable encodes null itself.
        out.writeSerializable(updatedAt)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            status.writeToParcel(out, flags)
        }
        if (consent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean takes two ints: true writes 1,1, false writes 1,0 and null writes only 0.
            out.writeInt(if (consent) 1 else 0)
        }
        if (editable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (editable) 1 else 0)
        }
        if (underageOfflineConsent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested entity's fields go straight into this parcel, so its CREATOR must read
            // back exactly what its writeToParcel writes.
            underageOfflineConsent.writeToParcel(out, flags)
        }
        if (pastCovidEntity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pastCovidEntity.writeToParcel(out, flags)
        }
        if (vaccinationEntity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            vaccinationEntity.writeToParcel(out, flags)
        }
    }

}
