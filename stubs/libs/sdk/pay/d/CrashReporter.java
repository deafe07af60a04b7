// Stand-in for the bundled H5 pay SDK's CrashReporter (the SDK's parts that the tree lacks): the
// stand-in reports nowhere and only logs the message.
package sdk.pay.d;

public final class CrashReporter
{
    private static final CrashReporter INSTANCE = new CrashReporter();
    
    public static CrashReporter a()
    {
        return INSTANCE;
    }
    
    public void a(String msg)
    {
        Logger.a(msg);
    }
}
