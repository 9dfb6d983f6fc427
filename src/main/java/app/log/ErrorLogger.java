package app.log;

/** The name some listeners use for AppUtils.logError. */
public abstract class ErrorLogger extends app.util.AppUtils {
}
