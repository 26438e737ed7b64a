// Stand-in for ML Kit text recognition, which the registry does not serve and whose models run on
// a device: written from the project's callers, only the members they use. The recognizer reads
// the text that the picture carries as QR codes (one block per code, one line per text line),
// found with ZXing, so its result is still computed from the picture it is handed.
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
