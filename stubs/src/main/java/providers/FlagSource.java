// Stand-in for play-services-measurement's flag supplier (zza() = get()).
package providers;

public interface FlagSource {
    Object zza();
}
