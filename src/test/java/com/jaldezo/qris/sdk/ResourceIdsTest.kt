package com.jaldezo.qris.sdk

import android.app.Application
import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    private val resources: Resources = ApplicationProvider.getApplicationContext<Application>().resources

    /** Every resource of the built package that R.java names sits at the id R.java gives it. */
    @Test
    fun builtResourcesHaveTheIdsOfRJava() {
        for (type in R::class.java.declaredClasses.filter { it.simpleName != "styleable" }) {
            for (field in type.declaredFields) {
                val id = field.getInt(null)
                val byName = resources.getIdentifier(field.name, type.simpleName, PACKAGE)
                if (byName != 0) assertEquals("${type.simpleName}/${field.name}", id, byName)
                val name = try { resources.getResourceName(id) } catch (e: Resources.NotFoundException) { continue }
                assertEquals("$PACKAGE:${type.simpleName}/${field.name}", name.replace('.', '_').replaceFirst(PACKAGE.replace('.', '_'), PACKAGE))
            }
        }
    }

    private companion object {
        // The tests run as the example host app, whose build links the SDK's resources into its package.
        const val PACKAGE = "com.jaldezo.qris.sdk.example"
    }
}
