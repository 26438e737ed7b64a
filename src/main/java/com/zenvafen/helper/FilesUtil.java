/*
 * Static helpers for app files. getFile places a file under a folder it creates, and getFileName
 * builds a safe name from an id and a hash of a text. createWavFileRx writes raw audio behind a
 * 44-byte WAV header, and convertWavToMp3 hands a WAV file to the sound library's converter on the
 * io scheduler. The header is filled by writeString, writeInt and writeShort, which write
 * little-endian apart from the ASCII tags.
 */
package com.zenvafen.helper;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.sellevex.sound.converter.FilesSoundUtils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Files the app writes under its own files folder (speech audio, shared files).
 */
public final class FilesUtil {

    private FilesUtil() {
    }

    /**
     * The file fileName in the folder dirPath; a relative dirPath lies under the app's files folder.
     * The folder is created.
     */
    public static File getFile(Context context, String dirPath, String fileName) {
        File dir = new File(dirPath);
        // An absolute path is used as it is, while a relative one such as "audio" becomes the
        // folder audio inside getFilesDir().
        if (!dir.isAbsolute()) {
            dir = new File(context.getFilesDir(), dirPath);
        }
        // The result of mkdirs is ignored, so the File is returned even if the folder could not be
        // made; the file itself is never created here.
        dir.mkdirs();
        return new File(dir, fileName);
    }

    /**
     * A file name made from an id (or time) and a text (or language code), without characters a
     * file name can't hold; mp3 adds the ".mp3" extension.
     */
    public static String getFileName(Object id, String text, boolean mp3) {
        // The text enters only through its hashCode in hex, so different texts can share a name.
        // For example, id 12 with text "hi" (hash 3329) gives "12_d01", and a null text gives
        // "12_". A negative hash prints as eight hex digits.
        String name = (id + "_" + (text == null ? "" : Integer.toHexString(text.hashCode()))).replaceAll("[^A-Za-z0-9_-]", "_");
        return mp3 ? name + ".mp3" : name;
    }

    /**
     * Writes 16-bit PCM audio as a WAV file.
     */
    public static Single<File> createWavFileRx(File file, byte[] audio, int sampleRate, int channels, int bitsPerSample) {
        // Nothing is written until subscription, and the write runs on the subscriber's scheduler;
        // an IOException reaches onError.
        return Single.fromCallable(() -> {
            writeWav(file, audio, sampleRate, channels, bitsPerSample);
            return file;
        });
    }

    private static void writeWav(File file, byte[] audio, int sampleRate, int channels, int bitsPerSample) throws IOException {
        // Bytes of audio per second; for example, 16000 Hz, 1 channel and 16 bits give 32000.
        int byteRate = sampleRate * channels * bitsPerSample / 8;
        byte[] header = new byte[44];
        writeString(header, 0, "RIFF");
        // The RIFF size counts everything after these first 8 bytes: the remaining 36 header bytes
        // plus the data.
        writeInt(header, 4, 36 + audio.length);
        writeString(header, 8, "WAVE");
        writeString(header, 12, "fmt ");
        // 16 is the length of the fmt chunk for PCM, and 1 is the PCM format code.
        writeInt(header, 16, 16);
        writeShort(header, 20, 1);
        writeShort(header, 22, channels);
        writeInt(header, 24, sampleRate);
        writeInt(header, 28, byteRate);
        // Block align is the number of bytes per sample frame; for example, 2 channels of 16 bits
        // give 4.
        writeShort(header, 32, channels * bitsPerSample / 8);
        writeShort(header, 34, bitsPerSample);
        writeString(header, 36, "data");
        writeInt(header, 40, audio.length);
        // try-with-resources closes the stream even if a write fails, and an existing file is
        // overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header);
            out.write(audio);
        }
    }

    private static void writeString(byte[] buffer, int offset, String value) {
        for (int i = 0; i < value.length(); i++) {
            // Each char is cast to one byte, which is correct for the ASCII chunk tags passed
            // here.
            buffer[offset + i] = (byte) value.charAt(i);
        }
    }

    private static void writeInt(byte[] buffer, int offset, int value) {
        // Writes little-endian, lowest byte first, as WAV requires; for example, 32000 (0x7D00) is
        // written as 00 7D 00 00.
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >> 8);
        buffer[offset + 2] = (byte) (value >> 16);
        buffer[offset + 3] = (byte) (value >> 24);
    }

    /**
     * Converts a WAV file to MP3 on a background thread and hands the MP3, or the error, to the
     * callbacks.
     */
    public static void convertWavToMp3(File wav, Consumer<File> onSuccess, Consumer<Throwable> onError) {
        // The callbacks run on the io thread, not the caller's, because no observeOn is applied.
        // The subscription is not returned, so the caller cannot cancel it.
        FilesSoundUtils.INSTANCE.convertWavToMp3Rx(wav)
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
    }

    private static void writeShort(byte[] buffer, int offset, int value) {
        // Keeps only the low 16 bits of value; for example, 16 is written as 10 00.
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >> 8);
    }
}
