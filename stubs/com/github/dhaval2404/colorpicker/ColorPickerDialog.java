// Stand-in for the colour picker library's dialog, which is not served here: a row of square
// swatches, the default colour first; a tap hands the colour and its "#RRGGBB" hex to the
// listener.
package com.github.dhaval2404.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;

public class ColorPickerDialog {
    public static class Builder {
        private final Context context;
        private String title;
        private int defaultColor = Color.BLACK;
        private ColorListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The shape is ignored here, so swatches are always plain squares, unlike the library,
         * which draws them in the chosen shape.
         */
        public Builder setColorShape(ColorShape shape) {
            return this;
        }

        public Builder setDefaultColor(int colorRes) {
            defaultColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setColorListener(ColorListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            int[] colors = {defaultColor, Color.BLACK, Color.WHITE, Color.RED, Color.GREEN,
                    Color.BLUE, Color.YELLOW};
            LinearLayout row = new LinearLayout(context);
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(row).create();
            int side = (int) (40 * context.getResources().getDisplayMetrics().density);
            for (int color : colors) {
                View swatch = new View(context);
                swatch.setBackgroundColor(color);
                swatch.setOnClickListener(v -> {
                    listener.onColorSelected(color, String.format("#%06X", 0xFFFFFF & color));
                    dialog.dismiss();
                });
                row.addView(swatch, new LinearLayout.LayoutParams(side, side));
            }
            dialog.show();
        }
    }
}
