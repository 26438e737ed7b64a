/*
 * code is a primitive, so a body without it reads as 0 and cannot be told apart from a real 0.
 * coins is a Long and stays null when absent.
 */
package com.sellevex.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of /api/auth/consume-coin: code 0 and the coins left.
 */
public class CoinsRemainResponse {

    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("coins")
    private Long coins;

    public int getCode() {
        return code;
    }

    public Long getCoins() {
        return coins;
    }

}
