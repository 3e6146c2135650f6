/*
 * Opens a CV from the profile's list with the "student-profile" seed. The tests check the viewer's
 * texts, that saving from the edit screen sends a PUT for cv-1, and that the previous-education
 * sheet loads its catalog.
 */
package com.ixbefen.pf.ui.cv

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbefen.pf.AppRun
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.shown
import com.ixbefen.pf.ui.dialogTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CvTest {

    /** Profile tab → "My CVs" → the CV row → the CV viewer. */
    private fun AppRun.openCv(a: Activity): List<String> {
        // Setting selectedItemId on BottomNavigationView selects the tab the same way a tap would.
        a.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_student_profile
        await { AppRun.clickText(a, "Мои резюме") }
        await { AppRun.clickText(a, "Разработчик") }
        // "Kotlin" comes from the CV's content, so the texts returned here are read only once the
        // viewer has loaded.
        return awaitText(a, "Kotlin")
    }

    @Test
    fun viewerShowsCvAndEditSavesToBackend() {
        val run = AppRun("student-profile")
        val a = run.startStudentSignedIn()
        val texts = run.openCv(a)
        assertTrue(texts.toString(), texts.containsAll(listOf("Kotlin", "Желаемая должность")))
        run.await { AppRun.clickText(a, "Изменить") }
        run.await { AppRun.visibleTexts(a).contains("Сохранить") }
        AppRun.clickText(a, "Сохранить")
        assertTrue(run.await { run.backend.requests().any { it.method() == "PUT" && it.path().endsWith("/cv/cv-1") } })
        run.stop()
    }

    @Test
    fun previousEducationSheetLoadsEducationLevels() {
        val run = AppRun("student-profile")
        val a = run.startStudentSignedIn()
        run.openCv(a)
        run.await { AppRun.clickText(a, "Добавить предыдущее образование") }
        // After the section opens, its add button is tapped by id. Only the request for the
        // CATALOG_EDUCATION_LEVELS catalog is asserted.
        run.await { shown<android.view.View>(a, R.id.previousEducationAdd)?.performClick() != null }
        assertTrue(run.await { run.backend.requests().any { it.path().endsWith("/career/catalog/CATALOG_EDUCATION_LEVELS") } })
        run.stop()
    }
}
