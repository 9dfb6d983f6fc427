// Stand-in for the error half of Fast Android Networking's JSONObjectRequestListener (library not served here).
package errors;

public interface ErrorListener {
    void onError(ErrorInfo error);
}
