// Stand-in for Firebase App Check internals: plain, only the members MultiModeHandler uses.
package errors;

public class AppCheckError extends shared.ServiceException {
}
