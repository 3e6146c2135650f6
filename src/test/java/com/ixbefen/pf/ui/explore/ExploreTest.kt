/*
 * Signs in with the "student-explore" seed and checks that the explore dashboard shows its
 * vacancy, services and requests sections with their items. The texts are read only after the
 * vacancy title has appeared.
 */
package com.ixbefen.pf.ui.explore

import com.ixbefen.pf.AppRun
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ExploreTest {
    @Test
    fun dashboardShowsSectionsFromBackend() {
        val run = AppRun("student-explore")
        val a = run.startStudentSignedIn()
        val texts = run.awaitText(a, "Стажёр-разработчик")
        assertTrue(texts.toString(), texts.containsAll(listOf("Вакансии", "Стажёр-разработчик", "Сервисы", "Справка с места учёбы", "Мои заявки", "Справка об обучении")))
        run.stop()
    }
}
