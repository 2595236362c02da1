package com.dratara.example

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.airbnb.android.react.lottie.a
import com.dratara.DrataRaModule
import com.dratara.DrataRaPackage
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.touch.JSResponderHandler
import com.facebook.react.uimanager.ThemedReactContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Does the React Native bridge's part, and no more: a React context over the host application, the
 * packages' native modules and view managers, and calls with a JavaOnlyMap and a Promise that prints
 * what it gets. Not a test (plain `mvn test` skips it); run it with `mvn -B test -Dtest=DrataRaExample`.
 */
@RunWith(RobolectricTestRunner::class)
class DrataRaExample {
  @Test
  fun run() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val context = BridgeReactContext(app)
    val packages = listOf(DrataRaPackage(), a())
    val modules = packages.flatMap { it.createNativeModules(context) }
    val viewManagers = packages.flatMap { it.createViewManagers(context) }
    println("native modules: ${modules.map { it.name }}, view managers: ${viewManagers.map { it.name }}")

    val drataRa = modules.single { it.name == DrataRaModule.NAME } as DrataRaModule
    drataRa.multiply(6.0, 7.0, printing("multiply(6, 7)"))
    val data = JavaOnlyMap.of("background_manager_ping", "{\"ping\":\"background\"}", "network_manager_ping", "{\"ping\":\"network\"}")
    drataRa.registerDevicePingWorker(data, "example-api-key", "http://127.0.0.1:8080", 2, printing("registerDevicePingWorker(..., timeUnit 2)"))

    val lottie = viewManagers.single { it.name == "LottieAnimationView" }
    val view = lottie.createView(1, ThemedReactContext(context, app), null, null, JSResponderHandler())
    println("${lottie.name} created ${view.javaClass.name}")
  }

  private fun printing(call: String) =
    PromiseImpl({ args -> println("$call resolved: ${args.toList()}") }, { args -> println("$call rejected: ${args.toList()}") })
}
