/*
 * Extends the base user record with CV entries, projects, a plan number, a rating and a requests
 * count, and makes the whole record Parcelable. copy builds a new instance from the result of
 * super.copy(), and can replace the CV list. writeToParcel emits every field in a fixed order,
 * putting a 0/1 flag before each nullable list or rating and, for lists, their size and contents.
 * CREATOR.createFromParcel reads that same sequence back, so any field added, removed or reordered
 * in one must change the same way in the other.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.ixbefen.common.domain.entities.StaffPositionEntity
import com.ixbefen.common.domain.entities.UserAddressEntity
import com.ixbefen.common.domain.entities.UserContacts
import com.ixbefen.common.domain.entities.UserEdu
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.entities.UserParams

/**
 * The first fifteen parameters go straight to UserEntity. cv, projects, plan, rating and
 * requestsCount live only here, and plan and requestsCount default to 0.
 */
class MeUserEntity(override val id: String?,
                   override var name: String? = null,
                   override var description: String? = null,
                   override var type: String? = null,
                   override var email: String? = null,
                   override var emailPersonal: String? = null,
                   override var staffPhoneMobile: String? = null,
                   override var campus: String? = null,
                   override var avatar: String? = null,
                   override var birthDate: String? = null,
                   override var params: UserParams? = null,
                   override var edu: ArrayList<UserEdu>? = null,
                   override var contacts: UserContacts? = null,
                   override var staffAddress: ArrayList<UserAddressEntity>? = null,
                   override var staffPositions: ArrayList<StaffPositionEntity>? = null,
                   var cv: List<CvEntity>? = null,
                   var projects: List<ProjectEntity>? = null,
                   var plan: Int = 0,
                   var rating: CvRatingEntity? = null,
                   var requestsCount: Int = 0) :
    UserEntity(
        id = id,
        name = name,
        description = description,
        type = type,
        email = email,
        emailPersonal = emailPersonal,
        staffPhoneMobile = staffPhoneMobile,
        campus = campus,
        avatar = avatar,
        birthDate = birthDate,
        params = params,
        edu = edu,
        contacts = contacts,
        staffAddress = staffAddress,
        staffPositions = staffPositions
        ) {

    // If newCv is left null, cv keeps a shallow copy of the current list, so this overload cannot
    // clear cv. Passing a list, e.g. copy(listOf(a)), makes cv exactly that list.
    fun copy(newCv: List<CvEntity>? = null) =
        super.copy().run {
            // Inside run, names resolve first against the object super.copy() returns. Each list
            // goes into a new list that holds the same element references. Adding or removing
            // items on the copy therefore leaves this object alone, while the elements themselves
            // stay shared.
            MeUserEntity(
                id = id,
                name = name,
                description = description,
                type = type,
                email = email,
                emailPersonal = emailPersonal,
                staffPhoneMobile = staffPhoneMobile,
                campus = campus,
                avatar = avatar,
                birthDate = birthDate,
                params = params?.copy(),
                edu = edu?.mapTo(ArrayList(edu!!.size)) { it },
                contacts = contacts?.copy(),
                staffAddress = staffAddress?.mapTo(ArrayList(staffAddress!!.size)) { it },
                staffPositions = staffPositions?.mapTo(ArrayList(staffPositions!!.size)) { it },
                cv = newCv ?: cv?.map { item -> item },
                projects = projects?.map {item -> item},
                plan = plan,
                rating = rating?.copy(),
                requestsCount = requestsCount
            )
        }


    // Layout: ten strings from id to birthDate, then params, edu, contacts, staffAddress,
    // staffPositions, cv, projects, plan, rating and requestsCount.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(description)
            writeString(type)
            writeString(email)
            writeString(emailPersonal)
            writeString(staffPhoneMobile)
            writeString(campus)
            writeString(avatar)
            writeString(birthDate)
            writeParcelable(params, flags)
            // A null list writes just 0. A present list writes 1, its size, then each element, so
            // an empty list (1, 0) stays distinct from null (0). A two-item edu list writes 1, 2
            // and then two parcelables.
            if (edu == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(edu!!.size)
                edu?.forEach { writeParcelable(it, flags)}
            }
            writeParcelable(contacts, flags)
            if (staffAddress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(staffAddress!!.size)
                staffAddress?.forEach { writeParcelable(it, flags)}
            }
            if (staffPositions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(staffPositions!!.size)
                staffPositions?.forEach { writeParcelable(it, flags)}
            }

            if (cv == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cv!!.size)
                // CV and project items are written through their own writeToParcel with no class
                // name, unlike writeParcelable, so the reader has to call the matching CREATOR
                // directly.
                cv?.forEach { it.writeToParcel(this, flags)}
            }

            if (projects == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(projects!!.size)
                projects?.forEach { it.writeToParcel(this, flags)}
            }

            writeInt(plan)

            // Rating uses a presence flag instead of a size, and its fields follow inline.
            if (rating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rating!!.writeToParcel(this, flags)
            }

            writeInt(requestsCount)
        }
    }

    // Rebuilds the object by reading in exactly the order writeToParcel wrote. A mismatch shifts
    // every later read.
    companion object CREATOR : Parcelable.Creator<MeUserEntity> {
        /**
         * Needed because each list is built with nullable elements and then cast to the non-null
         * element type the constructor takes.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MeUserEntity {
            return parcel.run {
                MeUserEntity(
                id = readString(),
                name = readString(),
                description = readString(),
                type = readString(),
                email = readString(),
                emailPersonal = readString(),
                staffPhoneMobile = readString(),
                campus = readString(),
                avatar = readString(),
                birthDate = readString(),
                params = readParcelable(MeUserEntity::class.java.classLoader),
                // list elements are taken as read, null included
                edu = if (readInt() == 0) {
                    null
                } else {
                    // The size is read only after a nonzero flag, mirroring the writer, and it
                    // also presizes the list.
                    val size = readInt()
                    ArrayList<UserEdu?>(size).run {
                        repeat(size) {
                            // Each element is read with this class's class loader, which
                            // readParcelable uses to find the element's Parcelable class.
                            add(readParcelable(MeUserEntity::class.java.classLoader))
                        }
                        this
                    } as ArrayList<UserEdu>
                },
                contacts = readParcelable(MeUserEntity::class.java.classLoader),
                staffAddress = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    ArrayList<UserAddressEntity?>(size).run {
                        repeat(size) {
                            add(readParcelable(MeUserEntity::class.java.classLoader))
                        }
                        this
                    } as ArrayList<UserAddressEntity>
                },
                staffPositions = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    ArrayList<StaffPositionEntity?>(size).run {
                        repeat(size) {
                            add(readParcelable(MeUserEntity::class.java.classLoader))
                        }
                        this
                    } as ArrayList<StaffPositionEntity>
                },
                cv =
                if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    ArrayList<CvEntity>(size).run {
                        repeat(size) {
                            // parcel and the run receiver are the same Parcel, so reading
                            // continues at the current position.
                            add(CvEntity.CREATOR.createFromParcel(parcel))
                        }
                        this
                    }
                },
                projects =
                if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    ArrayList<ProjectEntity>(size).run {
                        repeat(size) {
                            add(ProjectEntity.CREATOR.createFromParcel(parcel))
                        }
                        this
                    }
                },
                plan = readInt(),
                rating = if (readInt() == 0) {
                    null
                } else {
                    // Read only when the flag is nonzero, matching the inline rating write.
                    CvRatingEntity.CREATOR.createFromParcel(this)
                },
                requestsCount = readInt()
            )
            }
        }

        /**
         * Supplies an array of nulls of the requested length for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<MeUserEntity?> {
            return arrayOfNulls(size)
        }
    }
}
