// Stand-in for MotionToast, which is not served here: an ordinary Toast with the title and the
// message, at the given gravity.
package www.sanju.motiontoast;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.Toast;

public class MotionToast {
    public static final int GRAVITY_BOTTOM = 80;
    public static final long LONG_DURATION = 4000L;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void darkToast(Activity context, String title, String message, MotionToastStyle style,
                              int position, long duration, Typeface font) {
            Toast toast = Toast.makeText(context, title + "\n" + message,
                    duration >= LONG_DURATION ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(position, 0, 0);
            toast.show();
        }
    }
}
