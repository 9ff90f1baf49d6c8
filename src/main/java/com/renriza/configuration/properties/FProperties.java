package com.renriza.configuration.properties;

import com.renriza.messaging.MessageManager;
import com.renriza.util.CommonPropertyKeys;
import com.renriza.util.FileUtil;
import com.renriza.util.InstallationConfiguration;
import com.renriza.util.SystemUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Properties Object for use by fortify.
 * Allows for simultaneous storage of persisted and non-persisted properties, Serialization is handled by the actual Properties superclass. This
 * class is not intended to be round tripped, but to instead extend the default Properties methods.
 */
public class FProperties extends Properties {
  /**
   * Relative to both the core config dir and the user config dir. fullPath is used only by
   * PERSIST_TO_LOAD.
   */
  private String path;
  /**
   * -1 matches no case in propertyChanged, so changes are not written until a strategy is set.
   */
  private int persistanceStrategy = -1;
  private static final int PERSIST_TO_USER = 1;
  private static final int PERSIST_TO_ALLOWED = 2;
  private static final int PERSIST_TO_LOAD = 3;

  private String fullPath;

  private FProperties() {
    super();
  }

  private FProperties(Properties defaults) {
    super(defaults);
  }

  /**
   * Property change notification.
   *
   * @param key   to modify
   * @param value to set
   * @return the previous value
   */
  public synchronized Object setProperty(String key, String value) {
    // With a strategy set, every call rewrites the whole file. Use putAll to batch several changes
    // into one write.
    Object previous = super.setProperty(key, value);
    propertyChanged();
    return previous;
  }

  /**
   * put is not overridden, so a plain put never persists. This method persists once per call.
   */
  public void putAll(Map t) {
    super.putAll(t);
    propertyChanged();
  }

  private void propertyChanged() {
    try {
      switch (persistanceStrategy) {
        case PERSIST_TO_USER:
          saveToUserStore();
          break;
        case PERSIST_TO_ALLOWED:
          saveToAllowed();
          break;
        case PERSIST_TO_LOAD:
          saveToLoad();
          break;
      }
    } catch (IOException e) {
      // Only logged, and the change stays in memory.
      MessageManager.log("Error performing auto-persistance", e);
    }
  }

  private void saveToLoad() throws IOException {
    // fullPath is set only by loadSelfPersistingProperties. Other strategies never reach this
    // method.
    File loadFile = new File(fullPath);
    FileUtil.mkdirs(loadFile.getParentFile());
    loadFile.createNewFile();
    // Defaults and own values are written together, so the file becomes a flat copy of both.
    storePropsToFile(loadFile, combineDefaultAndUserProps());
  }

  /**
   * Persist these property file to the default store.
   *
   * @throws java.io.IOException on a persistance error, or in the case of missing the default properties file.
   */
  public void saveToDefaultStore() throws IOException {
    File defaultProps = getDefaultStore();

    // Unlike saveToAllowed, this never creates the file; it must already exist.
    if (!defaultProps.exists())
      throw new IOException("Properties file does not exist: " + defaultProps.getAbsolutePath());

    Properties defaultsAndUser = combineDefaultAndUserProps();
    storePropsToFile(defaultProps, defaultsAndUser);
  }


  private void storePropsToFile(File fileToStore, Properties propsToStore) throws IOException {
    OutputStream out = null;
    try {
      out = new FileOutputStream(fileToStore);
      // The empty comment still writes a "#" line, followed by the timestamp line.
      propsToStore.store(out, "");
      // Closed explicitly so a close failure propagates. The finally block covers the case where
      // store throws first.
      out.close();
    } finally {
      FileUtil.closeAgain(out);
    }
  }

  public void saveToUserStore() throws IOException {
    File userProps = getUserStore();

    if (!FileUtil.mkdirs(userProps.getParentFile()))
      throw new IOException("Unable to create path to user properties file" + userProps.getAbsolutePath());
    userProps.createNewFile();
    // Own values only: entrySet, which store iterates, also holds the defaults.
    Properties own = new Properties();
    for (Iterator iterator = keySet().iterator(); iterator.hasNext();) {
      Object key = iterator.next();
      own.put(key, get(key));
    }
    storePropsToFile(userProps, own);
  }

  public void saveToAllowed() throws IOException {
    // A combined copy, so the user-store fallback also receives the defaults.
    Properties propsToStore = combineDefaultAndUserProps();
    boolean failed = true;
    try {
      File defaultStore = getDefaultStore();
      // Falls back to the user store both when the directory step reports false and when writing
      // throws.
      if (FileUtil.mkdirs(defaultStore.getParentFile())) {
        defaultStore.createNewFile();
        storePropsToFile(defaultStore, propsToStore);
        failed = false;
      }
    } catch (IOException ioe) {
      // Fall back to the user store below
      MessageManager.log_verbose("Storage to core/config disallowed " + path, ioe);
    }
    if (failed) {
      File userProps = getUserStore();
      if (!FileUtil.mkdirs(userProps.getParentFile()))
        throw new IOException("Unable to create path to user properties file" + userProps.getAbsolutePath());

      userProps.createNewFile();
      storePropsToFile(userProps, propsToStore);
    }
  }

  private File getDefaultStore() {
    return new File(getCoreConfig(), path);
  }

  private File getUserStore() {
    return new File(InstallationConfiguration.getProductConfigDir(), path);
  }

  /**
   * Allows for automatic persisting of any property set.
   *
   * @param strategy what strategy to save the properties
   *                 FProperties.PERSIST_TO_USER: Will always persist to the user's config dir even if file was loaded from default.
   *                 FProperties.PERSIST_TO_ALLOWED: Persist to the core/config dir, falling back to the user's config dir.
   *                 FProperties.PERSIST_TO_LOAD: Persist to whereever it was loaded from.
   */
  private void setPersistanceStrategy(int strategy) {
    persistanceStrategy = strategy;
  }

  /**
   * @return A copy of the values of these properties, with default values.
   */
  public Set entrySet() {
    // Returns a new snapshot. Changes to the returned set do not reach this object.
    return combineDefaultAndUserProps().entrySet();
  }

  private Properties combineDefaultAndUserProps() {
    // Copies only the direct entries of defaults, not the defaults' own defaults. System
    // properties behind the file defaults are therefore never written out.
    Properties defaultsAndUser = new Properties();
    if (this.defaults != null)
      defaultsAndUser.putAll(this.defaults);

    for (Iterator iterator = this.keySet().iterator(); iterator.hasNext();) {
      Object key = iterator.next();
      // Own values overwrite defaults that share a key.
      defaultsAndUser.put(key, this.get(key));
    }
    return defaultsAndUser;
  }

  private void setRelativePath(String pathRelativeToCoreConfig) {
    path = pathRelativeToCoreConfig;
  }

  private static String getCoreConfig() {
    return SystemUtil.getProperty(CommonPropertyKeys.PK_FORTIFY_CORE) + File.separator + "config";
  }


  /**
   * Returns a properties file with configuration retrieved from the following sources:
   * 1) System Properties
   * 2) Defaults in core/config for given properties file
   * 3) Specific overrides in the user's config dir
   *
   * @param pathRelativeToCoreConfig e.g. "fortify.properties"
   * @return loaded configuration
   */
  public static FProperties loadAllowedPersistedProps(String pathRelativeToCoreConfig) {
    FProperties ret = loadFortifyProperties(pathRelativeToCoreConfig);
    ret.setPersistanceStrategy(FProperties.PERSIST_TO_ALLOWED);
    return ret;
  }

  /**
   * Auto-persists changes to the user's config dir.
   *
   * @param pathRelativeToCoreConfig file to load and persist.
   * @return FProperties that automatically persist to the user's config.
   */
  public static FProperties loadUserPersitedProps(String pathRelativeToCoreConfig) {
    FProperties properties = loadFortifyProperties(pathRelativeToCoreConfig);
    properties.setPersistanceStrategy(FProperties.PERSIST_TO_USER);
    return properties;
  }

  public static FProperties loadFortifyProperties(String pathRelativeToCoreConfig) {
    return loadFortifyProperties(pathRelativeToCoreConfig, getCoreConfig());
  }

  public static FProperties loadFortifyProperties(String pathRelativeToCoreConfig, String core) {
    // Lookups fall through the core file to the JVM system properties.
    Properties defaults = new Properties(System.getProperties());
    //default core config file never persists
    try {
      SystemUtil.loadPropertiesFromFile(defaults, new File(core, pathRelativeToCoreConfig), true);
    } catch (IOException e) {
      MessageManager.log_verbose("Defaults could not be loaded for " + pathRelativeToCoreConfig);
    }
    FProperties ret = new FProperties(defaults);
    ret.setRelativePath(pathRelativeToCoreConfig);

    // Now load user/task specific properties
    Properties userSpecific = new Properties();
    try {
      SystemUtil.loadPropertiesFromFile(userSpecific, new File(InstallationConfiguration.getProductConfigDir(), pathRelativeToCoreConfig), true);
    } catch (IOException e) {
      MessageManager.log_verbose("Properties file does not exist in user directory " + pathRelativeToCoreConfig);
    }
    // The strategy is still -1 here, so this putAll writes nothing. Callers set the strategy
    // afterwards, so loading never rewrites the file.
    ret.putAll(userSpecific);

    return ret;
  }

  public boolean getBooleanProperty(String key, String defaultValue) {
    // True only for "true", ignoring case. Any other value gives false, as does a missing key with
    // a null default.
    return Boolean.valueOf(getProperty(key, defaultValue));
  }

  /**
   * Loads the properties from fullPath (file path), falling back to defaultProperties on lookup failure.
   * Persisted to fullPath on property save. Should not be used for hybrid propertyfiles, layered FProperties.
   *
   * @param fullPath          file to load from and persist to
   * @param defaultProperties fallback properties, may be null
   * @return FProperties with the defaults falling back to default properties on lookup failure. Auto persisted.
   * @throws IOException if neither the existing file nor the default properties are useable.
   */
  public static FProperties loadSelfPersistingProperties(String fullPath, Properties defaultProperties) throws IOException {

    Properties existing = new Properties();
    try {
      SystemUtil.loadPropertiesFromFile(existing, new File(fullPath), true);
    } catch (IOException e) {
      MessageManager.log("Error loading properties file " + fullPath + e.getMessage());
      // If the file fails to load but defaults were given, loading continues with no own entries.
      // The first save then creates the file.
      if (defaultProperties == null)
        throw e;  //throw up if we have neither
    }
    FProperties ret = new FProperties(defaultProperties);
    // Done before the strategy is set, so loading does not write the file back.
    ret.putAll(existing);
    ret.setFullPath(fullPath);
    ret.setPersistanceStrategy(FProperties.PERSIST_TO_LOAD);
    return ret;
  }

  private void setFullPath(String fullPath) {
    this.fullPath = fullPath;
  }
}
