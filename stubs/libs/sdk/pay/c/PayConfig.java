// Stand-in for the bundled H5 pay SDK's PayConfig (the SDK's parts that the tree lacks): the pay
// handlers' settings; the stand-in has none.
package sdk.pay.c;

public class PayConfig
{
}
