/*
 * Single-method callback that hands over an error and a result of type T.
 */
package com.seldara.secretconfig;

public interface ResultCallback<T> {
  public void onResult(Exception error, T result);
}
