// Stand-in for the measurement consent type key (ad / analytics storage): plain, as UrlBuilder uses it.
package app.policy;

public enum PriorityKey {
    AD_STORAGE, ANALYTICS_STORAGE
}
