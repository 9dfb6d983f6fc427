package app.storage;

/** Length of the file-name prefix OrderComparator (mode 4) compares. */
public final class Limits {
    public static int prefixLength = 8;
}
