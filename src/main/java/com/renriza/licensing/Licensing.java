/*
 * Loads the licence properties, verifies their RSA signature with the public key file, then checks
 * the requested capability and collects its prefixed parameters. getCapabilityConfig reloads and
 * reverifies on every call, so the file and key are read again each time. Every failure, from an
 * unset property to a bad signature, ends as a LicenseException with a message code and, where one
 * exists, the cause.
 */
package com.renriza.licensing;

import com.renriza.messaging.Message;
import com.renriza.messaging.MessageCodes;
import com.renriza.util.CommonPropertyKeys;
import com.renriza.util.FileUtil;
import com.renriza.util.StringUtil;
import com.renriza.util.SystemUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Grants capabilities from the licence file named by CommonPropertyKeys.PK_LICENSE_FILE.
 * <p>
 * The licence is a properties file. "Capabilities" lists the granted capability names, comma
 * separated; "&lt;capability&gt;.&lt;parameter&gt;" entries are the parameters of a capability;
 * "Signature" is the Base64 SHA256withRSA signature of all other entries, written as sorted
 * key=value lines in UTF-8. The signature is checked with the X.509 public key license.pub in the
 * key directory (CommonPropertyKeys.PK_FORTIFY_KEYS). Anything less fails with a LicenseException.
 */
public class Licensing {
	private static final String CAPABILITIES = "Capabilities";
	private static final String SIGNATURE = "Signature";
	private static final String PUBLIC_KEY = "license.pub";

	/**
	 * Static methods only; never instantiated.
	 */
	private Licensing() {
	}

	/**
	 * The parameters a licence gives one capability.
	 */
	public static class Config {
		private Properties rawParameters;

		/**
		 * Package-private, so only Licensing builds a Config.
		 */
		Config(Properties rawParameters) {
			this.rawParameters = rawParameters;
		}

		/**
		 * @return the parameters, without the capability prefix
		 */
		public Properties getRawParameters() {
			// Returns the held Properties itself, not a copy.
			return rawParameters;
		}
	}

	/**
	 * @return the configuration of the capability in the verified licence
	 * @throws LicenseException when the licence is missing, unreadable or fails verification, or
	 *             does not grant the capability
	 */
	public static Config getCapabilityConfig(Capability capability) throws LicenseException {
		Properties license = loadVerifiedLicense();
		// The name must equal one of the comma-split entries; the denial message nests a second
		// message carrying the capability's own code.
		if (!StringUtil.split(license.getProperty(CAPABILITIES, ""), ',').contains(capability.getName()))
			throw new LicenseException(new Message(Message.ERROR, MessageCodes.LICENSE_CAPABILITY_DENIED,
					new Message(Message.ERROR, capability.getMessageCode())));
		Properties params = new Properties();
		// The dot keeps a capability Scan from taking Scanner.x; for Scan, the entry
		// Scan.threads=4 becomes threads=4 in the result.
		String prefix = capability.getName() + ".";
		for (Iterator it = license.stringPropertyNames().iterator(); it.hasNext();) {
			String key = (String) it.next();
			if (key.startsWith(prefix))
				params.setProperty(key.substring(prefix.length()), license.getProperty(key));
		}
		return new Config(params);
	}

	private static Properties loadVerifiedLicense() throws LicenseException {
		String path = SystemUtil.getProperty(CommonPropertyKeys.PK_LICENSE_FILE);
		Properties license = new Properties();
		InputStream in = null;
		try {
			// Thrown inside the try, so an unset property is reported like an unreadable file,
			// with a null path in the message.
			if (path == null)
				throw new IOException(CommonPropertyKeys.PK_LICENSE_FILE + " is not set");
			in = new FileInputStream(path);
			// Properties.load on a stream reads ISO 8859-1 with backslash escapes, so values are
			// checked and signed as the decoded strings.
			license.load(in);
		} catch (IOException e) {
			throw new LicenseException(new Message(Message.ERROR, MessageCodes.LICENSE_FILE_NOT_READABLE, path), e);
		} finally {
			FileUtil.close(in);
		}
		String signature = license.getProperty(SIGNATURE);
		try {
			if (signature == null)
				throw new GeneralSecurityException("no signature");
			String keysDir = SystemUtil.getProperty(CommonPropertyKeys.PK_FORTIFY_KEYS);
			if (keysDir == null)
				throw new GeneralSecurityException(CommonPropertyKeys.PK_FORTIFY_KEYS + " is not set");
			// The key file must hold DER bytes; PEM text fails key decoding with a
			// GeneralSecurityException.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
					Files.readAllBytes(new File(keysDir, PUBLIC_KEY).toPath())));
			Signature verifier = Signature.getInstance("SHA256withRSA");
			verifier.initVerify(key);
			// Sorted in String order with Signature removed; Capabilities=Scan and Scan.threads=4
			// are fed in that order, each as a UTF-8 line ending in a newline.
			TreeSet keys = new TreeSet(license.stringPropertyNames());
			keys.remove(SIGNATURE);
			for (Iterator it = keys.iterator(); it.hasNext();) {
				String k = (String) it.next();
				verifier.update((k + "=" + license.getProperty(k) + "\n").getBytes(StandardCharsets.UTF_8));
			}
			// trim drops trailing whitespace, which the properties format keeps; malformed Base64
			// throws IllegalArgumentException, caught below.
			if (!verifier.verify(Base64.getDecoder().decode(signature.trim())))
				throw new GeneralSecurityException("signature does not match");
		} catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
			// Key-file I/O, crypto and decoding failures all map to the invalid-licence code with
			// the path.
			throw new LicenseException(new Message(Message.ERROR, MessageCodes.LICENSE_FILE_INVALID, path), e);
		}
		// The returned Properties still include the Signature entry.
		return license;
	}
}
