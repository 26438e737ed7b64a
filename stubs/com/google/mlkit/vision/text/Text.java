// Stand-in for ML Kit text recognition, which the registry does not serve and whose models run on
// a device: written from the project's callers, only the members they use. The recognizer reads
// the text that the picture carries as QR codes (one block per code, one line per text line),
// found with ZXing, so its result is still computed from the picture it is handed.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public String getText() {
        StringBuilder builder = new StringBuilder();
        for (TextBlock block : textBlocks) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(block.getText());
        }
        return builder.toString();
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public String getText() {
            StringBuilder builder = new StringBuilder();
            for (Line line : lines) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(line.getText());
            }
            return builder.toString();
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;
        private final Rect boundingBox;
        private final float confidence;
        private final String recognizedLanguage;

        Line(String text, Rect boundingBox, float confidence, String recognizedLanguage) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.confidence = confidence;
            this.recognizedLanguage = recognizedLanguage;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        /**
         * The corners come from the axis-aligned box, so a tilted line never gets the tilted
         * outline ML Kit can give.
         */
        public Point[] getCornerPoints() {
            return new Point[] {
                    new Point(boundingBox.left, boundingBox.top),
                    new Point(boundingBox.right, boundingBox.top),
                    new Point(boundingBox.right, boundingBox.bottom),
                    new Point(boundingBox.left, boundingBox.bottom)
            };
        }

        public float getConfidence() {
            return confidence;
        }

        public String getRecognizedLanguage() {
            return recognizedLanguage;
        }
    }

    static List<Line> linesOf(String text, Rect box, float confidence, String language) {
        String[] parts = text.split("\\n");
        List<Line> lines = new ArrayList<>();
        // Each line box is an equal horizontal band of the code's box, not where that line's
        // pixels lie: a 90-pixel-high box with three lines gives 30-pixel bands, the second from
        // top+30 to top+60, and a blank line still takes up its band.
        int height = Math.max(1, box.height() / Math.max(1, parts.length));
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].trim().isEmpty()) {
                continue;
            }
            Rect lineBox = new Rect(box.left, box.top + i * height, box.right, box.top + (i + 1) * height);
            lines.add(new Line(parts[i].trim(), lineBox, confidence, language));
        }
        return lines;
    }
}
