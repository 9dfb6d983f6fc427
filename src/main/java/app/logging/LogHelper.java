package app.logging;

/** The name some listeners use for AppUtils.logError. */
public abstract class LogHelper extends app.util.AppUtils {
}
