/*
 * Maps each advice kind to a string resource id, and back from an id to its kind; UNDEFINED
 * carries -1 instead of a resource.
 */
package com.zenvafen.translateconnect.app.views;

import com.zenvafen.translateconnect.R;

public enum AdviceType {

    UNDEFINED(-1),
    LOW_CREDIT(R.string.v2v_low_credit_advice),
    AUTOMIC_IS_FOR_PREMIUM(R.string.v2v_automic_for_premium_only),
    REACH_CREDIT_LIMIT(R.string.v2v_reach_credit_advice);

    private int value;

    public int getValue() {
        return value;
    }

    private AdviceType(int id) {
        value = id;
    }

    /**
     * Scans the constants in declaration order; an id that matches none, as well as -1, returns
     * UNDEFINED.
     */
    public static AdviceType getAdviceType(int value) {
        for (AdviceType adviceType : values()) {
            if (adviceType.value == value) {
                return adviceType;
            }
        }
        return UNDEFINED;
    }
}
