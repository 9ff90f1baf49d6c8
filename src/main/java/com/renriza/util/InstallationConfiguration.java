/*
 * Resolves and caches installation-wide settings for this process: the working directory,
 * directories for each product and project beneath it, and values from installation.properties in
 * the core directory. Every directory getter builds its path from getFortifyWorkingDir and creates
 * it before returning. The properties are loaded lazily by the getters; checkGUID runs first and,
 * if the file is missing, creates it with a random UUID. setProductType only matters before the
 * first getProductType call and only when the file lacks product.name.
 */
package com.renriza.util;

import com.renriza.exceptions.FortifyException;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.UUID;

public class InstallationConfiguration {

	/**
	 * Computed once and then cached, so later changes to the system property have no effect in
	 * this process.
	 */
	private static String fortifyWorkingDir = null;

	// properties in installation.properties
	private static final String PRODUCT = "product.name";
	private static final String SERVER_GUI = "disable.server.config";
	private static final String FORCE_RULEPACK_UPDATE = "force.rulepack.update";
    private static final String GUID = "guid";

	/**
	 * Set only by getProductType, after loading and sanitizing; the other getters call
	 * loadInstallationProperties whenever it is still false.
	 */
	private static boolean installPropsLoaded = false;
	private static String productType = null;
	private static boolean disableServerGUI = false;
	private static boolean forceRulePackUpdate = false;
	private static String guid = null;

	/**
	 * gets the working dir (creates it if not made) the default is
	 * $HOME/.fortify, which can be overridden with the property
	 * com.renriza.WorkingDirectory
	 *
	 * To change the property in scripts, pass it in as part of the Java command 
	 * line with -Dcom.fortify.WorkingDirectory=<value>
	 */
	public static String getFortifyWorkingDir() {
		if (fortifyWorkingDir == null) {
			if (SystemUtil.isWindows()) {
                try {
                    // On Windows, the win32.LocalAppdata system property is filled in when unset:
                    // from ShellUtil when it returns a path, else from the current directory.
                    String localAppdata = System.getProperty("win32.LocalAppdata");
                      if (localAppdata == null) {
                        localAppdata = ShellUtil.getLocalAppdataPath();
                        if (localAppdata != null) {
                            System.setProperty("win32.LocalAppdata", localAppdata);
                        } else {
                            System.setProperty("win32.LocalAppdata", System.getProperty("user.dir"));
                        }
                        // Called only right after win32.LocalAppdata has been set, so SystemUtil
                        // reassesses its variable substitution with the new value.
                        SystemUtil.reassessVariableSubstitution();
                      }
                } catch (Exception e) {
                    // Any failure is only logged; the working directory is still resolved below.
                    MessageManager.log("Error loading local app data path", e);
                }
            }
            Properties sysProps = System.getProperties();
            // A JVM system property (-D) takes precedence. Otherwise SystemUtil.getProperty is
            // consulted, defaulting to a hidden directory under user.home.
            if (sysProps.containsKey(CommonPropertyKeys.PK_FORTIFY_WORKDIR)) {       	
				fortifyWorkingDir = (String) sysProps.get(CommonPropertyKeys.PK_FORTIFY_WORKDIR);
            } else {
                fortifyWorkingDir = SystemUtil.getProperty(CommonPropertyKeys.PK_FORTIFY_WORKDIR,
                                                            new File(SystemUtil.getProperty("user.home"),
                                                                    ".fortify").getAbsolutePath());
            }
			// The directory is created if absent before the cached path is returned.
			FileUtil.ensurePathExists(fortifyWorkingDir);
		}
		return fortifyWorkingDir;
	}

	/**
	 * gets the log dir (creates if not made) for the given product type.
	 * $fortifyWorkingDir/$productType/log
	 */
	public static String getProductLogDirectory(String productType) {
        // With working dir "/home/u/.wd" and type "tools", this gives "/home/u/.wd/tools/log" on
        // Unix, created if missing.
        String path = getProductWorkingDirectory(productType) + File.separatorChar + "log";
        FileUtil.ensurePathExists(path);
		return path;
	}

	public static String getProductLogDirectory() {
		return getProductLogDirectory(getProductType());
	}

	/**
	 * gets the product working dir (creates if not made) for the given product
	 * type. $fortifyWorkingDir/$productType
	 */
	public static String getProductWorkingDirectory(String productType) {
        // Any type containing "DE" is nested under "IDE": type "XDE" gives "<workdir>/IDE/XDE".
        if (productType.indexOf("DE") != -1) {
            productType = "IDE" + File.separatorChar + productType;
        }
          String path = getFortifyWorkingDir() + File.separatorChar + productType;
        FileUtil.ensurePathExists(path);
		return path;
	}

	public static String getProductWorkingDirectory() {
		return getProductWorkingDirectory(getProductType());
	}

	/**
	 * gets the working dir for a project (creates if not made).
	 * $fortifyWorkingDir/$productType/projectName
	 */
	public static String getProjectWorkingDirectory(String projectName) {
		// Uses the product type currently cached, loading installation properties on first use.
		return getProjectWorkingDirectory(projectName, getProductWorkingDirectory());
	}

	public static String getProjectWorkingDirectory(String projectName, String productWorkingDirectory) {
        String path = productWorkingDirectory + File.separatorChar + projectName;
        FileUtil.ensurePathExists(path);
		return path;
	}

	public static String getProductConfigDir() {
		// The config directory lives at <workdir>/config/<productType>, beside the product working
		// directories rather than inside them.
		String configDir = getFortifyWorkingDir() + File.separator + "config"
				+ File.separatorChar + getProductType();
        FileUtil.ensurePathExists(configDir);
		return configDir;
	}

	public static File getInstallPropsFile(){
		// Relative to the directory named by the PK_FORTIFY_CORE property.
		return new File(SystemUtil.getProperty(CommonPropertyKeys.PK_FORTIFY_CORE), "/config/installation.properties");
	}
	
	public static void checkGUID() throws FortifyException{
		File propsFile = getInstallPropsFile();
		// Acts only when the file is absent: it writes a new properties file holding a random UUID
		// under the guid key.
		if (!propsFile.exists()){
			FileOutputStream fos = null;
			try{
				propsFile.createNewFile();
				fos = new FileOutputStream (propsFile);
				Properties props = new Properties();
				props.put(GUID, UUID.randomUUID().toString());
				props.store(fos, null);
				// Closed inside the try so a close failure is reported too; closeAgain in finally
				// covers failures before this line.
				fos.close();
			} catch (IOException e){
				// Any failure to create or write the file is raised as FortifyException, with the
				// absolute path in the message and the IOException as its cause.
				throw new FortifyException(new Message(Message.ERROR,
					"Unable to repair installation.properties file.  Please run " +
						"scapostinstall at least once with a user that has permissions " +
							"to write to the install directory (" + propsFile.getAbsolutePath() + ")."), e);
			} finally {
				FileUtil.closeAgain(fos);
			}
		}
	}
	
	/**
	 * Loads installation.properties, creating it with a new GUID if it is missing
	 */
	public static void loadInstallationProperties() {
		// Runs first so the file exists before reading; if it cannot be created, the
		// FortifyException propagates to the caller.
		checkGUID();
		Properties installProps = new Properties();
		FileInputStream fin = null;
		try {
			fin = new FileInputStream(getInstallPropsFile());
			installProps.load(fin);
		} catch (FileNotFoundException e) {
			MessageManager
					.log("Installation Properties could not be found"
							+ e.getMessage());
		} catch (IOException e) {
			MessageManager
					.log("Installation Properties could not be loaded"
							+ e.getMessage());
		} finally {
            FileUtil.close(fin);
		}

		// Null when the file has no guid entry; ConfigurationManager then refuses to read the
		// stored credentials.
		guid = installProps.getProperty(GUID);
		// The current productType is the default, so a value set earlier through setProductType
		// survives when product.name is absent.
		productType = installProps.getProperty(PRODUCT, productType);
		// Only "true", in any letter case, enables these flags; a missing or other value gives
		// false.
		disableServerGUI = Boolean.valueOf(
				installProps.getProperty(SERVER_GUI, "false"))
				.booleanValue();
		forceRulePackUpdate = Boolean.valueOf(
				installProps.getProperty(FORCE_RULEPACK_UPDATE, "false"))
				.booleanValue();
	}

	public static String getProductType() {
        if (!installPropsLoaded) {
			loadInstallationProperties();
            if (productType == null) {
                // Falls back to "tools" when neither the file nor setProductType supplied a name.
                productType = "tools";
            }
            //No path separators allowed in product name
            if ((productType.indexOf("..") != -1)
                    || (productType.indexOf("\\") != -1)
                    || (productType.indexOf("/") != -1)) {
                MessageManager.log("Possible path manipulation "
                        + productType);
                productType = "tools"; //Wipe out path manipulation
            }
            // Set last, so the sanitizing above runs exactly once, on the first call.
            installPropsLoaded = true;
		}
        return productType;
    }

	public static boolean getServerGUIDisabled() {
		if (!installPropsLoaded) {
			loadInstallationProperties();
		}
		return disableServerGUI;
	}
	
	public static boolean getForceRulePackUpdate() {
		if (!installPropsLoaded) {
			loadInstallationProperties();
		}
		return forceRulePackUpdate;
	}

    public static String getGuid() {
    	if (!installPropsLoaded) {
			loadInstallationProperties();
		}
        return guid;
    }
	
	public static void setProductType(String s) {
		// Set before the first getProductType, this value is replaced by the product.name of
		// installation.properties, when present.
		MessageManager.log("Product: " + s);
		// Overwritten by product.name at the next load of installation.properties whenever that
		// key is present.
		productType = s;
	}

}
