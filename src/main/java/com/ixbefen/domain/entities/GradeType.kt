package com.ixbefen.domain.entities

/**
 * The kind of assessment a grade is for, named as the server sends it.
 */
enum class GradeType {
    GRADE_TYPE_EXAM,
    GRADE_TYPE_CREDIT,
    GRADE_TYPE_DIFFERENTIATED_CREDIT,
    GRADE_TYPE_COURSEWORK,
    GRADE_TYPE_PRACTICE,
    GRADE_TYPE_FINAL_ATTESTATION
}
