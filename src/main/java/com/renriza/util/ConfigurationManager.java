/*
 * Exposes server and proxy settings for two client tools, plus the stored management-client user
 * and key. Server settings come from one FProperties object, loaded from server.properties when
 * the class initializes and replaced by reload(). Rule-pack update settings switch to the
 * management-client values when rp.update.from.manager is true. The user and key are kept
 * encrypted in fmuser.properties under the product config directory, prefixed by the installation
 * GUID from InstallationConfiguration. setMCAuthenticationKey writes "guid+user=key", and
 * getMCUserInfo reads it back and checks the prefix.
 */
package com.renriza.util;

import com.renriza.configuration.properties.FProperties;
import com.renriza.exceptions.FortifyException;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageManager;
import com.renriza.messaging.OpenToolMessageCodes;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ConfigurationManager {
    /**
     * File holding the encrypted management client user and authentication key.
     */
    private static final String FM_AUTHENTICATION_FILE = "/" + "fmuser.properties";

    private static final String SERVER_PROPERTY_FILE = "/server.properties";

    /**
     * Shared by every getter below and package-private, so code in this package can read or
     * replace it.
     */
    static FProperties serverProps = FProperties.loadAllowedPersistedProps(SERVER_PROPERTY_FILE);

    /**
     * Key suffixes: a full key is tool prefix + "." + suffix, for example
     * "rulepackupdate.proxy.port".
     */
    public static final String SERVER_URL_KEY_ENDING = "server";
    public static final String PROXY_SERVER_KEY_ENDING = "proxy.server";
    public static final String PROXY_PORT_KEY_ENDING = "proxy.port";

    public static final String RP_TOOL_KEY = "rulepackupdate";
    public static final String MC_TOOL_KEY = "uploadclient";

    public static final String RP_SERVER_URL_KEY = RP_TOOL_KEY + "." + SERVER_URL_KEY_ENDING;
    public static final String RP_PROXY_SERVER_KEY = RP_TOOL_KEY + "." + PROXY_SERVER_KEY_ENDING;
    public static final String RP_PROXY_PORT_KEY = RP_TOOL_KEY + "." + PROXY_PORT_KEY_ENDING;

    public static final String MC_SERVER_URL_KEY = MC_TOOL_KEY + "." + SERVER_URL_KEY_ENDING;
    public static final String MC_PROXY_SERVER_KEY = MC_TOOL_KEY + "." + PROXY_SERVER_KEY_ENDING;
    public static final String MC_PROXY_PORT_KEY = MC_TOOL_KEY + "." + PROXY_PORT_KEY_ENDING;

    /**
     * Boolean key, and when it is "true" the rule-pack getters return the management-client values
     * instead of their own.
     */
    public static final String RP_UPDATE_FROM_MANAGER = "rp.update.from.manager";

    public static final String MC_DEFAULT_SERVER_URL = "http://localhost:8180/f360";

    public static final String RP_DEFAULT_SERVER_URL = "https://update.renriza.com/d3srv";

    /**
     * getServerURL-style lookups do not use this: usingManagerForFPRUpload reads it with a default
     * of "true".
     */
    public static final String FPR_UPLOAD_TO_MANAGER = "fpr.upload.to.manager";

    // prevent construction
    private ConfigurationManager() {
    }

    /**
     * store management client authenticationKey encoded as guid+user=authenticationKey
     */
    public static void setMCAuthenticationKey(String user, String authenticationKey) {
        // Declared outside the try so the finally block can close them on every exit path.
        ByteArrayInputStream is = null;
        FileOutputStream os = null;
        try {
            String guid = InstallationConfiguration.getGuid();
            // The GUID prefix binds the stored value to this installation: guid "abc", user "bob",
            // key "k1" gives "abcbob=k1".
            String newpass = guid + user + "=" + authenticationKey;
            is = new ByteArrayInputStream(newpass.getBytes("UTF-8"));

            File f = new File(getMCAuthFilePath());
            // Parent directories are created first so that createNewFile and FileOutputStream do
            // not fail on a missing directory.
            FileUtil.mkdirs(f.getParentFile());
            if (!f.exists()) {
                f.createNewFile();
            }
            // Opening with FileOutputStream truncates the file, so an earlier user and key are
            // replaced, not appended.
            os = new FileOutputStream(f);
            CryptoUtil.encryptAndCompress(is, os, null, null);

            // Closed inside the try so a failing close becomes an IOException and is reported;
            // closeAgain in finally covers exits before this line.
            os.close();
        } catch (IOException ex) {
            // Any I/O failure reaches the caller as an unchecked FortifyException carrying the
            // original message.
            throw new FortifyException(new Message(Message.ERROR, ex.getMessage()));
        } finally {
            // A non-null result from FileUtil.close is treated as a close failure and only logged,
            // so it cannot mask the outcome of the try.
            if (FileUtil.close(is) != null) {
                MessageManager.log("setMCAuthenticationKey: Error closing input streams Config");
            }
            FileUtil.closeAgain(os);
        }
    }
    
    /**
     * get management client user and authenticationKey 
     */
    public static String[] getMCUserInfo() {
        InputStream outis = null;
        BufferedReader br = null;
        InputStreamReader isr = null;
        FileInputStream fis = null;
        // Stays {null, null} when the stored line has no '=' separator.
        String[] ret = new String[] {null, null};
        try {
            String fmAuthFile = getMCAuthFilePath();
            File f = new File(fmAuthFile);
            // A missing file is reported as an error rather than returned as empty values.
            if (!f.exists()) {
            	throw new FortifyException(new Message(Message.ERROR, OpenToolMessageCodes.SCC_ERROR_READ_SETTINGS));
            }
            fis = new FileInputStream(f);
            outis = CryptoUtil.decryptCompressed(fis, null);
            isr = new InputStreamReader(outis, "UTF-8");
            br = new BufferedReader(isr);

            // Only the first line is read, matching the single line setMCAuthenticationKey writes.
            String decryptedPass = br.readLine();

            String guid = InstallationConfiguration.getGuid();
            // Rejects an empty file, an installation without a GUID, and content written under a
            // different GUID.
            if ((decryptedPass == null) || (guid == null) || !decryptedPass.startsWith(guid)) {
            	throw new FortifyException(new Message(Message.ERROR, OpenToolMessageCodes.SCC_ERROR_READ_SETTINGS));
            }
            String userAndKey = decryptedPass.substring(guid.length());
            // Splits at the first '=', so the user name cannot contain '=' but the key can:
            // "abcbob=k=1" after the prefix "abc" gives user "bob" and key "k=1".
            int index = userAndKey.indexOf('=');
            if (index != -1) {
            	ret[0] = userAndKey.substring(0,index);
            	ret[1] = userAndKey.substring(index+1);
            }
        } catch (IOException ex) {
        	// The original I/O message is dropped and replaced by the generic read-settings error
        	// code.
        	throw new FortifyException(new Message(Message.ERROR, OpenToolMessageCodes.SCC_ERROR_READ_SETTINGS));
        } finally {
            // Each reader and stream is closed separately, and any failure is only logged so the
            // returned value or thrown exception is kept.
            if (FileUtil.close(br) != null) {
                MessageManager.log("getMCUserInfo: Error closing input reader");
            }
            if (FileUtil.close(fis) != null) {
                MessageManager.log("getMCUserInfo: Error closing input streams");
            }
            if (FileUtil.close(outis) != null) {
                MessageManager.log("getMCUserInfo: Error closing input streams");
            }
            if (FileUtil.close(isr) != null) {
                MessageManager.log("getMCUserInfo: Error closing input streams");
            }
        }
        return ret;
    }

    private static String getMCAuthFilePath() {
        // The PK_AUTHENTICATION_PATH property overrides the directory; otherwise the product
        // config directory is used, which getProductConfigDir creates on demand.
        return SystemUtil.getProperty(CommonPropertyKeys.PK_AUTHENTICATION_PATH, InstallationConfiguration.getProductConfigDir())
                + FM_AUTHENTICATION_FILE;
    }    

    public static String getMCUserName() {
        // Fails with FortifyException, like getMCUserInfo, when the file is missing or does not
        // match this installation.
        return getMCUserInfo()[0];
    }

    public static String getMCServerURL() {
        return serverProps.getProperty(MC_SERVER_URL_KEY, MC_DEFAULT_SERVER_URL);
    }

    public static String getMCProxyServer() {
        // Null when the key is not set; no default exists for the proxy values.
        return serverProps.getProperty(MC_PROXY_SERVER_KEY);
    }

    public static String getMCProxyPort() {
        return serverProps.getProperty(MC_PROXY_PORT_KEY);
    }

    public static String getRPServerURL() {
        // When the rule-pack update comes from the manager, rulepackupdate.server is ignored
        // entirely.
        if (getUpdateRPFromManager()) {
            return getMCServerURL();
        }
        return serverProps.getProperty(RP_SERVER_URL_KEY, RP_DEFAULT_SERVER_URL);
    }

    public static String getRPProxyPort() {
        if (getUpdateRPFromManager()) {
            return getMCProxyPort();
        }
        return serverProps.getProperty(RP_PROXY_PORT_KEY);
    }

    public static String getRPProxyServer() {
        if (getUpdateRPFromManager()) {
            return getMCProxyServer();
        }
        return serverProps.getProperty(RP_PROXY_SERVER_KEY);
    }

    public static boolean getUpdateRPFromManager() {
        // Boolean.valueOf yields true only for "true" in any letter case; any other value,
        // including a typo, gives false.
        return Boolean.valueOf(serverProps.getProperty(RP_UPDATE_FROM_MANAGER,
                "false")).booleanValue();
    }

    public static boolean usingManagerForFPRUpload() {
        // Defaults to true, so a missing key means results are uploaded to the manager.
        return Boolean.valueOf(serverProps.getProperty(FPR_UPLOAD_TO_MANAGER,
                "true")).booleanValue();
    }

    public static FProperties getServerProperties() {
        // Returns the live shared object, so changes made through it are seen by every getter
        // until reload() replaces it.
        return serverProps;
    }

    public static void reload() {
        // Swaps the reference: callers still holding an earlier getServerProperties() result keep
        // the old object.
        serverProps = FProperties.loadAllowedPersistedProps(SERVER_PROPERTY_FILE);
    }
}
