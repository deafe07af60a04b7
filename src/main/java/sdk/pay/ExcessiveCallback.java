/*
 * Result listener tied to a PayExcessiveActivity that only stores the activity and the cancelable
 * flag it was built with.
 */
package sdk.pay;

import sdk.pay.b.PayResultListener;

/**
 * PayExcessiveActivity 的结果回调
 */
class ExcessiveCallback implements PayResultListener
{
    ExcessiveCallback(PayExcessiveActivity activity, boolean cancelable)
    {
        this.activity = activity;
        this.cancelable = cancelable;
    }
    
    final PayExcessiveActivity activity;
    final boolean cancelable;
}
