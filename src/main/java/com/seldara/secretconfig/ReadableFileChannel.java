/*
 * Exposes the channel of a FileInputStream, opened at construction, as a ByteChannel over that
 * file. read and readAt delegate to that channel, and isOpen reports its state.
 */
package com.seldara.secretconfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.channels.FileChannel;

public final class ReadableFileChannel implements ByteChannel {
    public final File file;
    public FileChannel channel;
    public FileInputStream inputStream;

    public ReadableFileChannel(File file) throws IOException {
        this.file = file;
        this.inputStream = new FileInputStream(file);
        this.channel = inputStream.getChannel();
    }

    /**
     * The positional read leaves the channel's own position unchanged and returns -1 at or past
     * end of file.
     */
    public final int readAt(ByteBuffer buffer, long position) throws IOException {
        return this.channel.read(buffer, position);
    }

    @Override
    public final void close() throws IOException {
        // Closing the input stream also closes the channel obtained from it, so isOpen then
        // reports false.
        this.inputStream.close();
    }

    @Override
    public final boolean isOpen() {
        return this.channel.isOpen();
    }

    @Override
    public final int read(ByteBuffer buffer) throws IOException {
        return this.channel.read(buffer);
    }

    @Override
    public final int write(ByteBuffer buffer) throws IOException {
        return this.channel.write(buffer);
    }
}
