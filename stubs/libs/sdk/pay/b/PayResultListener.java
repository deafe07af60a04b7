// Stand-in for the bundled H5 pay SDK's PayResultListener (the SDK's parts that the tree lacks):
// the type a payment's listener has; the stand-in never reports a payment, so it has no callbacks.
package sdk.pay.b;

public interface PayResultListener
{
}
