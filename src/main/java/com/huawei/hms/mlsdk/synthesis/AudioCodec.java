/*
 * Decodes one AudioSegment of compressed audio on a TaskExecutor thread and hands the decoded
 * chunks to the AudioDecoder.Listener. The caller sets the listener and calls prepare before
 * start, because the decode task reads the listener, the segment and the staging buffer without
 * null checks. On API 23 and later, the segment bytes go through a MediaExtractor, which picks the
 * audio track and its format. Below that, a fixed MPEG format is assumed, and readSampleData
 * copies the raw bytes from inputStream into codec input buffers. Every path ends with onFinished
 * for the segment's task id, and cancel only stops the forwarding of decoded output.
 */
package com.huawei.hms.mlsdk.synthesis;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Decode the audio data segment in {@link AudioSegment} object
 */
public class AudioCodec implements AudioDecoder {
    private static final String TAG = "AudioCodec";

    /**
     * Receives every result. The decode task calls it without a null check, so setListener must
     * come before start.
     */
    private AudioDecoder.Listener listener;

    private AudioSegment audioRequest;

    /**
     * Staging buffer of 4096 bytes that readSampleData refills from inputStream and drains into
     * codec input buffers. It is read only on the pre-API-23 path.
     */
    private ByteBuffer inputBuffer;

    /**
     * Volatile because cancel runs on a different thread from the decode loop, which reads the
     * flag before each decoded chunk is forwarded.
     */
    private volatile boolean cancelled = false;

    private ByteArrayInputStream inputStream;

    @Override
    public void setListener(AudioDecoder.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void start() {
        // Decoding runs asynchronously: start returns at once, and results arrive on the listener
        // from the executor thread.
        TaskExecutor.getInstance().execute(new DecodeTask());
    }

    @Override
    public void prepare(AudioSegment audioRequest) {
        // A fresh buffer and stream are made for each segment, so prepare discards any bytes left
        // over from a previous segment.
        inputBuffer = ByteBuffer.allocate(4096);
        this.audioRequest = audioRequest;
        inputStream = new ByteArrayInputStream(this.audioRequest.getData());
    }

    private class DecodeTask implements Runnable {

        @Override
        public void run() {
            // Marker segments (audio start, audio end, text start) and empty data have nothing to
            // decode, so the segment itself is forwarded and then onFinished follows.
            boolean emptyAudio = audioRequest.isAudioEnd() ||
                    audioRequest.isAudioStart() ||
                    audioRequest.isTextStart() ||
                    audioRequest.getData().length == 0 ? true : false;
            if (emptyAudio) {
                Logger.info(TAG, "Empty audio, return;");
                listener.onSegment(audioRequest);
                listener.onFinished(audioRequest.getTaskId());
                return;
            }
            // Segments of 324 bytes or fewer are dropped: only onFinished is sent, with no segment
            // and no error.
            final boolean invalidAudio = audioRequest.getData().length <= 324 ? true : false;
            if (invalidAudio) {
                Logger.info(TAG, "invalidAudio, return;");
                listener.onFinished(audioRequest.getTaskId());
                return;
            }
            // MediaExtractor.setDataSource with a MediaDataSource exists only from API 23, so only
            // there can the format be read from the data itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                MediaExtractor extractor = new MediaExtractor();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        extractor.setDataSource(new AudioSegmentDataSource(audioRequest));
                    } catch (IOException e) {
                        extractor = null;
                    }
                }

                if (extractor == null) {
                    listener.onError(audioRequest.getTaskId(), 203,
                            "Audio decode error: setDataSource err.");
                    listener.onFinished(audioRequest.getTaskId());
                    return;
                }

                MediaFormat mediaFormat = null;
                int mediaIndex;
                // Takes the first track whose MIME type starts with "audio/" and selects it, so
                // the extractor returns samples of that track only.
                for (mediaIndex = 0; mediaIndex < extractor.getTrackCount(); mediaIndex++) {
                    MediaFormat trackFormat = extractor.getTrackFormat(mediaIndex);
                    String mineType = trackFormat.getString(MediaFormat.KEY_MIME);
                    if (mineType.startsWith("audio/")) {
                        extractor.selectTrack(mediaIndex);
                        mediaFormat = trackFormat;
                        break;
                    }
                }
                if (mediaFormat == null) {
                    extractor.release();
                    listener.onError(audioRequest.getTaskId(), 203,
                            "Audio decode error: MediaFormat err.");
                    listener.onFinished(audioRequest.getTaskId());
                    return;
                }
                MediaCodec codec = createDecoder(mediaFormat);

                if (codec == null) {
                    extractor.release();
                    listener.onError(audioRequest.getTaskId(), 203,
                            "Audio decode error: createDecoder err.");
                    listener.onFinished(audioRequest.getTaskId());
                    return;
                }

                // decodeAudio has already stopped and released the codec and extractor and sent
                // onFinished, so only the error is reported here, arriving after onFinished.
                if (!decodeAudio(true, codec, extractor)) {
                    listener.onError(audioRequest.getTaskId(), 203,
                            "Audio decode error: createDecoder err.");
                }
            } else {
                // Below API 23 the data is assumed to be MPEG audio at 16000 Hz, mono, 64000
                // bit/s.
                MediaFormat defaultFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, 16000, 1);
                defaultFormat.setLong(MediaFormat.KEY_BIT_RATE, 64000L);
                MediaCodec codec = createDecoder(defaultFormat);
                if (codec == null) {
                    listener.onError(audioRequest.getTaskId(), 203,
                            "Audio decode error: createDecoder err.");
                    listener.onFinished(audioRequest.getTaskId());
                    return;
                }

                if (!decodeAudio(false, codec, null)) {
                    listener.onError(audioRequest.getTaskId(), 203,
                            "Audio decode error: createDecoder err.");
                }
            }
        }
    }

    /**
     * Fills inputBuffer from inputStream until the buffer is full or the stream ends. It then
     * moves at most 1620 bytes into the codec buffer and returns that count. It returns -1 when
     * nothing is buffered, which the caller turns into end of stream.
     */
    private int readSampleData(ByteBuffer buffer) {
        while (true) {
            if (inputBuffer == null) {
                Logger.debug(TAG, "readSampleData mByteBuffer is null");
                break;
            }
            int tmpNeedRead = inputBuffer.remaining();
            if (tmpNeedRead == 0) {
                break;
            }

            byte[] tmpBuf = new byte[tmpNeedRead];
            int readBytes = 0;
            try {
                readBytes = inputStream.read(tmpBuf);
            } catch (IOException e) {
                Logger.error(TAG, TextBuilder.create("read byte array input stream exception").append(e.getMessage()).toString());
            }
            Logger.debug(TAG, "readSampleData read from stream " + readBytes);
            // A read of -1 means the segment data is used up, and the loop then stops with a
            // partly filled buffer.
            if (readBytes > 0) {
                inputBuffer.put(tmpBuf, 0, readBytes);
            } else if (readBytes == -1) {
                break;
            }
        }

        if (inputBuffer == null) {
            Logger.debug(TAG, "mByteBuffer is null");
            return -1;
        }

        if (inputBuffer.position() == 0) {
            return -1;
        }
        Logger.debug(TAG, TextBuilder.create("readSampleData outBuffer.remaining()=").append(buffer.remaining()).toString());
        int willRead = 1620;
        // After the fill loop, capacity minus remaining equals the number of buffered bytes.
        // Example: a full 4096-byte buffer gives 1620, while 700 bytes left at stream end give
        // 700.
        if (willRead > inputBuffer.capacity() - inputBuffer.remaining()) {
            willRead = inputBuffer.capacity() - inputBuffer.remaining();
        }
        byte[] outBytes = new byte[willRead];
        TextBuilder.create("outBytes.length=").append(outBytes.length).toString();
        ((Buffer) inputBuffer).flip(); // make buffer ready for read
        // flip makes the buffered bytes readable from index 0. compact then moves the unread rest
        // to the front and restores write mode, so the next call keeps appending. Example: with
        // 4096 buffered and 1620 taken, 2476 remain at the front.
        inputBuffer.get(outBytes);
        // The codec input buffer must have at least willRead bytes remaining, or put throws
        // BufferOverflowException.
        buffer.put(outBytes);
        inputBuffer.compact();
        return outBytes.length;
    }

    /**
     * Creates, configures and starts a decoder for the format's MIME type with no output surface.
     * It returns null only when creation throws IOException; other exceptions from configure or
     * start propagate.
     */
    private MediaCodec createDecoder(MediaFormat mediaFormat) {
        String mineType = mediaFormat.getString(MediaFormat.KEY_MIME);
        MediaCodec codec;
        try {
            codec = MediaCodec.createDecoderByType(mineType);
            codec.configure(mediaFormat, null, null, 0);
            codec.start();
        } catch (IOException e) {
            return null;
        }
        return codec;
    }

    /**
     * Runs the MediaCodec loop until an output buffer carries the end-of-stream flag. Each pass
     * queues at most one input buffer and drains at most one output buffer, each wait lasting up
     * to 5000 microseconds. Returns false on IllegalStateException, and true otherwise, including
     * after cancellation.
     */
    private boolean decodeAudio(boolean isSdk23, MediaCodec codec, MediaExtractor extractor) {
        boolean finished = false;
        boolean inputEnd = false;
        Logger.info(TAG, "A segment of audio starts to be decoded.");
        ByteBuffer[] codecInputBuffers = codec.getInputBuffers();
        ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();

        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        try {
            while (!finished) {
                try {
                    if (!inputEnd) {
                        // Input comes from the extractor when isSdk23 is true, otherwise from
                        // readSampleData. A negative size queues an empty end-of-stream buffer,
                        // and no more input is read.
                        int inputBufferIndex = codec.dequeueInputBuffer(5000);
                        if (inputBufferIndex >= 0) {
                            ByteBuffer inputBuffer = codecInputBuffers[inputBufferIndex];
                            int sampleSize = isSdk23 ? extractor.readSampleData(inputBuffer, 0) : readSampleData(inputBuffer);
                            if (sampleSize < 0) {
                                codec.queueInputBuffer(inputBufferIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputEnd = true;
                            } else {
                                if (isSdk23) {
                                    // The extractor supplies real presentation times, while the
                                    // raw path has none and passes -1.
                                    codec.queueInputBuffer(inputBufferIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                                    extractor.advance();
                                } else {
                                    codec.queueInputBuffer(inputBufferIndex, 0, sampleSize, -1L, 0);
                                }
                            }
                        }
                    }
                    int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 5000);
                    if (outputBufferIndex >= 0) {
                        // Codec-config output holds no audio, so it is released and the pass ends
                        // without checking the end-of-stream flag.
                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            codec.releaseOutputBuffer(outputBufferIndex, false);
                            continue;
                        }

                        if (bufferInfo.size != 0) {
                            // Copies exactly the valid region, from offset to offset plus size,
                            // into a new array, since the codec reuses its buffers after release.
                            ByteBuffer outputBuffer = codecOutputBuffers[outputBufferIndex];
                            ((Buffer) outputBuffer).position(bufferInfo.offset);
                            ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                            byte[] outData = new byte[bufferInfo.size];
                            outputBuffer.get(outData);
                            if (!cancelled) {
                                // Each decoded chunk is sent as a new segment of type 2 that
                                // carries the request's details through setRequest.
                                listener.onSegment(new AudioSegment.Builder()
                                        .setRequest(audioRequest)
                                        .setData(outData).setType(2)
                                        .build());
                            } else {
                                // On cancel the loop is left before this buffer is released, and
                                // the finally block then stops and releases the codec.
                                break;
                            }
                        }
                        codec.releaseOutputBuffer(outputBufferIndex, false);

                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            finished = true;
                        }

                    } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        // With the buffer-array API, the cached output array must be refreshed, or
                        // later indices would point into the old array.
                        codecOutputBuffers = codec.getOutputBuffers();
                    } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        codec.getOutputFormat();
                    }
                } catch (IllegalStateException e) {
                    Logger.error(TAG, "startDecode gets an exception: "
                            + e.getMessage());
                    return false;
                }
            }
        } finally {
            // Release the codec and the extractor on every way out of the decode loop
            try {
                // Runs on normal end, on cancel and on IllegalStateException alike, so each
                // decodeAudio call sends onFinished exactly once.
                codec.stop();
                codec.release();
            } catch (IllegalStateException e) {
                Logger.error(TAG, TextBuilder.create("codec stop exception: ").append(e.getMessage()).toString());
            }
            if (isSdk23) {
                // The extractor exists only on the API 23 path and is null otherwise.
                extractor.release();
            }
            listener.onFinished(audioRequest.getTaskId());
        }
        return true;
    }

}
