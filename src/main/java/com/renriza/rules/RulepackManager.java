package com.renriza.rules;

import com.renriza.configuration.SCAConfigurationUtil;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.util.CommonPropertyKeys;
import com.renriza.util.FileUtil;
import com.renriza.util.RulepackUtil;
import com.renriza.util.SystemUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Locates the core and custom rules directories, loads the rulepacks found in them, and reads the
 * time the rulepacks were last marked up to date.
 */
public class RulepackManager {
    
    private static final String CORE_RULES = "config" + File.separator
	    + "rules";

    private static final String CUSTOM_RULES = "config" + File.separator
	    + "customrules";
    
    public static final String RP_UPDATE_PROPERTIES = "rp.update.properties";
    public static final String PK_RPLAST_UPDATE = "lastUpdated";
    private static final String RP_DEFAULT_UPDATE = MessageManager
	    .getLocalString(MessageCodes.RP_DEFAULT_UPDATE);
    
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance should be used only through the
     * synchronized parseLastUpdate and formatLastUpdate.
     */
    public static final DateFormat LAST_UPDATE_DATE_FORMAT = new SimpleDateFormat(
	    "EEE MMM dd HH:mm:ss z yyyy");
    static {
	// The zone is fixed to GMT so a stored timestamp parses to the same instant whatever the local
	// time zone is.
	LAST_UPDATE_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * get SCA core directory. The core directory is at the $SCA_INSTALL_DIR/Core
     * level (sca bin dir and Core are in peer directories under the
     * installation directory.
     * @return SCA core directory, or null if the SCA executable doesn't exist
     */
    public static String getSCAInstallCoreDirectory() {
	// The install directory is the parent of the directory holding the SCA executable. For
	// example, <install>/bin/sourceanalyzer gives <install>/Core.
	File scaExecutable = new File( SCAConfigurationUtil.getSCAPath() );
	if ( scaExecutable != null && scaExecutable.exists()) {
	    File binDir = scaExecutable.getParentFile();
	    String installDir = binDir.getParent();
	    return installDir + File.separator + "Core";
	}
	return null;
    }
    
    /**
     * Get core rules directory
     * @return core rules directory (default one)
     */
    public static String getCoreRulesDirectory() {
	// The lookup order is: the DefaultRulesDir SCA property, then <install>/Core/config/rules,
	// then the com.renriza.Core system property joined with config/rules.
	String scaProperty = SCAConfigurationUtil.getSCAProperty( SCAConfigurationUtil.CORE_RULES);
	if ( scaProperty != null ) {
	    return scaProperty;
	}
	
	String scaInstallCoreDir = getSCAInstallCoreDirectory();
	if (scaInstallCoreDir != null)
	    return scaInstallCoreDir + File.separator + CORE_RULES;
	else
	    return SystemUtil.getProperty(CommonPropertyKeys.PK_FORTIFY_CORE) + File.separator
		    + CORE_RULES;
    }

    /**
     * get the custom rules directory
     * @return custom rules directory
     */
    public static String getCustomRulesDirectory() {
	// Uses the same lookup order as getCoreRulesDirectory, but with the CustomRulesDir property
	// and config/customrules.
	String scaProperty = SCAConfigurationUtil.getSCAProperty( SCAConfigurationUtil.CUSTOM_RULES);
	if ( scaProperty != null ) {
	    return scaProperty;
	}
	
	String scaInstallCoreDir = getSCAInstallCoreDirectory();
	if (scaInstallCoreDir != null)
	    return scaInstallCoreDir + File.separator + CUSTOM_RULES; 
	else
	    return SystemUtil.getProperty(CommonPropertyKeys.PK_FORTIFY_CORE) + File.separator
		    + CUSTOM_RULES; 
    }

    /**
     * Get the list of installed (in core directory) rulepacks
     * 
     * @return array of rulepack entries
     * @throws IOException 
     */
    public static SCARulePack[] getInstalledRulePacks() throws IOException {
	File rulePackDir = new File(getCoreRulesDirectory());
	List<SCARulePack> result = loadRulepacks(rulePackDir,true);
	SCARulePack[] scaRulePacks = result.toArray(new SCARulePack[result.size()]);
	// Entries are sorted by name using case-sensitive String.compareTo, not by file name or load
	// order.
	Arrays.sort(scaRulePacks, new RulePackComparator());
	return scaRulePacks;
    }
    
    /**
     * Get the list of installed rulepacks from the custom rules directory
     * 
     * @return array of rulepack entries
     * @throws IOException
     */
    public static SCARulePack[] getCustomRulepacks() throws IOException {
	File rulePackDir = new File(getCustomRulesDirectory());
	List<SCARulePack> result = loadRulepacks(rulePackDir,true);
	SCARulePack[] scaRulePacks = result.toArray(new SCARulePack[result.size()]);
	Arrays.sort(scaRulePacks, new RulePackComparator());
	return scaRulePacks;
    }

    /**
     * Get the list of all installed rulepacks
     * 
     * @return array of rulepack entries
     * @throws IOException
     */
    public static SCARulePack[] getAllRulepacks() throws IOException {
	// Both directories must be listable, or an IOException is thrown. Custom and core entries are
	// merged by the sort, so duplicates across the two directories are both kept.
	File rulePackDir = new File(getCustomRulesDirectory());
	List<SCARulePack> result = loadRulepacks(rulePackDir, true);
	rulePackDir = new File(getCoreRulesDirectory());
	result.addAll(loadRulepacks(rulePackDir, true));
	SCARulePack[] scaRulePacks = result
		.toArray(new SCARulePack[result.size()]);
	Arrays.sort(scaRulePacks, new RulePackComparator());
	return scaRulePacks;
    }

    /**
     * Load rulepacks from the given directory
     * 
     * @param rulePackDir
     * @param loadXMLWithoutHeaders
     * @return list of rulepacks loaded from the given directory
     * @throws IOException
     */
    public static List<SCARulePack> loadRulepacks(File rulePackDir, boolean loadXMLWithoutHeaders)
	    throws IOException {
	File[] contents = RulepackUtil.getRulepacks(rulePackDir);
	// A null listing means the directory could not be read. It becomes an IOException rather than
	// an empty result.
	if (contents == null) {
	    throw new IOException("Unable to read directory '"
		    + rulePackDir.getPath() + "'");
	}
	ArrayList<SCARulePack> result = new ArrayList<SCARulePack>();
	for (File content : contents) {
	    // Only regular files are loaded, and subdirectories are not searched. Files that load as
	    // null are dropped here; loadRulepack has already logged why.
	    if (content.isFile()) {
		SCARulePack rp = SCARulePack.loadRulepack(content, loadXMLWithoutHeaders);
		if (rp != null) {
		    result.add(rp);
		}
	    }
	}
	return result;
    }

    /**
     * delete an installed rulepack
     * 
     * @param id
     *                rulepack id to find
     * @return name of the matching rulepack, or null if none was found
     * @throws IOException
     */
    public static String deleteInstalledRulePack(String fortifyHomeDir,
	    String id) throws IOException {
	// Only the core rules directory is searched. The first file whose rulepack ID matches is
	// deleted.
	File rulePackDir = new File(getCoreRulesDirectory());
	File[] contents = RulepackUtil.getRulepacks(rulePackDir);
	if (contents == null) {
	    throw new IOException("Unable to read directory '"
		    + rulePackDir.getPath() + "'");
	}

	String name = null;
	MessageManager.log("Trying to delete rulepack: " + id);
	for (File content : contents) {
	    if (content.isFile()) {
		// Headers are required here, so an XML file without readable headers loads as null and can
		// never match.
		SCARulePack rp = SCARulePack.loadRulepack(content, false);

		if (rp != null && rp.getRulePackID().equals(id)) {
		    name = rp.getName();
		    // A failed delete is only logged. The name is still returned, so callers cannot tell
		    // from the result whether the file is gone.
		    boolean deleted = content.delete();
		    if (deleted)
			MessageManager.log("File deleted:"
				+ content.getAbsolutePath());
		    else
			MessageManager.log("File not deleted:"
				+ content.getAbsolutePath());

		    return name;
		}
	    }
	}

	return name;
    }

    /**
     * import rulepacks from the given paths into the custom rules directory.
     * 
     * @param paths
     *                   list of rulepacks to import
     * @throws IOException
     */

    public static void importRulepacks(String[] paths) throws IOException {
	try {
		String customRuleDir = getCustomRulesDirectory();
	    // Each file is copied under its own name into the custom rules directory. If one copy
	    // fails, the files copied before it stay in place, and the error is logged and rethrown.
	    for (int i = 0; i < paths.length; i++) {
		String path = paths[i];
		File rulepackToImport = new File(path);
		File newRulepack = new File(customRuleDir, rulepackToImport
			.getName());
		FileUtil.copy(rulepackToImport, newRulepack);
	    }
	} catch (IOException e) {
	    MessageManager.log("Error writing to custom rules directory", e);
	    throw e;
	}
    }
    
    /**
     * Returns the timestamp that is to reflect when the rulepacks were marked
     * up to date. If the property has not be previously set, return the
     * default value.
     * 
     * @return String - timestamp of last rulepack update
     */
    public static String getLastUpdateTimestamp() {
	// A missing file, a read error or an absent lastUpdated key all yield the localized default
	// string.
	String rulesDir = RulepackManager.getCoreRulesDirectory();
	File updateFile = new File(rulesDir, RulepackManager.RP_UPDATE_PROPERTIES);

	InputStream ins = null;
	try {
	    ins = new FileInputStream(updateFile);
	    Properties props = new Properties();
	    props.load(ins);
	    return props.getProperty(RulepackManager.PK_RPLAST_UPDATE,
		    RulepackManager.RP_DEFAULT_UPDATE);
	} catch (FileNotFoundException e) {
	    MessageManager.warn_internal("Error loading update.properties", e);
	} catch (IOException e) {
	    MessageManager.warn_internal("Error loading update.properties", e);
	} finally {
	    FileUtil.close(ins);
	}
	return RulepackManager.RP_DEFAULT_UPDATE;
    }

    /**
     * Parse a rulepack's last update date
     * @param lastUpdate - string value of rulepack's last update date
     * @return Date containing the parsed date
     * @throws ParseException
     */
    public static synchronized Date parseLastUpdate(String lastUpdate)
	    throws ParseException {
	// Throws ParseException when the text does not match the pattern, which includes the localized
	// default.
	return RulepackManager.LAST_UPDATE_DATE_FORMAT.parse(lastUpdate);
    }

    /**
     * Format a rulepack's last update date
     * @param lastUpdate - Date containing last update date
     * @return String - formatted last update date
     */
    public static synchronized String formatLastUpdate(Date lastUpdate) {
	return RulepackManager.LAST_UPDATE_DATE_FORMAT.format(lastUpdate);
    }
    /**
     * Get the last update timestamp value from disk in the form of a Date. If
     * we cannot parse it, return a default date of zero.
     * 
     * @return Date containing last update time, or zero if lastupdate value 
     * 		cannot be parsed.
     */
    public static Date getLastUpdateTimestampDate() {
        // The epoch is returned when the stored or default text cannot be parsed, so any real
        // update date compares as later.
        String lastUpdate = RulepackManager.getLastUpdateTimestamp();
        try {
            return RulepackManager.parseLastUpdate(lastUpdate);
        } catch (ParseException e) {
            MessageManager.log("Unable to parse date \"" + lastUpdate
                    + "\" of last rulepack update: ");
            MessageManager.log_verbose("Exception parsing date \"" + lastUpdate + "\" of last rulepack update: ", e);
        }
        return new Date(0);
    }

    /**
     * Orders rulepacks by display name; used by every sorted listing in this class.
     */
    public static class RulePackComparator implements Comparator<SCARulePack> {

	public int compare(SCARulePack o1, SCARulePack o2) {
	    return o1.getName().compareTo(o2.getName());
	}

    }

}
