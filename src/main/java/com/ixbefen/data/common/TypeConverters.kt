/*
 * Turns model objects and lists into JSON text and back, so each can sit in one text column.
 * CareerDao_Impl, for one, calls the ...ToStr methods when it binds a row and the strTo... methods
 * when it reads one back. Every public method delegates to toStr or fromStr, so null maps to null
 * in both directions, and the stored text is whatever gson writes for the value. A value read back
 * is a new object built from the text, not the instance that was stored.
 */
package com.ixbefen.data.common

import com.google.gson.reflect.TypeToken
import com.ixbefen.data.models.BuildingLocation
import com.ixbefen.data.models.ContactDataEntity
import com.ixbefen.data.models.CourseSectionDataEntity
import com.ixbefen.data.models.CvContactsDataEntity
import com.ixbefen.data.models.CvExperienceDataEntity
import com.ixbefen.data.models.CvPrivacyDataEntity
import com.ixbefen.data.models.CvRatingDataEntity
import com.ixbefen.data.models.CvSkillsDataEntity
import com.ixbefen.data.models.DocumentDataEntity
import com.ixbefen.data.models.DumpDataEntity
import com.ixbefen.data.models.EmployerDataEntity
import com.ixbefen.data.models.FileDataEntity
import com.ixbefen.data.models.IdTitleDataEntity
import com.ixbefen.data.models.ManagerDataEntity
import com.ixbefen.data.models.PlaceDataEntity
import com.ixbefen.data.models.ProgramDataEntity
import com.ixbefen.data.models.ProjectDataEntity
import com.ixbefen.data.models.ProjectRequestDataEntity
import com.ixbefen.data.models.StaffPositionDataEntity
import com.ixbefen.data.models.ThirdPartyPlatformDataEntity
import com.ixbefen.data.models.TimetableCovidRiskDataEntity
import com.ixbefen.data.models.TimetableLecturerDataEntity
import com.ixbefen.data.models.TimetableStreamDataEntity
import com.ixbefen.data.models.UnitDataEntity
import com.ixbefen.data.models.UserAddressDataEntity
import com.ixbefen.data.models.UserContactDataEntity
import com.ixbefen.data.models.UserDataEntity
import com.ixbefen.data.models.UserEduDataEntity
import com.ixbefen.data.models.VacancyDescriptionBlockDataEntity
import com.ixbefen.data.models.VacancyRequestDataEntity
import com.ixbefen.data.models.VacancySalaryDataEntity

/**
 * Room column converters: each complex column is stored as its JSON text.
 */
class TypeConverters {

    /**
     * The anonymous TypeToken subclass, possible because T is reified, keeps the full generic
     * type, such as ArrayList<TimetableStreamDataEntity>. With it, gson builds real element
     * objects instead of generic maps. A null string returns null without calling gson, and text
     * that is not valid JSON for T makes fromJson throw.
     */
    private inline fun <reified T> fromStr(value: String?): T? =
        value?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    /**
     * Null stays null, so the column gets SQL NULL. An empty list becomes "[]", which keeps an
     * empty list apart from an absent one.
     */
    private fun toStr(value: Any?): String? = value?.let { gson.toJson(it) }

    /**
     * Timetable streams and lecturers are stored as JSON arrays of their objects, in list order.
     */
    fun timetableStreamToStr(value: ArrayList<TimetableStreamDataEntity>?): String? = toStr(value)

    fun strToTimetableStream(value: String?): ArrayList<TimetableStreamDataEntity>? = fromStr(value)

    fun timetableLecturersToStr(value: ArrayList<TimetableLecturerDataEntity>?): String? = toStr(value)

    fun strToTimetableLecturers(value: String?): ArrayList<TimetableLecturerDataEntity>? = fromStr(value)

    /**
     * One covid risk object becomes a single JSON object, and reading turns it back into one.
     */
    fun TimetableCovidRiskDataEntityTo(value: TimetableCovidRiskDataEntity?): String? = toStr(value)

    fun TimetableCovidRiskDataEntityFrom(value: String?): TimetableCovidRiskDataEntity? = fromStr(value)

    /**
     * A building location is written as one JSON object holding all of its fields.
     */
    fun buildingLocationToStr(value: BuildingLocation?): String? = toStr(value)

    fun strToBuildingLocation(value: String?): BuildingLocation? = fromStr(value)

    fun contactToStr(value: ContactDataEntity?): String? = toStr(value)

    fun strToContact(value: String?): ContactDataEntity? = fromStr(value)

    /**
     * Course sections keep their list order, because a JSON array is read back in the order it was
     * written.
     */
    fun courseSectionsToStr(value: ArrayList<CourseSectionDataEntity>?): String? = toStr(value)

    fun strToCourseSections(value: String?): ArrayList<CourseSectionDataEntity>? = fromStr(value)

    /**
     * Each Cv... converter stores its object as its own JSON object; experience, being a list,
     * becomes a JSON array.
     */
    fun cvContactsToStr(value: CvContactsDataEntity?): String? = toStr(value)

    fun strToCvContacts(value: String?): CvContactsDataEntity? = fromStr(value)

    fun cvExperienceToStr(value: ArrayList<CvExperienceDataEntity>?): String? = toStr(value)

    fun strToCvExperience(value: String?): ArrayList<CvExperienceDataEntity>? = fromStr(value)

    fun cvFileToStr(value: FileDataEntity?): String? = toStr(value)

    fun strToCvFile(value: String?): FileDataEntity? = fromStr(value)

    fun cvPrivacyToStr(value: CvPrivacyDataEntity?): String? = toStr(value)

    fun strToCvPrivacy(value: String?): CvPrivacyDataEntity? = fromStr(value)

    fun cvRatingToStr(value: CvRatingDataEntity?): String? = toStr(value)

    fun strToCvRating(value: String?): CvRatingDataEntity? = fromStr(value)

    fun cvSkillsToStr(value: CvSkillsDataEntity?): String? = toStr(value)

    fun strToCvSkills(value: String?): CvSkillsDataEntity? = fromStr(value)

    /**
     * CareerDao_Impl writes this into the descriptionBlocks column and reads it back with
     * strToDescriptionBlocks.
     */
    fun descriptionBlocksToStr(value: ArrayList<VacancyDescriptionBlockDataEntity>?): String? = toStr(value)

    fun strToDescriptionBlocks(value: String?): ArrayList<VacancyDescriptionBlockDataEntity>? = fromStr(value)

    fun documentToStr(value: DocumentDataEntity?): String? = toStr(value)

    fun strToDocument(value: String?): DocumentDataEntity? = fromStr(value)

    /**
     * Dump entries, id/title pairs, programs and projects are each stored as a JSON array of
     * objects.
     */
    fun dumpListToStr(value: ArrayList<DumpDataEntity>?): String? = toStr(value)

    fun strToDumpList(value: String?): ArrayList<DumpDataEntity>? = fromStr(value)

    fun employerToStr(value: EmployerDataEntity?): String? = toStr(value)

    fun strToEmployer(value: String?): EmployerDataEntity? = fromStr(value)

    /**
     * A list of rows becomes nested arrays. For example, [["a","b"],["c"]] is the text for two
     * rows, one with two cells and one with one cell.
     */
    fun gridToStr(value: ArrayList<ArrayList<String>>?): String? = toStr(value)

    fun idTitleListToStr(value: ArrayList<IdTitleDataEntity>?): String? = toStr(value)

    fun strToIdTitleList(value: String?): ArrayList<IdTitleDataEntity>? = fromStr(value)

    /**
     * An IntArray of 1, 2, 3 is stored as [1,2,3] and read back as a primitive int array.
     */
    fun intArrayToStr(value: IntArray?): String? = toStr(value)

    fun strToIntArray(value: String?): IntArray? = fromStr(value)

    fun managerToStr(value: ManagerDataEntity?): String? = toStr(value)

    fun strToManager(value: String?): ManagerDataEntity? = fromStr(value)

    fun placeToStr(value: PlaceDataEntity?): String? = toStr(value)

    fun strToPlace(value: String?): PlaceDataEntity? = fromStr(value)

    fun programsToStr(value: ArrayList<ProgramDataEntity>?): String? = toStr(value)

    fun strToPrograms(value: String?): ArrayList<ProgramDataEntity>? = fromStr(value)

    fun projectRequestToStr(value: ProjectRequestDataEntity?): String? = toStr(value)

    fun strToProjectRequest(value: String?): ProjectRequestDataEntity? = fromStr(value)

    fun projectsToStr(value: ArrayList<ProjectDataEntity>?): String? = toStr(value)

    fun strToProjects(value: String?): ArrayList<ProjectDataEntity>? = fromStr(value)

    /**
     * CareerDao_Impl keeps this salary text in its salary column, and the vacancy request in the
     * request column.
     */
    fun salaryToStr(value: VacancySalaryDataEntity?): String? = toStr(value)

    fun strToSalary(value: String?): VacancySalaryDataEntity? = fromStr(value)

    fun staffPositionsToStr(value: ArrayList<StaffPositionDataEntity>?): String? = toStr(value)

    fun strToStaffPositions(value: String?): ArrayList<StaffPositionDataEntity>? = fromStr(value)

    /**
     * Worked case: a list of "full" and "part" is stored as ["full","part"]. CareerDao_Impl uses
     * this pair for employmentTypes, industry and division.
     */
    fun stringListToStr(value: ArrayList<String>?): String? = toStr(value)

    fun strToStringList(value: String?): ArrayList<String>? = fromStr(value)

    fun thirdPartyPlatformToStr(value: ThirdPartyPlatformDataEntity?): String? = toStr(value)

    fun strToThirdPartyPlatform(value: String?): ThirdPartyPlatformDataEntity? = fromStr(value)

    fun unitToStr(value: UnitDataEntity?): String? = toStr(value)

    fun strToUnit(value: String?): UnitDataEntity? = fromStr(value)

    /**
     * A user, and the user's contact, are each stored as one JSON object.
     */
    fun userToStr(value: UserDataEntity?): String? = toStr(value)

    fun strToUser(value: String?): UserDataEntity? = fromStr(value)

    /**
     * Addresses and education entries are lists, so each is stored as a JSON array.
     */
    fun userAddressToStr(value: ArrayList<UserAddressDataEntity>?): String? = toStr(value)

    fun strToUserAddress(value: String?): ArrayList<UserAddressDataEntity>? = fromStr(value)

    fun userContactToStr(value: UserContactDataEntity?): String? = toStr(value)

    fun strToUserContact(value: String?): UserContactDataEntity? = fromStr(value)

    fun userEduToStr(value: ArrayList<UserEduDataEntity>?): String? = toStr(value)

    fun strToUserEdu(value: String?): ArrayList<UserEduDataEntity>? = fromStr(value)

    fun vacancyRequestToStr(value: VacancyRequestDataEntity?): String? = toStr(value)

    fun strToVacancyRequest(value: String?): VacancyRequestDataEntity? = fromStr(value)
}
