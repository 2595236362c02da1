/*
 * Registers the Lottie view with React Native. The package adds no native modules and returns an
 * empty list, and each createViewManagers call makes one new LottieAnimationViewManager.
 */
package com.airbnb.android.react.lottie;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

public final class a implements ReactPackage {

  @Override
  public final List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

  @Override
  public final List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.<ViewManager>singletonList(new LottieAnimationViewManager());
  }
}
