/*
 * Converts a user record between its JSON form, parsed by Gson through the SerializedName keys,
 * and the domain UserEntity. toEntity reads toward the domain: it fills gaps from paired fields
 * and reshapes nested lists. fromEntity goes the other way: it writes each single domain value
 * into both fields of a pair, so a record built there and read back by toEntity keeps the same
 * name and avatar.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName
import com.ixbefen.common.domain.entities.StaffPositionEntity
import com.ixbefen.common.domain.entities.UserAddressEntity
import com.ixbefen.common.domain.entities.UserContacts
import com.ixbefen.common.domain.entities.UserEdu
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.common.domain.entities.UserNavigation
import com.ixbefen.common.domain.entities.UserParams
import com.ixbefen.data.common.toEntityList

/**
 * Gson matches JSON keys to the SerializedName strings, not to the property names, so
 * staffPhoneMobile is read from staff_phone_mobile.
 */
data class UserDataEntity(
    @SerializedName("id")
    var id: String,
    @SerializedName("full_name")
    var fullName: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("birth_date")
    var birthDate: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("staff_email_personal")
    var emailPersonal: String?,
    @SerializedName("staff_phone_mobile")
    var staffPhoneMobile: String?,
    @SerializedName("avatar_url")
    var avatar: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("campus")
    var campus: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("has_phone")
    var hasPhone: Boolean?,
    @SerializedName("is_timetable_available")
    var hasTimetable: Boolean?,
    @SerializedName("is_subordinates_available")
    var hasSubordinates: Boolean?,
    @SerializedName("education")
    var edu: ArrayList<UserEduDataEntity>?,
    @SerializedName("contacts")
    var contacts: UserContactDataEntity?,
    @SerializedName("staff_address")
    var staffAddress: ArrayList<UserAddressDataEntity>?,
    @SerializedName("staff_positions")
    var staffPositions: ArrayList<StaffPositionDataEntity>?,
) : BaseDataEntity<UserEntity> {
    /**
     * The name is fullName, or title when fullName is null. The avatar is avatar, or image when
     * avatar is null. A mobile number gets a plus sign only when it starts with 7: "79001234567"
     * becomes "+79001234567", while "89001234567" and "+79001234567" pass through unchanged. A
     * null list or a null contacts block stays null and is never turned into an empty value.
     */
    override fun toEntity(): UserEntity =
        UserEntity(
            id = id,
            name = fullName ?: title,
            description = description,
            type = type,
            email = email,
            emailPersonal = emailPersonal,
            staffPhoneMobile = staffPhoneMobile?.let { if (it.startsWith("7")) "+$it" else it },
            campus = campus,
            avatar = avatar ?: image,
            birthDate = birthDate,
            params = UserParams(hasPhone, hasTimetable, hasSubordinates),
            edu = edu?.mapTo(arrayListOf()) {
                // The arguments are positional, so they must keep the order of the UserEdu
                // constructor parameters.
                UserEdu(
                    it.uniTitle,
                    it.graduationYear,
                    it.startYear,
                    it.degree,
                    it.programTitle,
                    it.facultyTitle,
                    it.speciality
                )
            },
            contacts = contacts?.let {
                // Only the vk and tg fields are carried over into the domain contacts.
                UserContacts(it.vk, it.tg)
            },
            staffAddress = staffAddress?.mapTo(arrayListOf()) {
                // When a navigation block is present but room or floor is null, that value becomes
                // 0. When the whole block is missing, the navigation stays null.
                UserAddressEntity(
                    it.label,
                    it.presenceType,
                    it.presenceTime,
                    it.phoneInternal,
                    it.phoneInternalExt,
                    it.phoneWork,
                    it.navigation?.let { nav ->
                        UserNavigation(
                            nav.room ?: 0,
                            nav.floor ?: 0
                        )
                    }
                )
            },
            staffPositions = staffPositions?.toEntityList()?.let { ArrayList(it) }
        )

    /**
     * The factory here builds a data entity from a domain object, the reverse of toEntity.
     */
    companion object {
        // A null domain id becomes an empty string, because the id field of this class does not
        // accept null. If StaffPositionDataEntity.fromEntity returns null for any position, the !!
        // throws a NullPointerException and the whole conversion stops.
        fun fromEntity(user: UserEntity): UserDataEntity = UserDataEntity(
            id = user.id ?: "",
            fullName = user.name,
            title = user.name,
            birthDate = user.birthDate,
            email = user.email,
            emailPersonal = user.emailPersonal,
            staffPhoneMobile = user.staffPhoneMobile,
            avatar = user.avatar,
            image = user.avatar,
            campus = user.campus,
            description = user.description,
            type = user.type,
            hasPhone = user.params?.hasPhone,
            hasTimetable = user.params?.hasTimetable,
            hasSubordinates = user.params?.hasSubordinates,
            edu = user.edu?.mapTo(arrayListOf()) {
                // facultyTitle is passed twice, as the sixth argument and as the eighth.
                UserEduDataEntity(
                    it.uniTitle,
                    it.graduationYear,
                    it.startYear,
                    it.degree,
                    it.programTitle,
                    it.facultyTitle,
                    it.speciality,
                    it.facultyTitle
                )
            },
            contacts = user.contacts?.let {
                // Contacts are rebuilt only when the domain object has them. Otherwise the field
                // stays null.
                UserContactDataEntity(it.vk, it.tg)
            },
            staffAddress = user.staffAddress?.mapTo(arrayListOf()) {
                // Room and floor are copied as they are, without the 0 default used in toEntity. A
                // 0 produced there therefore comes back as 0, not as null.
                UserAddressDataEntity(
                    it.label,
                    it.presenceType,
                    it.presenceTime,
                    it.phoneInternal,
                    it.phoneInternalExt,
                    it.phoneWork,
                    it.navigation?.let { nav ->
                        UserNavigationDataEntity(nav.room, nav.floor)
                    }
                )
            },
            staffPositions = user.staffPositions?.mapTo(arrayListOf()) { position: StaffPositionEntity ->
                StaffPositionDataEntity.fromEntity(position)!!
            }
        )
    }
}
