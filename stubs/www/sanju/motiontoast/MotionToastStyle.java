// Stand-in for MotionToast's toast styles, which are not served here.
package www.sanju.motiontoast;

public enum MotionToastStyle {
    SUCCESS
}
