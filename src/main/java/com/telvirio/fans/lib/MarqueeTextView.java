/*
 * TextView that always reports itself focused, so a marquee ellipsize set on it keeps scrolling
 * without the view holding focus.
 */
package com.telvirio.fans.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        // TextView runs its marquee only while it is focused or selected, and returning true meets
        // that condition.
        return true;
    }
}
