// Stand-in for the measurement consent source level (where a consent setting came from), each with
// the one-character code UrlBuilder writes and parses.
package app.policy;

public enum PriorityLevel {
    UNSET('-'), TCF('t'), MANIFEST('m'), API('a'), INITIALIZATION('i');

    public final char code;

    PriorityLevel(char code) { this.code = code; }
}
