package com.ixbefen.domain.repositories

import com.ixbefen.domain.entities.CvEntity

/**
 * A change of the current user's data, announced to every screen that shows it.
 */
sealed class UserChange {

    class CVListChanged(val cv: List<CvEntity>) : UserChange()

    class CVListNewCv(val cv: CvEntity) : UserChange()

    object SomethingChanged : UserChange()
}
