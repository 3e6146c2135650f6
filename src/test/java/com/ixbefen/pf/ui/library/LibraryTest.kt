/*
 * Library screens reached through profile rows of a signed-in student, all on one seed. The
 * openProfileRow helper switches to the profile tab and polls up to 30 s for the named row to take
 * a click. The tests then check the books split into current and returned, one book's details, the
 * order of the news, and that the libraries map shows its bottom sheet.
 */
package com.ixbefen.pf.ui.library

import android.app.Activity
import android.view.View
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.clickRow
import com.ixbefen.pf.ui.openTab
import com.ixbefen.pf.ui.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LibraryTest {

    private fun AppRun.openProfileRow(a: Activity, row: String) {
        openTab(this, a, R.id.navigation_student_profile)
        // The failure message joins the visible texts with every requested path, so a stalled load
        // shows which request never came.
        assertTrue(AppRun.visibleTexts(a).toString() + backend.requests().map { it.path() }, await(30_000) { clickRow(this, a, row) })
    }

    @Test
    fun myBooksSplitsCurrentAndReturnedAndOpensBook() {
        val run = AppRun("library-books")
        val a = run.startStudentSignedIn()
        run.openProfileRow(a, "Мои книги")
        val texts = run.awaitText(a, "Евгений Онегин")
        // A current book without a return date is listed too
        val order = listOf("Мои книги", "Война и мир", "Мастер и Маргарита", "Возвращённые книги", "Евгений Онегин").map { texts.lastIndexOf(it) }
        // Each text's last position must exist and rise in list order. This places the current
        // books between the two headings and the returned book after the second heading.
        assertTrue(texts.toString(), order.none { it < 0 } && order == order.sorted())
        // The count is exact, so any extra or missing due-date line fails the test.
        assertEquals(texts.toString(), 2, texts.count { it.startsWith("Вернуть до") })

        assertTrue(clickRow(run, a, "Война и мир"))
        val book = run.awaitText(a, "Абонемент учебной литературы")
        assertTrue(book.toString(), book.containsAll(listOf("Книга", "Дата выдачи", "Вернуть до", "Москва, 2019, 1300 с.")))
        run.stop()
    }

    @Test
    fun libraryNewsShowsNewestFirst() {
        val run = AppRun("library-books")
        val a = run.startStudentSignedIn()
        run.openProfileRow(a, "Новости библиотеки")
        val texts = run.awaitText(a, "Новые поступления декабря")
        // The range check also fails when the first item is missing (index −1), not only when it
        // comes second.
        assertTrue(texts.toString(), texts.indexOf("Библиотека работает в праздники") in 0 until texts.indexOf("Новые поступления декабря"))
        // News without an annotation is listed with the rest
        assertTrue(texts.toString(), texts.indexOf("Новые поступления декабря") < texts.indexOf("Санитарный день"))
        run.stop()
    }

    @Test
    fun librariesMapScreenOpens() {
        val run = AppRun("library-books")
        val a = run.startStudentSignedIn()
        run.openProfileRow(a, "Библиотеки")
        // The map screen's bottom sheet may appear after the row tap, so the test waits before the
        // message-bearing assertion.
        run.await { shown<View>(a, R.id.main_bottom_sheet) != null }
        assertTrue(AppRun.visibleTexts(a).toString() + run.backend.requests().map { it.path() }, shown<View>(a, R.id.main_bottom_sheet) != null)
        run.stop()
    }
}
