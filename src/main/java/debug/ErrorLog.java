package debug;

import app.util.AppUtils;
import errors.ErrorInfo;

/** The name some listeners use for AppUtils.logError. */
public class ErrorLog {
    public static void log(ErrorInfo error, StringBuilder message, String tag) {
        AppUtils.logError(error, message, tag);
    }
}
