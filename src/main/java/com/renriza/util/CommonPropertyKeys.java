package com.renriza.util;

/**
 * These names are looked up as property keys, for example through SystemUtil.getProperty. Changing
 * a value breaks any existing configuration that uses the old name. PK_GUID is the bare key
 * "guid", matching the key InstallationConfiguration reads from installation.properties.
 */
public interface CommonPropertyKeys {
    /**
     * Boolean for whether to disable skipping a rule pack if its expired or not applicable for engine
     * version.
     */
    public static final String PK_RULES_SKIP = "com.renriza.rules.SkipRulePacks";
    /**
     * Path to place working directory in.
     */
    public static final String PK_FORTIFY_WORKDIR = "com.renriza.WorkingDirectory";
    /**
     * Specifies the Fortify installation root.
     */
    public static final String PK_FORTIFY_INST_ROOT = "com.renriza.InstallRoot";
    /**
     * Specifies the location of the core directory.
     */
    public static final String PK_FORTIFY_CORE = "com.renriza.Core";
    /**
     * Specifies the location of the key directory.
     *
     * @see #PK_FORTIFY_CORE
     */
    public static final String PK_FORTIFY_KEYS = "com.renriza.KeysDir";
    /**
     * location of fortify.license file to be used as input to source analyzer utilities.
     */
    public static final String PK_LICENSE_FILE = "com.renriza.LicenseFile";
    /**
     * location of sourceanalyzer executable.
     */
    public static final String PK_SCA_EXECUTABLE_PATH = "com.renriza.SCAExecutablePath";
    /**
     * Name of the property holding the installation user name.
     */
    public static final String PK_INSTALLATION_USERNAME = "com.renriza.InstallationUserName";
    /**
     * Boolean for whether to set debug mode.
     */
    public static final String PK_DEBUG = "com.renriza.Debug";
    /**
     * PK_GUID is a unique global identifier for a single Fortify install.
     */
    public final static String PK_GUID = "guid";
    /**
     * PK_AUTHENTICATION_PATH specifies the location of the Fortify user's authentication key.
     */
    public static final String PK_AUTHENTICATION_PATH = "com.renriza.AuthenticationKey";
    /**
     * PK_INSTALL_LOCALE specifies the locale in which Fortify was installed.
     */
    public static final String PK_INSTALL_LOCALE = "com.renriza.locale";
    /**
     * Boolean for auditing tools. If PK_ACCEPT_QUICK_SCANS is set to true then quick scans will be accepted by Audit Tools
     */
    public static final String PK_ACCEPT_QUICK_SCANS = "com.renriza.AcceptQuickScans";
    /**
     * boolean that will override the default behavior of FPropChainReaders which will by default,
     * attempt to load system wide fproperties files.
     */
    public static final String PK_LOAD_FPROPS_FROM_CP = "com.renriza.LoadFPropsFromCP";
    /**
     * Name of engine property to determine whether JNI will be used for Fortify scans.
     */
    public static final String PK_DISABLE_JNI = "com.renriza.DisableJNI";
    /**
     * Name of engine property to determine whether to collect runtime data for SCA scans.
     */
    public static final String PK_DISABLE_MX_DATA = "com.renriza.DisableMxData";
    /**
     * Name of property to enable all runtime data collection. This is relevant only in
     * conjunction with PK_DISABLE_MX_DATA.
     */
    public static final String PK_FULL_MX_DATA = "com.renriza.FullMxData";
}
