// Stand-in for the bundled H5 pay SDK's PayTarget (the SDK's parts that the tree lacks): holds
// CloseCallback, which the SDK calls once a pay link has been handled.
package sdk.pay.a;

public interface PayTarget
{
    /**
     * 支付链接处理完后调用
     */
    interface CloseCallback
    {
        void b();
    }
}
