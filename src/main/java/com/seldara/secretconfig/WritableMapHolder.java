/*
 * Holds one React Native WritableMap in a final field set once.
 */
package com.seldara.secretconfig;

import com.facebook.react.bridge.WritableMap;

public final class WritableMapHolder {
  public final WritableMap map;

  public WritableMapHolder(WritableMap map) {
    this.map = map;
  }
}
