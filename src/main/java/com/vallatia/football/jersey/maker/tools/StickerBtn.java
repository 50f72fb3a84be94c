package com.vallatia.football.jersey.maker.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer over the jersey design that holds stickers. It draws nothing of its own.
 */
public class StickerBtn extends FrameLayout {

    public StickerBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
