// Stand-in for the bundled H5 pay SDK's PayHandler (the SDK's parts that the tree lacks): the type
// of the SDK's pay handlers.
package sdk.pay.b;

public interface PayHandler
{
}
