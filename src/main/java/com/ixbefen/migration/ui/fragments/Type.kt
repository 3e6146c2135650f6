/*
 * Lists the visa fields that the helper sheet can explain.
 */
package com.ixbefen.migration.ui.fragments

enum class Type {
    SERIES, NUMBER, ENTRY_COUNT, DATE_OF_ISSUE, START_DATE, END_DATE, IDENTIFICATOR, INVITATION_NUMBER, ENTRY_PURPOSE
}
