/*
 * View click listener that sends every click to PayExcessiveActivity.b with false, whichever view
 * was clicked.
 */
package sdk.pay;

import android.view.View;

/**
 * 点击监听器，调用 PayExcessiveActivity.b(false)
 */
class ExcessiveButtonListener implements android.view.View.OnClickListener
{
    ExcessiveButtonListener(PayExcessiveActivity activity)
    {
        this.activity = activity;
    }
    
    public void onClick(View v)
    {
        activity.b(false);
    }
    
    final PayExcessiveActivity activity;
}
