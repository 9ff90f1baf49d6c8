/*
 * Shared string constants: names of audit, runtime and template files, their signature-file names,
 * the install-root property key, and config paths built from the platform file separator when the
 * class loads.
 */
package com.renriza;

import java.util.Arrays;
import java.util.List;

public class Constants {
  public static final String FORTIFY_COMPANY_NAME = "Fortify Software, Inc.";

  public static final String COPYRIGHT = "Copyright (c) 2006";

  public static final String COPYRIGHT_FORTIFY = COPYRIGHT + ", " + FORTIFY_COMPANY_NAME;

  /**
   * JVM property giving the root of the Fortify install.
   */
  public static final String PROP_FORTIFY_ROOTDIR = "fortify.rootDir";

  /**
   * Read once when the class loads, from the JVM's file.separator property, falling back to "/" if
   * that property is unset.
   */
  public static final String SEPERATOR = java.lang.System.getProperty("file.separator", "/");

  /**
   * Begins and ends with the separator so it can be appended straight to an install root; where
   * the separator is "/" it is "/Core/config/".
   */
  public static final String CONFIG_OFFSET_FROM_FORTIFY_HOME = SEPERATOR + "Core" + SEPERATOR + "config" + SEPERATOR;
  /**
   * Adds "keys" and a trailing separator, e.g. "/Core/config/keys/".
   */
  public static final String KEYS_OFFSET_FROM_FORTIFY_HOME = CONFIG_OFFSET_FROM_FORTIFY_HOME + "keys" + SEPERATOR;
  
  public static final String AUDITPROPERTIES_FILENAME="audit.properties";
  public static final String AUDIT_FVDL_OLD="audit.fvdl.old";
  public static final String VERSION="VERSION";

  public static final String AUDIT_XML = "audit.xml";
  public static final String AUDIT_FVDL = "audit.fvdl";
  public static final String DEFAULT_FILTER_TEMPLATE = "defaulttemplate.xml";
  public static final String FILTER_TEMPLATE = "filtertemplate.xml";
  public static final String USER_ASSIGNMENT_TEMPLATE = "userassignment.xml";
  public static final String TRANSLATION_SPEC_FILENAME = "translation.properties";
  public static final String IID_MIGRATION_FILENAME = "iidmigration.properties";
  public static final String AUDIT_RTA_OLD = "rta.fvdl.old";
  public static final String AUDIT_RUNTIME_OLD = "runtime.fvdl.old";
  public static final String AUDIT_PTA_OLD = "pta.fvdl.old";
  public static final String RTA_FVDL = "rta.fvdl";
  public static final String RUNTIME_FVDL = "runtime.fvdl";
  public static final String USER_CODE_FILE = "user_code_definition.txt";
  public static final String PTA_FVDL = "pta.fvdl";
  public static final String METATABLE = "metatable";

  /**
   * Suffix for signature files; each *_SIG name below is its base name plus this, e.g.
   * AUDIT_FVDL_SIG is "audit.fvdl.mac".
   */
  public static final String SIGNATURE_ENDING = ".mac";
  public static final String AUDIT_FVDL_SIG = AUDIT_FVDL + SIGNATURE_ENDING;
  public static final String AUDIT_FVDL_OLD_SIG = AUDIT_FVDL_OLD + SIGNATURE_ENDING;
  public static final String RTA_FVDL_SIG = RTA_FVDL + SIGNATURE_ENDING;
  public static final String RUNTIME_FVDL_SIG = RUNTIME_FVDL + SIGNATURE_ENDING;
  public static final String PTA_FVDL_SIG = PTA_FVDL + SIGNATURE_ENDING;
  public static final String PROJECT_TEMPLATE = "projecttemplate.xml";

  /**
   * Arrays.asList returns a fixed-size list, so add or remove on this shared constant throws
   * UnsupportedOperationException.
   */
  public static final List<String> RULES_DIR_EXCLUDES = Arrays.asList(PROJECT_TEMPLATE, DEFAULT_FILTER_TEMPLATE, FILTER_TEMPLATE);
}
