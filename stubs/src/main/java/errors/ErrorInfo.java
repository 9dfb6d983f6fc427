// Stand-in for Fast Android Networking's ANError (library not served here): what a failed request hands its listener.
package errors;

public class ErrorInfo extends Exception {
    public int errorCode;
    public String errorBody;
    // "connectionError", "responseFromServerError" or "parseError", as the listeners compare it
    public String errorDetail;

    public ErrorInfo(String errorDetail, int errorCode, String errorBody, Throwable cause) {
        super(errorDetail + (errorCode != 0 ? " " + errorCode : ""), cause);
        this.errorDetail = errorDetail;
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }
}
