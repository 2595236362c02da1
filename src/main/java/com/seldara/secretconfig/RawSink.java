package com.seldara.secretconfig;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Receives a stream of bytes.
 */
public interface RawSink extends Closeable, Flushable {
  /**
   * Moves byteCount bytes taken from source into this sink.
   */
  void write(DataBuffer source, long byteCount) throws IOException;

  @Override void flush() throws IOException;

  IoTimeout timeout();

  @Override void close() throws IOException;
}
