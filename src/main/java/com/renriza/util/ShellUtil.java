/*
 * Looks up the local application data folder through a native library chosen by JVM architecture.
 * Each call to getLocalAppdataPath builds a new instance whose constructor tries to load the
 * library, then calls the native method only if that load succeeded, returning null otherwise or
 * on any thrown error.
 */
package com.renriza.util;

import com.renriza.messaging.MessageManager;

/**
 * Common shell(32/64 bit) actions that can be called through a native library.
 */
public final class ShellUtil
{
    private boolean jniLoaded = false;

    static String dllName = "ShellUtil32.dll"; //$NON-NLS-1$
    static
    {
        // An os.arch such as "amd64" contains "64" and selects the 64-bit library; any other value
        // keeps the 32-bit name.
        if (System.getProperty("os.arch").contains("64")) dllName = "ShellUtil64.dll"; //$NON-NLS-2$
    }

    private ShellUtil()
    {
        // Loads only on Windows, and only unless the system property com.renriza.DisableJNI is
        // "true".
        if (SystemUtil.isWindows() && !Boolean.getBoolean(CommonPropertyKeys.PK_DISABLE_JNI))
        {
            try
            {
                System.load(SystemUtil.getProperty(CommonPropertyKeys.PK_FORTIFY_CORE)
                        + "/lib/" + dllName); //$NON-NLS-1$
                // Set only after System.load returns, so a failed load leaves the native method
                // uncalled.
                jniLoaded = true;
            }
            catch (UnsatisfiedLinkError ule)
            {
                MessageManager.warn_internal("Unable to load library "
                        + dllName, ule);
            }
            catch (SecurityException se)
            {
                MessageManager.warn_internal("Unable to load library "
                        + dllName, se);
            }
        }
    }

    public static String getLocalAppdataPath()
    {
        try
        {
            ShellUtil su = new ShellUtil();
            // Null whenever the load was skipped or failed.
            return (su.jniLoaded ? su.jniGetLocalAppdataPath() : null);
        }
        catch (Throwable ex)
        {
            MessageManager.log("Error execing " + dllName, ex);
            return null;
        }
    }

    /**
     * Calling this without a loaded library throws UnsatisfiedLinkError, hence the jniLoaded
     * check.
     */
    private native String jniGetLocalAppdataPath();
}
