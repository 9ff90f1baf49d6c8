/*
 * Shared constants for a client and server exchange: URL paths, HTTP parameter names and values,
 * numeric client and request type codes, file names for a rule pack update and its signatures, and
 * numeric status and error codes. The class holds only static final fields. Primitive and String
 * fields set from constant expressions are compile-time constants, so Java copies their values
 * into any class that uses them. Changing a value therefore needs those classes recompiled too.
 */
package com.renriza.integration;

public class CommConstants {

	public static final String CLIENT_LOCALE_PARAMETER = "client_locale";

	public static final String URL_SSM_CONTEXT = "/f360";
	public static final String URL_RULEPACK_UPDATE = "/servlet/rules/update";

	/**
	 * As a compile-time constant, any if on this flag is settled when the using class is compiled.
	 */
	public static final boolean D2_DEBUG = false;

	public static final String D2_HOSTNAME = "rules.vendor.example";

	/**
	 * Client type codes run 0 to 9 with no gaps, and 0 stands for an unknown client.
	 */
	public static final int CLIENT_TYPE_UNKNOWN  = 0;
	public static final int CLIENT_TYPE_SCA = 1;
	public static final int CLIENT_TYPE_AWB 	 = 2;
	public static final int CLIENT_TYPE_SSM 	 = 3;
	public static final int CLIENT_TYPE_RULESBUILDER = 4;	
	public static final int CLIENT_TYPE_REDTEAM = 5;
	public static final int CLIENT_TYPE_STANDALONE_TOOL = 6;
	public static final int CLIENT_TYPE_SCA_IDE_PLUGIN = 7;
	public static final int CLIENT_TYPE_MINIME_PLUGIN = 8;
	public static final int CLIENT_TYPE_CORPSITE = 9;

	/**
	 * Request type codes run 0 to 4 with no gaps. GETREMOTEKEY takes 4, the number after
	 * CREATEPROJECT.
	 */
	public static final int REQUEST_TYPE_FVDL_UPLOAD			= 0;
	public static final int REQUEST_TYPE_RULEPACK_UPDATE 		= 1;
    public static final int REQUEST_TYPE_LISTPROJECT            = 2;
    public static final int REQUEST_TYPE_CREATEPROJECT          = 3;




    public static final int REQUEST_TYPE_GETREMOTEKEY			= 4;


	/**
	 * These strings are parameter names, as keys, rather than the values sent with them.
	 */
	public static final String PARAM_USERNAME = "username";
	public static final String PARAM_PASSWORD = "password";	
	public static final String PARAM_DELEGATEE = "delegatee";
	public static final String PARAM_PROJECT_ID = "projectid";
    public static final String PARAM_PROJECT_NAME = "projectname";
    public static final String PARAM_PROJECT_NAME_I = "projectname_i";
    public static final String PARAM_CLIENT_INFO = "clientInfo";

	public static final String PARAM_RULEPACK_UPDATE = "rulepackUpdate";
	public static final String PARAM_FVDL = "fvdl";
	public static final String PARAM_LICENSE_KEY = "licenseKey";
	public static final String PARAM_SUBSCRIPTION_NAME = "subscriptionName";
	public static final String PARAM_EXPIRATION_DATE = "expirationDate";
	public static final String PARAM_RULEPACK_IDS = "rulepackIds";
	public static final String PARAM_DOWNLOAD = "download";
	public static final String PARAM_VALUE_DL_SNAPSHOT = "snapshot";
	public static final String PARAM_VALUE_DL_LATEST = "latest";

	public static final String FILE_RULEPACK_UPDATE_STATUS = "rulepack_status.xml";
	public static final String FILE_RULEPACK_UPDATE_PAYLOAD = "rulepack_update.zip";
	/**
	 * These are derived from the two file names above, giving "rulepack_update.zip.sign" and
	 * "rulepack_status.xml.sign".
	 */
	public static final String FILE_RULEPACK_UPDATE_PAYLOAD_SIGN = FILE_RULEPACK_UPDATE_PAYLOAD+".sign";
	public static final String FILE_RULEPACK_UPDATE_STATUS_SIGN = FILE_RULEPACK_UPDATE_STATUS+".sign";
	public static final String RULEPACK_UPDATE_PUBLIC_KEY_SUFFIX = ".public.key";	
	
	/**
	 * The no-updates condition has two codes: 1 under the OLD_ name and 199 under the current one.
	 */
	public static final int OLD_STATUS_NO_UPDATES_AVAILABLE = 1;

	/**
	 * Every status code here (2, 3, 4, 99, 199, 200) is below STATUS_ERROR_THRESHOLD.
	 * ERROR_SERVICE_UNAVAILABLE and every detail code are at or above it.
	 */
	public static final int STATUS_NO_UPDATES_AVAILABLE = 199;
	public static final int STATUS_NEW = 2;
	public static final int STATUS_UPDATED = 3;
	public static final int STATUS_EXPIRATION_DATE_CHANGE = 4;
	public static final int STATUS_COMPLETED_WITH_WARNINGS = 99;
	public static final int STATUS_NORMAL = 200;
	public static final int STATUS_ERROR_THRESHOLD = 400;	
	public static final int ERROR_SERVICE_UNAVAILABLE = 503;

	public static final int ERROR_DETAIL_CODE_MIN = 600;  /* error detail codes start at 600 */
	public static final int ERROR_DETAIL_CODE_MAX = 625;  /* error detail codes end at 625 */

	/**
	 * The value 621 falls inside the 600 to 625 range and equals ERROR_ERROR_NO_ACCESS_TO_PROJECT.
	 */
	public static final int ERROR_DETAIL_CODE_NONDL_MAX = 621;

	/**
	 * This base is ten times ERROR_DETAIL_CODE_MIN, so values built on it sit well above the 600
	 * range.
	 */
	public static final int ERROR_OPENTOOL_BASE = 6000;

	/**
	 * Each detail code is ERROR_DETAIL_CODE_MIN plus an offset, so moving the minimum shifts them
	 * all. For example, ERROR_INVALID_CREDENTIAL is 600+8 = 608.
	 */
	public static final int ERROR_MISSING_HTTP_PARAM 				= ERROR_DETAIL_CODE_MIN+0; 
	public static final int ERROR_INVALID_HTTP_PARAM_VAL			= ERROR_DETAIL_CODE_MIN+1;
	public static final int ERROR_INVALID_INPUT					= ERROR_DETAIL_CODE_MIN+2;

	public static final int ERROR_NO_SUCH_ENTITY 					= ERROR_DETAIL_CODE_MIN+3; 
	public static final int ERROR_CANNOT_RETRIEVE_ENTITY 			= ERROR_DETAIL_CODE_MIN+4; 
	public static final int ERROR_INVALID_CLIENT_INFO 				= ERROR_DETAIL_CODE_MIN+5; 
	public static final int ERROR_EXPIRED_SUBSCRIPTION 			= ERROR_DETAIL_CODE_MIN+6; 
	
	public static final int ERROR_UNSUPPORTED_CLIENT_VERSION		= ERROR_DETAIL_CODE_MIN+7;	 
	
	public static final int ERROR_INVALID_CREDENTIAL				= ERROR_DETAIL_CODE_MIN+8;
	/**
	 * This and ERROR_INVALID_DELEGATE_ADMIN are both 609, so a receiver cannot tell them apart by
	 * the number.
	 */
	public static final int ERROR_INVALID_DELEGATE_CREDENTIAL 		= ERROR_DETAIL_CODE_MIN+9; //alias
	public static final int ERROR_INVALID_DELEGATE_ADMIN 			= ERROR_DETAIL_CODE_MIN+9;	
	public static final int ERROR_NOT_ALLOWED 						= ERROR_DETAIL_CODE_MIN+10;
	
	public static final int ERROR_INVALID_CREDENTIAL_EXPIRED		= ERROR_DETAIL_CODE_MIN+11;
	public static final int ERROR_INVALID_CREDENTIAL_SUSPENDED		= ERROR_DETAIL_CODE_MIN+12;
	public static final int ERROR_INVALID_CREDENTIAL_MISSING		= ERROR_DETAIL_CODE_MIN+13;

	/**
	 * These three come to 614, 615 and 616.
	 */
	public static final int ERROR_INSUFFICIENT_PRIVILEDGE_UPLOAD = ERROR_DETAIL_CODE_MIN+14;
	public static final int ERROR_INSUFFICIENT_PRIVILEDGE_CREATE = ERROR_DETAIL_CODE_MIN+15;
	public static final int ERROR_INVALID_DELEGATE_CREATE          = ERROR_DETAIL_CODE_MIN+16;
	
	public static final int ERROR_MISSING_FILE 					= ERROR_DETAIL_CODE_MIN+17;

	/**
	 * These four come to 618 through 621.
	 */
	public static final int ERROR_ERROR_FILE    = ERROR_DETAIL_CODE_MIN+18;
	public static final int ERROR_ERROR_FVDL_PROCESSING         = ERROR_DETAIL_CODE_MIN+19;
	public static final int ERROR_ERROR_NO_PROJECT              = ERROR_DETAIL_CODE_MIN+20;
	public static final int ERROR_ERROR_NO_ACCESS_TO_PROJECT    = ERROR_DETAIL_CODE_MIN+21;

	/**
	 * The offset 99 gives 699.
	 */
	public static final int ERROR_UNEXPECTED					 = ERROR_DETAIL_CODE_MIN+99;

    /**
     * These three come to 622, 623 and 624.
     */
    public static final int ERROR_DUPLICATE_PROJECT_NAME        = ERROR_DETAIL_CODE_MIN+22;
    public static final int ERROR_NO_PROJECT_SNAPSHOT           = ERROR_DETAIL_CODE_MIN+23;
    public static final int ERROR_NO_SCANFILE                   = ERROR_DETAIL_CODE_MIN+24;

    /**
     * The value 625 equals ERROR_DETAIL_CODE_MAX.
     */
    public static final int ERROR_NO_PROJECT_SCANS = ERROR_DETAIL_CODE_MIN+25;

	public static final String CCE = "00000000-00000000-00000000-00000000";
		
	
}
