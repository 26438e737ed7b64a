// Stand-in for CameraX (androidx.camera), which the registry does not serve and which needs a
// device camera: written from the project's callers, only the members they use; the stand-in
// camera hands over one picture, frame after frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/** What the stand-in camera sees (a plain grey picture until something else is put in front of it), handed over as YUV_420_888 frames. */
public final class CameraPicture {
    private static Bitmap picture;

    private final int rotationDegrees;

    public CameraPicture(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public static synchronized Bitmap getPicture() {
        if (picture == null) {
            picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF808080);
        }
        return picture;
    }

    public static synchronized void setPicture(Bitmap newPicture) {
        picture = newPicture;
    }

    public ImageProxy takeFrame() {
        return new FrameProxy(new YuvImage(getPicture()), rotationDegrees);
    }

    private static final class FrameProxy implements ImageProxy {
        private final YuvImage image;
        private final int rotationDegrees;

        FrameProxy(YuvImage image, int rotationDegrees) {
            this.image = image;
            this.rotationDegrees = rotationDegrees;
        }

        @Override
        public void close() {
            image.close();
        }

        @Override
        public int getFormat() {
            return image.getFormat();
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            final Image.Plane[] planes = image.getPlanes();
            PlaneProxy[] proxies = new PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                final Image.Plane plane = planes[i];
                proxies[i] = new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return plane.getRowStride();
                    }

                    @Override
                    public int getPixelStride() {
                        return plane.getPixelStride();
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return plane.getBuffer();
                    }
                };
            }
            return proxies;
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override
                public int getRotationDegrees() {
                    return rotationDegrees;
                }
            };
        }

        @Override
        public Image getImage() {
            return image;
        }
    }

    /** Planar YUV 4:2:0, full-range BT.601. */
    private static final class YuvImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        YuvImage(Bitmap source) {
            width = source.getWidth() & ~1;
            height = source.getHeight() & ~1;
            int[] argb = new int[width * height];
            source.getPixels(argb, 0, width, 0, 0, width, height);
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
            planes = new Plane[] {new BytePlane(y, width), new BytePlane(u, width / 2), new BytePlane(v, width / 2)};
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
            // Always 0, where a camera Image carries its capture time.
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
    }

    private static final class BytePlane extends Image.Plane {
        private final byte[] data;
        private final int rowStride;

        BytePlane(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            // Wraps the array anew on each call as a heap buffer at position 0, where a camera
            // Image's planes give direct buffers.
            return ByteBuffer.wrap(data);
        }
    }
}
