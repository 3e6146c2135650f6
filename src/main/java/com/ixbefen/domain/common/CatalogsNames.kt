/*
 * Holds string names of catalogs; each value repeats its constant's name.
 */
package com.ixbefen.domain.common

object CatalogsNames {
    const val CATALOG_EDUCATION_LEVELS = "CATALOG_EDUCATION_LEVELS"
}
