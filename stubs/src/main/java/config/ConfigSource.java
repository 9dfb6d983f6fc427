// Stand-in for Remote Config's ConfigCacheClient (the cached container): plain.
package config;

public class ConfigSource {
    public ConfigContainer container;

    public ConfigContainer getContainer() {
        return container;
    }
}
