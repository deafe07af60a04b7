/*
 * Runnable posted to the UI thread that hides the activity's progress dialog, and skips the call
 * when there is no dialog or it is already hidden.
 */
package sdk.pay;

import android.app.Dialog;

/**
 * 关闭加载中的dialog
 */
class DismissDialogRunnable implements Runnable
{
    DismissDialogRunnable(PayWebViewActivity activity)
    {
        this.activity = activity;
    }
    
    public void run()
    {
        android.app.Dialog dialog = activity.progressDialog;
        if (dialog != null && dialog.isShowing())
            activity.progressDialog.dismiss();
    }
    
    final PayWebViewActivity activity;
}
