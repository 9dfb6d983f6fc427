// Stand-in for firestore proto Value: plain, only the members app.data.Dispatcher uses.
package proto;

/**
 * Every getter gives null, zero or false; generated protobuf message and string getters never give
 * null.
 */
public class ProtoValue {
    public proto.ArrayValue getArrayValue() { return null; }
    public boolean getBooleanValue() { return false; }
    public com.google.protobuf.ByteString getBytesValue() { return null; }
    public double getDoubleValue() { return 0; }
    public proto.ProtoValue.GeoRef getGeoPointValue() { return null; }
    public long getIntegerValue() { return 0; }
    public proto.ProtoValue.MapRef getMapValue() { return null; }
    public String getReferenceValue() { return null; }
    public String getStringValue() { return null; }
    public com.google.protobuf.A0_2 getTimestampValue() { return null; }
    public Object getValueTypeCase() { return null; }
    public static class GeoRef {
        public double getLatitude() { return 0; }
        public double getLongitude() { return 0; }
    }
    public static class MapRef {
        public java.util.Map getFields() { return null; }
        public java.util.Map getFieldsMap() { return null; }
    }
}
