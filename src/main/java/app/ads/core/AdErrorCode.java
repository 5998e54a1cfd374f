package app.ads.core;

/**
 * Errors handed to the app's listener. The message may be replaced by the loader with the detail
 * of the failure it reports.
 */
public enum AdErrorCode {
    ERROR_SIGMOB_REQUEST(600100, "request error"),
    ERROR_SIGMOB_PLACEMNT_ID_IS_EMPTY(600101, "placement id is empty"),
    ERROR_SIGMOB_NOT_INIT(600102, "sdk not initialized"),
    ERROR_SIGMOB_AD_PLAY(600103, "ad play error"),
    ERROR_SIGMOB_NOT_READY(600104, "ad not ready"),
    ERROR_SIGMOB_GDPR_DENIED(600105, "gdpr consent denied"),
    RTB_SIG_DSP_NO_ADS_ERROR(200000, "no ads");

    private final int errorCode;
    private String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The constant with this code, or null when none has it.
     */
    public static AdErrorCode fromCode(int errorCode) {
        for (AdErrorCode code : values()) {
            if (code.errorCode == errorCode) {
                return code;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name() + "{code=" + errorCode + ", message=" + message + "}";
    }
}
