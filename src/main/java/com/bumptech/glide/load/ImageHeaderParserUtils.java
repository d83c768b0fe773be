/*
 * Asks a list of header parsers, in list order, for an image's orientation or type, and returns
 * the first known answer. Each method wraps a stream that cannot mark in a pooled buffered stream
 * and marks it. It then resets the stream after every parser, so the next parser reads from the
 * same start.
 */
package com.bumptech.glide.load;

import decode.PooledBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.ArrayBufferPool;

public final class ImageHeaderParserUtils {

    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream,
                                    ArrayBufferPool byteArrayPool) throws IOException {
        // A null stream gives -1 without consulting any parser.
        if (inputStream == null) {
            return -1;
        }

        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, byteArrayPool);
        }

        // 5 * 1024 * 1024 = 5,242,880 bytes; a parser may read up to this much and the stream can
        // still be rewound by reset.
        inputStream.mark(5 * 1024 * 1024);
        for (int index = 0, size = list.size(); index < size; index++) {
            ImageHeaderParser parser = list.get(index);
            try {
                int orientation = parser.getOrientation(inputStream, byteArrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                // Runs even when returning, so the caller gets the stream back at the mark.
                inputStream.reset();
            }
        }
        // Also reached at once for an empty list.
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list,
                                                      InputStream inputStream, ArrayBufferPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, byteArrayPool);
        }

        inputStream.mark(5 * 1024 * 1024);
        for (int index = 0, size = list.size(); index < size; index++) {
            ImageHeaderParser parser = list.get(index);
            try {
                ImageHeaderParser.ImageType type = parser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
