/*
 * Maps each dialog look to the int stored for it and back again, scanning the constants for the
 * reverse lookup.
 */
package com.zenvafen.dialogs;

/**
 * The look of a CustomDialog; each style has its own layout. The int value is what the dialog's
 * arguments keep, and an unknown value reads back as UNDEFINED.
 */
public enum DialogStyle {
    UNDEFINED(0),
    PRIRIDEX(1),
    TRANSLATE_VOICE(2),
    OFFIWIZ(3);

    private final int value;

    DialogStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * values() copies the constant array on every call, so each lookup costs a copy of four
     * entries and a linear scan.
     */
    public static DialogStyle getDialogStyle(int value) {
        for (DialogStyle style : values()) {
            if (style.value == value) return style;
        }
        return UNDEFINED;
    }
}
