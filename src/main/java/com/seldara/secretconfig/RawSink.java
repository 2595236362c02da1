/*
 * Declares a byte sink that takes byte counts from an okio Buffer, can be flushed and closed, and
 * exposes its own Timeout.
 */
package com.seldara.secretconfig;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

/**
 * Receives a stream of bytes.
 */
public interface RawSink extends Closeable, Flushable {
  void write(Buffer source, long byteCount) throws IOException;

  @Override void flush() throws IOException;

  Timeout timeout();

  @Override void close() throws IOException;
}
