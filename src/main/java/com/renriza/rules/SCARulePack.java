package com.renriza.rules;

import com.renriza.exceptions.FortifyException;
import com.renriza.io.rule.RulePack;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.report.EngineDataRulepackInfo;
import com.renriza.util.CommonPropertyKeys;
import com.renriza.util.CryptoUtil;
import com.renriza.util.FileUtil;
import com.renriza.util.SystemUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Holds the header fields of one rulepack file, taken from the headers of a .bin file or from the
 * root of an XML rule file.
 */
public class SCARulePack implements EngineDataRulepackInfo{

		private final String name;
		private final String sku;
		private final String description;
		private final String version;
		private final String rulePackID;
		private final String path;
		private final String revision;
		private final String locale;
		private final boolean disabled;
		private final String language;
		/**
		 * Filled once, on first use, from the SkipRulePacks property. Later changes to the
		 * property are not seen unless this is set back to null.
		 */
		public static HashMap<String,String> disabledRulepackMap = null;

		public SCARulePack(String name, String sku, String description, String version, String rulePackID, String path, boolean disabled, String revision, String locale, String language)   {
		    
		    this.name = name;
		    this.sku = sku;
		    this.description = description;
		    this.version = version;
		    this.rulePackID = rulePackID;
		    this.path = path;
		    this.disabled = disabled;
		    this.revision = revision;
		    this.locale = locale;
		    this.language = language;
		}
		
		// constructor for rule files whose headers could not be read.
		// the file name is used for the textual attributes.
		public SCARulePack( File content ) {
		    this.name = content.getName();
		    this.sku = content.getName();
		    this.rulePackID = content.getName();
		    this.description = content.getName();
		    this.version = content.getName();
		    this.path = content.getAbsolutePath();
		    this.revision = content.getName();
		    this.disabled = false;
		    this.locale =SystemUtil.getFortifyLocale().getDisplayLanguage();
		    this.language = content.getName();
		}
			
		public String getName() {
			return name;
		}

		public String getId() {
			return rulePackID;
		}
		
		public String getSku() {
			return sku;
		}

		public String getDescription() {
			return description;
		}

		public String getVersion() {
			return version;
		}

		public String getRulePackID() {
			return rulePackID;
		}

		public String getPath() {
			return path;
		}
		
		public boolean isDisabled() {
			return disabled;
		}

		public String getRevision() {
			return revision;
		}
		
		public String getLocale() {
			return locale;
		}
		
		public String getLanguage() {
		    return language;
		}

		@Override
		public String toString() {
			return name;
		}
		
		/**
		 * given a rulepack file name, return true if it is listed in the
		 * semicolon-separated com.renriza.rules.SkipRulePacks property
		 * (compared case-insensitively) and should be skipped when loading rulepacks.
		 * @return true if the rulepack is to be skipped
		 */
		public static boolean isDisabledRuleFile(String filename) {
			if ( disabledRulepackMap == null ) {
				disabledRulepackMap = new HashMap<String,String>();
				String skipRulePacks = SystemUtil.getProperty(CommonPropertyKeys.PK_RULES_SKIP);
				if ( skipRulePacks != null ) {
					// Tokens are lowercased and matched as whole file names, not as patterns. For
					// example, "a.bin;B.XML" skips "A.bin" and "b.xml". StringTokenizer produces
					// no empty token for ";;".
					StringTokenizer st = new StringTokenizer(skipRulePacks,";"); 
					while (st.hasMoreTokens()) {
						String token = st.nextToken().toLowerCase();
						disabledRulepackMap.put(token, token );
					}
				}
			}
			if (disabledRulepackMap.get(filename.toLowerCase()) != null ) {
				return true;
			}
			return false;
		}

		
		
		/**
         * Load content into a rulepack object.
         * 
         * @param content File referring to the rule file
         * @return SCARulepack describing the rule pack
         * @throws IOException 
         */
		public static SCARulePack loadRulepack(File content, boolean loadXMLWithoutHeaders) throws IOException {
            return loadRulepack(content, loadXMLWithoutHeaders, false);
		}
		
		/**
		 * Load content into a rulepack object.
		 *  
		 * @param content File referring to the rule file
		 * @param doNotReplaceRPName if true then when reading in custom rules, if 
		 * 		  the RulePackName is set to empty, then pick that up as is and 
		 * 		  don't replace it with the name of the file.
		 * @return SCARulePack describing the rule pack
		 * @throws IOException
		 */
		public static SCARulePack loadRulepack(File content, boolean loadXMLWithoutHeaders, boolean doNotReplaceRPName ) throws IOException {
			SCARulePack rp = null;
			// A skipped rulepack is still loaded; it is only flagged as disabled.
			boolean disabled = isDisabledRuleFile(content.getName()); 
			// The extension check ignores case. Files that are neither .bin nor .xml return null.
			if (content.getName().toLowerCase().endsWith(".bin")) {
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(content);
					rp = loadRulepack(content.getPath(), disabled, fis);
				} catch (IOException e) {
					// An IOException from reading .bin headers is logged, null is returned, and
					// the exception does not reach the caller.
					MessageManager.warning(MessageCodes.EXCEPTION_READING_RULE_PACK, e, content.getPath());
				} finally {
					if (FileUtil.close(fis) != null) {
						MessageManager.log("getInstalledRulePacks: Error closing input stream");
					}
				}
			} else if (content.getName().toLowerCase().endsWith(".xml")) {
				InputStreamReader isr = null;
				try {
					// force UTF-8 encoding for rulepack files
					isr = new InputStreamReader(new FileInputStream(content), "UTF-8");
					Unmarshaller um = RuleReader.createUnmarshaller(RulePack.class);
					RulePack xmlRp = (RulePack)um.unmarshal(isr);
					String maskRevision = null;
					// Masks are optional; the revision stays null when they are absent.
					if (xmlRp.getMasks() != null) {
						maskRevision = xmlRp.getMasks().getRevision();
					}
					String rpName = xmlRp.getName();
					// An empty name is replaced by the file name unless doNotReplaceRPName is set.
					// A null name is kept as null.
					rp = new SCARulePack("".equals(rpName) && !doNotReplaceRPName ? content.getName() : rpName, xmlRp.getSKU(), xmlRp.getDescription(),
							xmlRp.getVersion(), xmlRp.getRulePackID(), content.getPath(),
							disabled, maskRevision,xmlRp.getLocale(), xmlRp.getLanguage());
				} catch (java.io.FileNotFoundException fnfe) {
					MessageManager.warning(MessageCodes.EXCEPTION_READING_RULE_PACK, fnfe, content.getPath());
				} catch (MarshalException me) {
					// Unreadable XML still gives a file-name-based entry when
					// loadXMLWithoutHeaders is true. The warning is logged in both cases.
					if ( loadXMLWithoutHeaders ) {
						rp = new SCARulePack(content);
					}
					MessageManager.warning(MessageCodes.EXCEPTION_READING_RULE_PACK, me, content.getPath());
				} catch (ValidationException ve) {
					// Validation and Fortify errors always yield null, whatever
					// loadXMLWithoutHeaders is.
					MessageManager.warning(MessageCodes.EXCEPTION_READING_RULE_PACK, ve, content.getPath());
				} catch (FortifyException fe) {
					MessageManager.warning(MessageCodes.EXCEPTION_READING_RULE_PACK, fe, content.getPath());
				} finally {
					// A failure to close is only logged and does not change the result.
					if (FileUtil.close(isr) != null) {
						MessageManager.log("getInstalledRulePacks: Error closing reader");
					}
				}
			}
			return rp;
		}
		
		 /**
         * Load a rulepack object from the headers in the given stream.
         * 
         * @param fis stream containing the rule pack
         * @return SCARulepack describing the rule pack
         * @throws IOException  
         */
		public static SCARulePack loadRulepack(InputStream fis) throws IOException {
		    // Entries loaded from a bare stream have no path and are never marked disabled.
		    return loadRulepack(null, false, fis);
		}

		private static SCARulePack loadRulepack(String path, boolean disabled, InputStream fis) throws IOException {
			Properties rpProps = CryptoUtil.readHeaders(fis);
			Date expDate = null;
			if ( rpProps.containsKey("Expiration")) {
				try {
					expDate = (new org.exolab.castor.types.Date(rpProps
							.getProperty("Expiration"))).toDate();
				} catch (java.text.ParseException pe) {
					// no expiration. ignore exception
				}
			}
			// Header keys that are missing leave the matching fields null.
			return new SCARulePack((rpProps.getProperty("Name")),
							rpProps.getProperty("SKU"),
							rpProps.getProperty("Description"),
							rpProps.getProperty("Version"),
							rpProps.getProperty("RulePackID"),
							path,
							disabled,
							rpProps.getProperty("Revision"),
							rpProps.getProperty("Locale"),
							rpProps.getProperty("Language"));

		}

	}
