/*
 * Holds the answer of the wallet check: success says the call worked, valid says whether the
 * address passed.
 */
package com.pelmenex.data_link.wallet;

/**
 * Whether a wallet address is valid.
 */
public class WalletVerifyResponse {
    private Boolean success;
    private Boolean valid;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }
}
