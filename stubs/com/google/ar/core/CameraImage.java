// Stand-in for ARCore (com.google.ar.core), which needs a device's AR services: written from the
// project's callers, only the members they use; a session that always tracks and hands over a
// camera image.
package com.google.ar.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/** A YUV_420_888 image (planar, full-range BT.601) made from the stand-in camera's picture. */
class CameraImage extends Image {
    private final int width;
    private final int height;
    private final Plane[] planes;

    CameraImage(Bitmap picture) {
        width = picture.getWidth() & ~1;
        height = picture.getHeight() & ~1;
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        byte[] u = new byte[width * height / 4];
        byte[] v = new byte[width * height / 4];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = argb[row * width + col];
                int r = (c >> 16) & 0xFF;
                int g = (c >> 8) & 0xFF;
                int b = c & 0xFF;
                y[row * width + col] = (byte) clamp(Math.round(0.299f * r + 0.587f * g + 0.114f * b));
                if (row % 2 == 0 && col % 2 == 0) {
                    int index = (row / 2) * (width / 2) + col / 2;
                    u[index] = (byte) clamp(Math.round(-0.169f * r - 0.331f * g + 0.5f * b + 128));
                    v[index] = (byte) clamp(Math.round(0.5f * r - 0.419f * g - 0.081f * b + 128));
                }
            }
        }
        planes = new Plane[] {
                new BytePlane(y, width, 1), new BytePlane(u, width / 2, 1), new BytePlane(v, width / 2, 1)
        };
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getTimestamp() {
        // Always 0 here; ARCore's camera images carry the frame's timestamp.
        return 0;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    @Override
    public void close() {
    }

    private static class BytePlane extends Plane {
        private final byte[] data;
        private final int rowStride;
        private final int pixelStride;

        BytePlane(byte[] data, int rowStride, int pixelStride) {
            this.data = data;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data);
        }
    }
}
