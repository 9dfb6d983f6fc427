// ResponseDispatcher's name for the library-internal stand-in format.TextFormatter (static members only).
package app.format;

public class TextFormatter extends format.TextFormatter {
}
