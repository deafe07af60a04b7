/*
 * Final concrete subclass of PayHandlerBase that adds dispatchPayment and implements the abstract
 * a.
 */
package sdk.pay;

import sdk.pay.b.PayResultListener;

final class PayHandlerImpl extends PayHandlerBase
{
    public void dispatchPayment(PayResultListener paymentTarget)
    {
        throw null;
    }

    @Override
    public void a()
    {
        throw null;
    }

}
