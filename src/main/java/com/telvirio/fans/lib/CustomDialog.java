/*
 * A dialog in the app's custom style that shows a view supplied by the caller, placed by gravity
 * and optionally sized. The constructor stores the options and falls back on defaults where values
 * are missing. onCreate then applies them to the window in this order: gravity and background,
 * content, then width and height if they were given, and finally whether the dialog can be
 * cancelled.
 */
package com.telvirio.fans.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.meltalia.store.R;

public class CustomDialog extends Dialog {
    /**
     * Boxed in the parameter list so a caller can pass "not given". After construction this field
     * is never null.
     */
    private Boolean cancelable;
    private View contentView;
    private Context context;
    private int gravity;
    /**
     * Width and height stay null unless given; a null value leaves that dimension of the window as
     * it is.
     */
    private Integer height;
    private Integer width;

    /**
     * Null arguments keep the defaults: Gravity.BOTTOM, the window's own width and
     * height, and not cancelable.
     */
    public CustomDialog(Context context, View contentView, Integer gravity, Integer width, Integer height, Boolean cancelable) {
        super(context, R.style.dialog_custom);
        this.width = null;
        this.height = null;
        this.cancelable = false;
        this.gravity = Gravity.BOTTOM;
        this.context = context;
        this.contentView = contentView;
        if (gravity != null) {
            this.gravity = gravity;
        }
        if (width != null) {
            this.width = width;
        }
        if (height != null) {
            this.height = height;
        }
        if (cancelable != null) {
            this.cancelable = cancelable;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(this.gravity);
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_loading);
        setContentView(this.contentView);
        // The attributes are read, changed, then written back with setAttributes, which is what
        // passes the new size on to the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (this.width != null) {
            // Values are either pixels or LayoutParams constants; for example, -1 (MATCH_PARENT)
            // fills the available width.
            lp.width = this.width;
        }
        if (this.height != null) {
            lp.height = this.height;
        }
        getWindow().setAttributes(lp);
        // One flag controls both: a touch outside the window and the back key.
        setCanceledOnTouchOutside(this.cancelable);
        setCancelable(this.cancelable);
    }
}
