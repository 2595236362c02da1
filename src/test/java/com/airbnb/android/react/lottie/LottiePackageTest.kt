package com.airbnb.android.react.lottie

import android.app.Application
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.touch.JSResponderHandler
import com.facebook.react.uimanager.ThemedReactContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LottiePackageTest {
  @Test
  fun thePackagesViewManagerCreatesAnAnimationViewAndAppliesProps() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val context = BridgeReactContext(app)
    val manager = a().createViewManagers(context).single() as LottieAnimationViewManager
    assertEquals("LottieAnimationView", manager.name)
    val view: LottieAnimationView = manager.createView(1, ThemedReactContext(context, app), null, null, JSResponderHandler())
    // Props as React Native's generated props setter applies them: the @ReactProp setters, then
    // onAfterUpdateTransaction. (Its reflective fallback, ViewManager.updateProperties without the
    // generated class, is refused by the JVM here: the manager class is package-private.)
    manager.setSpeed(view, 2.0)
    manager.setResizeMode(view, "cover")
    manager.onAfterUpdateTransaction(view)
    assertEquals(2f, view.speed)
    assertEquals(ImageView.ScaleType.CENTER_CROP, view.scaleType)
  }
}
