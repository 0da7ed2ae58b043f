/*
 * Finds every generated view binding class under app/ui/binding on the test classpath and inflates
 * each one through its static inflate method with a themed inflater. A binding is reported if
 * inflating throws or if it leaves a public instance field that is not a View or ViewBinding. All
 * failures are gathered into one list, so a single run names every broken binding.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.syneza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayoutAndFindsAllItsViews() {
        // The AppTheme wrapper lets layouts that use themed attributes inflate.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Each resource URL is turned into a File, which only works for directory entries, not jar
        // entries. distinct drops names found in more than one root. The regex accepts names
        // ending in Binding or Binding2 and excludes inner classes, whose names contain $.
        val names = javaClass.classLoader!!.getResources("app/ui/binding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.filter { it.matches(Regex("\\w+Binding2?\\.class")) }.distinct()
        assertTrue(names.isNotEmpty())
        val failures = names.mapNotNull { file ->
            val cls = Class.forName("app.ui.binding." + file.removeSuffix(".class"))
            try {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                // A null field is neither a View nor a ViewBinding, so a field left null is
                // reported too. Only the first such field per class is listed.
                cls.fields.filter { !Modifier.isStatic(it.modifiers) && it.get(binding).let { v -> v !is View && v !is ViewBinding } }
                    .map { "${cls.simpleName}.${it.name}" }.firstOrNull()
            } catch (e: Exception) {
                "${cls.simpleName}: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
