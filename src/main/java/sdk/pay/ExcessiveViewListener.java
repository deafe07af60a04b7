/*
 * View click listener that calls PayExcessiveActivity.b with false on any click, the same action
 * as ExcessiveButtonListener.
 */
package sdk.pay;

import android.view.View;

/**
 * view的监听器，用于定义点击后的动作
 */
class ExcessiveViewListener implements android.view.View.OnClickListener
{
    ExcessiveViewListener(PayExcessiveActivity activity)
    {
        this.activity = activity;
    }
    
    public void onClick(View v)
    {
        activity.b(false);
    }
    
    final PayExcessiveActivity activity;
}
