/*
 * Ties each advice kind to a string resource id, so callers can pass an int around and turn it
 * back into a constant with getAdviceType.
 */
package com.sellevex.translateconnect.app.views;

import com.sellevex.translateconnect.R;

public enum AdviceType {
    UNDEFINED(-1),
    LOW_CREDIT(R.string.v2v_low_credit_advice),
    AUTOMIC_IS_FOR_PREMIUM(R.string.v2v_automic_for_premium_only),
    REACH_CREDIT_LIMIT(R.string.v2v_reach_credit_advice);

    private int value;

    AdviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose id matches. Any id with
     * no match, including -1, yields UNDEFINED.
     */
    public static AdviceType getAdviceType(int value){
        for(AdviceType adviceType : AdviceType.values()){
            if(adviceType.value == value){
                return adviceType;
            }
        }
        return AdviceType.UNDEFINED;
    }
}
