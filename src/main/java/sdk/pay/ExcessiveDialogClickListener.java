/*
 * Dialog button listener that calls PayExcessiveActivity.b with false whatever button was pressed;
 * it behaves the same as ExcessiveDialogCancelListener.
 */
package sdk.pay;

import android.content.DialogInterface;

/**
 * 对话框点击监听器，调用 PayExcessiveActivity.b(false)
 */
class ExcessiveDialogClickListener implements android.content.DialogInterface.OnClickListener
{
    ExcessiveDialogClickListener(PayExcessiveActivity activity)
    {
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which)
    {
        activity.b(false);
    }
    
    final PayExcessiveActivity activity;
}
