/*
 * Runnable posted to the UI thread that shows the activity's existing progress dialog, or creates
 * one and stores it back on the activity.
 */
package sdk.pay;

import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * 展示"正在支付..."对话框
 */
class ShowProgressRunnable implements Runnable
{
    ShowProgressRunnable(PayWebViewActivity activity)
    {
        this.activity = activity;
    }
    
    public void run()
    {
        Dialog dialog = activity.progressDialog;
        if (dialog != null)
        {
            dialog.show();
        }
        else
        {
            // The user can cancel it, and it has no cancel listener.
            activity.progressDialog = ProgressDialog.show(activity,
                    "", "正在支付...", false, true, null);
        }
    }
    
    final PayWebViewActivity activity;
}
