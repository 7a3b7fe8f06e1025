// Stand-in for the support library's ActivityCompat, of which only the permission callback is used.
package b.h.a;

public class b_2 {
    public interface a_2 {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
