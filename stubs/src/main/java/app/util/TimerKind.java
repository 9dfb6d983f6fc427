// Stand-in for Firestore's AsyncQueue.TimerId: plain.
package app.util;

public enum TimerKind { LISTEN_STREAM_IDLE, WRITE_STREAM_IDLE, ONLINE_STATE_TIMEOUT, GARBAGE_COLLECTION, INDEX_BACKFILL }
