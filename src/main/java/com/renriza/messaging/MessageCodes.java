/*
 * Declares fixed integer message codes, grouped in numeric ranges (1, 101 to 103, 201 to 241, 258
 * to 268, 300 to 310), that can serve as the error code of a Message. Message turns a code into
 * its lookup key as decimal text, so FILE_NOT_FOUND gives the key "101". It then fills the found
 * text's ${n} placeholders from its parameters.
 */
package com.renriza.messaging;

/**
 * Holds only constants, so an implementing class can use the names unqualified. Each value is
 * distinct, and none is -1, the value Message reserves for plain non-localized text.
 */
public interface MessageCodes {
	public final static int UNEXPECTED_EXCEPTION = 1;
	public final static int FILE_NOT_FOUND = 101;
	public final static int DATABASE_ERROR = 102;
	public final static int INVALID_LICENSE_KEY = 103;
	public final static int CANNOT_EXTRACT_CLASS_NAME = 201;
	public final static int NOT_STATIC = 202;
	public final static int NOT_PUBLIC = 203;
	public final static int INVALID_COMMAND_LINE_ARG = 204;
	public final static int NO_INPUT_FILES = 205;
	public final static int EXCEPTION_PARSING_XML = 206;
	public final static int ERROR_READING_FILE = 207;
	public final static int ERROR_WRITING_FILE = 208;
	public final static int UNABLE_CREATE_DIR = 209;
	public final static int NAMED_DESCRIPTION_ELEMENT_NOT_FOUND = 210;
	public final static int UNABLE_PARSE_SEVERITY_VALUE = 211;
	public final static int EXCEPTION_READING_RULE_PACK = 212;
	public final static int INVALID_PROPERTY_REGEXP = 213;
	public final static int CANNOT_LOAD_PROPERTIES = 214;
	public final static int CANNOT_PARSE_VALUE = 215;
	public final static int INVALID_LOG_LEVEL = 216;
	public final static int UNSUPPORTED_RULES_VERSION = 217;
	public final static int RULE_LOAD_FAILED = 218;
	public final static int RULE_LOAD_INVALID = 219;
	public final static int RULE_LOAD_INVALID_XPATH = 220;
	public final static int RULEPACK_ALREADY_INITIALIZED = 221;
	public final static int XML_PARSE_ERROR = 222;
	public final static int RULE_LOAD_NO_RULE_DEFS = 223;
	public final static int ERROR_READING_FILE_NOT_EXIST = 224;
	public final static int ERROR_READING_FILE_IS_DIR = 225;
	public final static int ERROR_READING_FILE_IS_WEIRD = 226;
	public final static int ERROR_READING_FILE_PERMISSION = 227;
	public final static int UNABLE_WRITE_FILE = 228;
	/**
	 * SEVERITY_INFO through SEVERITY_CRITICAL are message codes, not Message severity levels.
	 * Passing 229 as a Message severity would index past the 11-entry log-level table in
	 * getLogLevel and throw ArrayIndexOutOfBoundsException.
	 */
	public final static int SEVERITY_INFO = 229;
	public final static int SEVERITY_LOW = 230;
	public final static int SEVERITY_MED = 231;
	public final static int SEVERITY_HIGH = 232;
	public final static int SEVERITY_CRITICAL = 233;
	public final static int SSM_PASS_TAMPER = 234;
	public final static int LICENSE_EXPIRED = 235;
	public final static int LICENSE_CAPABILITY_DENIED = 236;
	public final static int LICENSE_FILE_INVALID = 237;
	public final static int LICENSE_FILE_NOT_READABLE = 238;
	public final static int WEBAPP_MISSING_DIR = 239;
	public final static int WEBAPP_MISSING_FILE = 240;
	public final static int WEBAPP_ERROR_OPENING_ZIP = 241;
	public final static int ERROR_COM_SCA = 258;
	public final static int ERROR_SCA_VERS = 259;
	public final static int RP_DEFAULT_UPDATE = 260;
	public final static int TRANSLATION_MSG = 261;
	public final static int SCAN_MSG = 262;
	public final static int LICENSE_FEATURE_SCA_ANALYSIS = 263;
	public final static int INVALID_PARAMETER_FOR_ARG = 264;
	public final static int PARAMETER_NOT_SPECIFIED_FOR_ARG = 265;
	public final static int DUPLICATE_OPTION = 266;
	public final static int MULTIPLE_DIRECTIVES_SPECIFIED = 267;
	public static final int LICENSE_MANAGER_CAPABILITY = 268;

	/**
	 * Codes from 300 upward follow the same lookup path. Because the key is the plain decimal
	 * number, renumbering any constant changes which localized text it resolves to.
	 */
	public static final int FVDL_GEN_NOT_FOUND = 300;
	public static final int FVDL_GEN_NOT_VALID = 301;
	public static final int FVDL_GEN_EXCEPTION = 302;
	public static final int FVDL_GEN_EVENT_FILE_NOT_FOUND = 303;
	public static final int FVDL_GEN_INVALID_URL = 304;
	public static final int PTA_RESULTS_NAME = 305;
	public static final int RTA_RESULTS_NAME = 306;
	public static final int SCA_RESULTS_NAME = 307;
	public static final int FVDL_GEN_CONFIG_DISSABLED = 308;
	public static final int RULE_LOAD_DUPLICATE_DESCRIPTION_ID = 309;
	public static final int RUNTIME_RESULTS_NAME = 310;
}
