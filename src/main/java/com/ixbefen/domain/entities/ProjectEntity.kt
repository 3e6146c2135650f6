/*
 * Carries one project's data between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel emits the fields in a fixed order and the private
 * constructor consumes them in exactly that order, so the two must change together. Nullable
 * booleans, lists and nested entities are preceded by an int presence flag, where 0 means null.
 * The type string also drives the lazily resolved tint color and icon through the companion's
 * lookup functions.
 */
package com.ixbefen.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.ixbefen.common.domain.entities.BaseEntity
import com.ixbefen.common.domain.entities.IdTitleEntity
import com.ixbefen.common.domain.entities.UserEntity
import com.ixbefen.core.common.color
import com.ixbefen.domain.R

data class ProjectEntity(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val place: String? = null,
    val laboriousness: Double = 0.0,
    val applicationDeadlineDate: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val mastersAllowed: Boolean? = null,
    val unit: IdTitleEntity? = null,
    val manager: UserEntity? = null,
    val programs: List<IdTitleEntity>? = null,
    val document: DocumentEntity? = null,
    var course: IntArray? = null,
    var credits: Int = 0,
    var type: String? = null,
    var employmentType: String? = null,
    var campus: List<IdTitleEntity>? = null,
    var status: String? = null,
    var availableSlots: Int = 0,
    var audienceType: String? = null,
    var mark: Int = 0,
    var request: ProjectRequestEntity? = null,
    var favourite: Boolean? = false,
    val isDeadlineMissed: Boolean? = false
) : BaseEntity, Parcelable {

    /**
     * Resolved once on first read; because type is a var, assigning a new type afterwards leaves
     * tintColor at its first value.
     */
    val tintColor: Int by lazy { Companion.getTintColor(type) }

    /**
     * Also cached after first read, so it keeps the icon of the type held at that moment.
     */
    val icon: Int by lazy { Companion.getIcon(type) }

	companion object {
		const val TYPE_RESEARCH = "TYPE_RESEARCH"
		const val TYPE_SERVICE = "TYPE_SERVICE"
		const val TYPE_APPLIED = "TYPE_APPLIED"
		const val STATUS_CLOSED = "STATUS_CLOSED"
		const val STATUS_FINISHED = "STATUS_FINISHED"
		const val STATUS_OPEN = "STATUS_OPEN"
		const val EMPLOYMENT_REMOTE = "EMPLOYMENT_REMOTE"
		const val EMPLOYMENT_PLACE = "EMPLOYMENT_PLACE"
		const val EMPLOYMENT_EXPEDITION = "EMPLOYMENT_EXPEDITION"
		const val AUDIENCE_GROUP = "AUDIENCE_GROUP"
		const val AUDIENCE_SOLO = "AUDIENCE_SOLO"
		const val AUDIENCE_MUTUAL = "AUDIENCE_MUTUAL"

		@JvmField
        val CREATOR = object : Parcelable.Creator<ProjectEntity> {
            override fun createFromParcel(source: Parcel): ProjectEntity {
                return ProjectEntity(source)
            }

            override fun newArray(size: Int): Array<ProjectEntity?> {
                return arrayOfNulls(size)
            }
        }

		/**
		 * Only the three type constants have a color, which comes from passing their resource to
		 * color(); any other string, including null, yields 0.
		 */
		fun getTintColor(projectType: String?) = when (projectType) {
            TYPE_RESEARCH -> color(R.color.projectResearch)
            TYPE_APPLIED -> color(R.color.projectApplied)
            TYPE_SERVICE -> color(R.color.projectService)
            else -> 0
        }

		/**
		 * Returns the drawable resource id itself rather than a resolved value, with 0 for any
		 * unrecognised or null type.
		 */
		fun getIcon(projectType: String?) = when (projectType) {
            TYPE_RESEARCH -> R.drawable.ic_project_research
            TYPE_APPLIED -> R.drawable.ic_project_applied
            TYPE_SERVICE -> R.drawable.ic_project_service
            else -> 0
        }
	}

    /**
     * Each flagged field reads its presence int first: 0 gives null and any other value reads the
     * payload. For example, mastersAllowed = false is written as 1 then 0 and read back as false.
     * A list reads flag, size, then that many parcelables; the cast is unchecked because
     * readParcelable returns nullable items.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readDouble(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    when (parcel.readInt()) { 0 -> null else -> parcel.readInt() != 0 },
    parcel.readParcelable<IdTitleEntity>(ProjectEntity::class.java.classLoader),
    parcel.readParcelable<UserEntity>(ProjectEntity::class.java.classLoader),
    when (parcel.readInt()) { 0 -> null else -> { val size = parcel.readInt(); ArrayList<IdTitleEntity?>(size).apply { repeat(size) { add(parcel.readParcelable<IdTitleEntity>(ProjectEntity::class.java.classLoader)) } } as List<IdTitleEntity> } },
    when (parcel.readInt()) { 0 -> null else -> DocumentEntity.CREATOR.createFromParcel(parcel) },
    parcel.createIntArray(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    when (parcel.readInt()) { 0 -> null else -> { val size = parcel.readInt(); ArrayList<IdTitleEntity?>(size).apply { repeat(size) { add(parcel.readParcelable<IdTitleEntity>(ProjectEntity::class.java.classLoader)) } } as List<IdTitleEntity> } },
    parcel.readString(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readInt(),
    when (parcel.readInt()) { 0 -> null else -> ProjectRequestEntity.CREATOR.createFromParcel(parcel) },
    when (parcel.readInt()) { 0 -> null else -> parcel.readInt() != 0 },
    when (parcel.readInt()) { 0 -> null else -> parcel.readInt() != 0 }
    )

    /**
     * Returns 0 because none of the fields carry file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Inserting, removing or reordering a write here without the matching read in the constructor
     * shifts every later field and corrupts the rebuilt object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.title)
        dest.writeString(this.description)
        dest.writeString(this.place)
        dest.writeDouble(this.laboriousness)
        dest.writeString(this.applicationDeadlineDate)
        dest.writeString(this.startDate)
        dest.writeString(this.endDate)
        // A null value takes one int (0); a present one takes two, the flag 1 and then 1 or 0 for
        // the value.
        when (this.mastersAllowed) { null -> 0.also { dest.writeInt(it) } else -> 1.also { dest.writeInt(it); dest.writeInt(if(mastersAllowed == true) 1 else 0) } }
        dest.writeParcelable(this.unit, flags)
        dest.writeParcelable(this.manager, flags)
        // Items are written with writeParcelable, which records each item's class so the
        // constructor's readParcelable can recreate it; campus below uses the same flag, size and
        // items layout.
        when (this.programs) { null -> 0.also { dest.writeInt(it) } else -> 1.also { dest.writeInt(it); dest.writeInt(this.programs?.size ?: 0); this.programs?.forEach { item -> dest.writeParcelable(item, flags) } } }
        // The document is written inline with no class name, which is why the constructor rebuilds
        // it directly through DocumentEntity.CREATOR.
        when (this.document) { null -> 0.also { dest.writeInt(it) } else -> 1.also { dest.writeInt(it); this.document?.writeToParcel(dest, flags) } }
        // No presence flag is needed because writeIntArray records null itself, and createIntArray
        // returns null for it.
        dest.writeIntArray(this.course)
        dest.writeInt(this.credits)
        dest.writeString(this.type)
        dest.writeString(this.employmentType)
        when (this.campus) { null -> 0.also { dest.writeInt(it) } else -> 1.also { dest.writeInt(it); dest.writeInt(this.campus?.size ?: 0); this.campus?.forEach { item -> dest.writeParcelable(item, flags) } } }
        dest.writeString(this.status)
        dest.writeInt(this.availableSlots)
        dest.writeString(this.audienceType)
        dest.writeInt(this.mark)
        // Like document, the request is written inline and read back through
        // ProjectRequestEntity.CREATOR.
        when (this.request) { null -> 0.also { dest.writeInt(it) } else -> 1.also { dest.writeInt(it); this.request?.writeToParcel(dest, flags) } }
        when (this.favourite) { null -> 0.also { dest.writeInt(it) } else -> 1.also { dest.writeInt(it); dest.writeInt(if(favourite == true) 1 else 0) } }
        when (this.isDeadlineMissed) { null -> 0.also { dest.writeInt(it) } else -> 1.also { dest.writeInt(it); dest.writeInt(if(isDeadlineMissed == true) 1 else 0) } }
    }

}
