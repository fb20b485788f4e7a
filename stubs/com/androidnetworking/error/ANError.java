// Stand-in for Fast Android Networking's ANError (the library is not served here): the error a
// request of the Rx2AndroidNetworking stand-in ends with.
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;

    /** An HTTP answer outside 2xx: its status code and body. */
    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode + ": " + errorBody);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    /** No answer, or an answer that could not be parsed. */
    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
