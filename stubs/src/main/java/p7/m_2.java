// Stand-in for gRPC's ConnectivityState: plain.
package p7;

public enum m_2 { CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN }
