package com.renriza.configuration;

import com.renriza.configuration.properties.FProperties;
import com.renriza.exceptions.FortifyCheckedException;
import com.renriza.exceptions.FortifyException;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.util.CommonPropertyKeys;
import com.renriza.util.FileUtil;
import com.renriza.util.SCARunner.SCAExec;
import com.renriza.util.SCARunner.SCAExecCommands;
import com.renriza.util.SCARunner.ScanSpecification;
import com.renriza.util.StringUtil;
import com.renriza.util.SystemUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Static utility class to handle the one-off running of the SCA executable to print out properties and versions.
 */
public class SCAConfigurationUtil {
  /**
   * Filled on first use and never cleared here, so SCA runs once per class load.
   */
  private static Properties scaProps;

  private static final String SHOW_RUNTIME = "-show-runtime-properties";
  public static final String CORE_RULES = "com.renriza.sca.DefaultRulesDir";
  public static final String CUSTOM_RULES = "com.renriza.sca.CustomRulesDir";
  public static final String DEFAULT_TYPES = "com.renriza.sca.DefaultFileTypes";
  private static List extensions = null; //handle supported file extensions
  private static String versionNumber;
  private static final String VERSION = "-version";
  private static final String SHOW_BUILDIDS = "-show-build-ids";

  private static final String defaultFileExtensions = "java,jsp,jspx,sql,cfm,php,pks,pkh,pkb,xml,config,properties,dll,exe,inc,asp,vbscript,js,ini,bas,cls,vbs";

  /**
   * Getter for a runtime property from SCA. Return null and log if there is an error.
   *
   * @param propertyName to fetch
   * @return property value, null on error.
   */
  public static String getSCAProperty(String propertyName) {
    try {
      return getSCAProperties().getProperty(propertyName);
    } catch (FortifyException e) {
      MessageManager.log("Error retrieving SCA Property defaulting to null" + e.getMessage());
    }
    return null;
  }

  /**
   * Same lookup as getSCAProperty, but a failure surfaces as a checked exception instead of null.
   */
  public static String checkedGetSCAProperty(String propertyName) throws FortifyCheckedException {
    try {
      return getSCAProperties().getProperty(propertyName);
    } catch (FortifyException e) {
      MessageManager.log("Error retrieving SCA Property defaulting to null" + e.getMessage());
      throw new FortifyCheckedException(e.getFortifyMessage());
    }
  }

  /**
   * Return a properties object from SCA Runtime props.
   * Throw FExceptions on errors.
   *
   * @return properties
   */
  private static Properties getSCAProperties() {
    // If runSCACommand throws, scaProps stays null and the next call tries again.
    if (scaProps == null)
      loadSCAProps();
    return scaProps;
  }

  private static void loadSCAProps() {
    List<String> output = runSCACommand(SHOW_RUNTIME);
    loadPropsFromList(output);
  }

  /**
   * Get the output of calling SCA with the given argument.
   * Throws FExceptions for messaging.
   *
   * @param arg to pass to SCA
   * @return output lines
   */
  private static List<String> runSCACommand(String arg) {
    // A missing executable and one that cannot be run both raise the same message ERROR_COM_SCA.
    String path = getSCAPath();
    if (!new File(path).exists()) {
      throw new FortifyException(new Message(Message.ERROR, MessageManager.getLocalString(MessageCodes.ERROR_COM_SCA)));
    }

    ScanSpecification scanSpec = new ScanSpecification(path);
    scanSpec.addCommand(SCAExecCommands.INFO);
    scanSpec.addInfoArgument(arg);

    SCAExec exec = new SCAExec(scanSpec);

    try {
      exec.run();
    } catch (Exception e) {
      MessageManager.log("Error communicating with SCA executable" + e.getMessage());
      throw new FortifyException(new Message(Message.ERROR, MessageManager.getLocalString(MessageCodes.ERROR_COM_SCA)));
    }

    // Errors reported next to the output are only logged. Only a failed run throws, so output that
    // comes with errors is still returned.
    if (scanSpec.failed() || scanSpec.hasErrors()) {
      StringBuffer sb = new StringBuffer();
      for (String err : scanSpec.getErrorList()) {
        sb.append(err);
      }
      MessageManager.log("Error communicating with SCA executable: " + sb.toString());
      if (scanSpec.failed()) {
        MessageManager.log("Error running SCA: " + exec.getReturnCode(), scanSpec.getException());
        throw new FortifyException(new Message(Message.ERROR, MessageManager.getLocalString(MessageCodes.ERROR_COM_SCA)));
      }
    }
    return scanSpec.getOutput();
  }

  private static void loadPropsFromList(List<String> output) {
    // scaProps is assigned before parsing. A failed read therefore leaves an object holding only
    // the defaults, and it is never retried.
    scaProps = new Properties(SystemUtil.getProperties());
    StringBuffer sb = new StringBuffer();
    for (String line : output) {
      // Lines are rejoined with "\n" so Properties.load can parse the output as key=value text.
      sb.append(line).append("\n");
    }
    ByteArrayInputStream bais = null;
    try {
      bais = new ByteArrayInputStream(StringUtil.getBytes(sb.toString()));
      // the system properties stay available as defaults beneath the loaded ones.
      scaProps.load(bais);
    } catch (IOException e) {
      MessageManager.log("Error closing constructed inputstream", e);
    } finally {
      FileUtil.close((bais));
    }
  }

  /**
   * Storage method for list of file extensions that can be parsed.
   *
   * @return list of supported file extensions
   */
  public static List findSupportedExtensions() {
    // Cached after the first call. When SCA cannot supply the property, the built-in list is used
    // and kept.
    if (extensions == null) {
      String extensionsString = getSCAProperty(DEFAULT_TYPES);
      if (extensionsString == null)
        extensionsString = defaultFileExtensions;

      extensions = StringUtil.split(extensionsString, ',');
    }
    return extensions;
  }

  /**
   * Built once at class load from com.renriza.InstallRoot: its "bin" directory, then a "bin" four
   * levels up.
   */
  private static List<File> possiblePaths = Arrays.asList(
          new File(SystemUtil.getProperty(CommonPropertyKeys.PK_FORTIFY_INST_ROOT), "bin"),
          new File(SystemUtil.getProperty(CommonPropertyKeys.PK_FORTIFY_INST_ROOT), "../../../../bin")
  );

  /**
   * SCA executable may not be called sourceanalyzer.exe on non windows systems.
   * SCA executable required
   *
   * @return path to SCA executable
   */
  public static String getSCAPath() {
    // The ".exe" suffix is added only on Windows.
    String sourceAnalyzer = "sourceanalyzer" + (SystemUtil.isWindows() ? ".exe" : "");
    FProperties props = FProperties.loadUserPersitedProps("fortify.properties");
    // The configured value may name either the executable itself or the directory holding it.
    String exec = props.getProperty(CommonPropertyKeys.PK_SCA_EXECUTABLE_PATH, "");
    File executable;
    if (exec.endsWith(sourceAnalyzer)) {
      executable = new File(exec);
    } else {
      executable = new File(exec, sourceAnalyzer);
    }
    // If no candidate exists, the last one tried is still returned. Callers must check existence,
    // as runSCACommand does.
    if (!executable.exists()) {
      for (File base : possiblePaths) {
        executable = new File(base, sourceAnalyzer);
        if (executable.exists())
          break;
      }
    }
    MessageManager.log("Using SCA Executable: " + executable.getAbsolutePath());
    return executable.getAbsolutePath();
  }

  public static void setSCAPath(String absolutePath) {
    // Sets the JVM property and the user copy of fortify.properties. Because that copy is
    // user-persisted, setProperty writes the file at once.
    SystemUtil.getProperties().put(CommonPropertyKeys.PK_SCA_EXECUTABLE_PATH, absolutePath);
    FProperties fprops = FProperties.loadUserPersitedProps("fortify.properties");
    fprops.setProperty(CommonPropertyKeys.PK_SCA_EXECUTABLE_PATH, absolutePath);
  }

  public static String getVersion() {
    // The localized fallback text ERROR_SCA_VERS is cached too, so a failed lookup is not repeated.
    if (versionNumber==null) {

    try {
      List<String> res = runSCACommand(VERSION);
      // Only the first output line is kept as the version.
      versionNumber = res.get(0);
    } catch (FortifyException e) {
      MessageManager.log("Error communicating", e);
      versionNumber = MessageManager.getLocalString(MessageCodes.ERROR_SCA_VERS);
    }
    }
    return versionNumber;
  }

  /**
   * Retrieve a list of BuildIDs from SCA
   *
   * @return list of build ids
   */
  public static List<BuildID> getExistingBuildIds() {
    // Not cached: every call runs SCA again and may throw FortifyException.
    List<String> ids = runSCACommand(SHOW_BUILDIDS);
    List<BuildID> validLabels = new ArrayList<BuildID>();

    //Build up the build ids; indented lines are meta info of the preceding id.
    BuildID bid = null;
    for (String possibleId : ids) {
      if (possibleId.length() == 0)
        continue;
      // An indented line that comes before any id has nothing to attach to and is dropped.
      if (Character.isWhitespace(possibleId.charAt(0))) {
        if (bid != null)
          bid.addMetaInfo(possibleId);
        continue;
      }
      // Each unindented line closes the previous id. The last id is added after the loop.
      if (bid != null) {
        validLabels.add(bid);
        bid = new BuildID(possibleId);
      } else {
        bid = new BuildID(possibleId);
      }
    }
    if (bid != null)
      validLabels.add(bid);

    return validLabels;
  }
}
