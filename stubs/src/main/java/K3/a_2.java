// Stand-in for play-services-maps CameraUpdate and BitmapDescriptor (R8 merged both): wraps the camera
// target (a CameraPosition, zoom NaN = keep) or the icon (a Bitmap, or a Float hue) in field `a`.
package K3;

public class a_2 {
    public final C3.b_2 a;

    public a_2(C3.b_2 a) {
        this.a = a;
    }
}
