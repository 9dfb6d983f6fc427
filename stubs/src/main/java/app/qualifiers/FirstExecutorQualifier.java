// Stand-in for a Firebase executor qualifier annotation (Background/Blocking/Lightweight/UiThread).
package app.qualifiers;

public @interface FirstExecutorQualifier {
}
