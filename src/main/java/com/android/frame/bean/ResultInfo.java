package com.android.frame.bean;

/**
 * Reply envelope: status "1" success, "0" error, "-1" logged out; show_data is kept as its raw
 * JSON text ("[]" when empty, the bare text of a scalar such as an id).
 */
public class ResultInfo {

    private String status;
    private String message;
    private String show_data;

    /**
     * Status is compared as text. Null means the reply had none, which HttpUtils treats as a parse
     * failure.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Callers parse this raw text again for their own data.
     */
    public String getShow_data() {
        return show_data;
    }

    public void setShow_data(String show_data) {
        this.show_data = show_data;
    }
}
