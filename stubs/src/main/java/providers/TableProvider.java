// Stand-in for a library name-lookup interface FlagProvider implements.
package providers;

public interface TableProvider {
    String resolveName(String module, String type);
}
