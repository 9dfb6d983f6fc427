// Stand-in for datatransport's Priority enum.
package app.transport;

public enum TransportPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
