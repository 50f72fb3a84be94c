// Stand-in for the ImageZoom library's view, which is not served here: a plain ImageView.
package br.com.felix.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageZoom extends ImageView {
    public ImageZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
