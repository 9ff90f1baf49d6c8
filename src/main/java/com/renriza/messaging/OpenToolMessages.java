package com.renriza.messaging;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * "Convenience" methods for
 * key strings, using reflection to dynamically determine the 
 * key value based on a key name.
 */
public class OpenToolMessages implements OpenToolMessageCodes {

    /**
	 * Get a message based on a message key
	 *  
	 * @param messageKey   name of a message; the no-argument method
	 *                     <code>"get" + messageKey</code> of this class is invoked.
	 *                     For example, <code>getLocalString("SCC_USAGE");</code> 
	 *                     calls <code>getSCC_USAGE()</code>
	 * @return the localized string
	 * @throws NoSuchMethodException if there is no such getter for the key
	 */
	public static String getLocalString(String messageKey)
		throws NoSuchMethodException, IllegalAccessException, 
			InvocationTargetException {
		
		// Only public methods with no parameters are found, and the name match is case-sensitive.
		// A key whose getter takes an argument, such as TOOLS_FILE_NOT_FOUND, therefore fails here
		// with NoSuchMethodException. A null key becomes the name "getnull" and fails the same
		// way.
		Method m = OpenToolMessages.class.getMethod("get" + messageKey);
		// The null receiver works because the getters are static. An exception thrown inside the
		// getter arrives wrapped in InvocationTargetException. The cast relies on every getter
		// returning String.
		return (String)m.invoke(null);
	}
   
	/**
	 * Returns the message for the given code from the message manager.
	 * 
	 * @param messageCode
	 */
	public static String getLocalString(int messageCode) {
		// This is a plain lookup by numeric code with no parameters. The getters below that take
		// an argument use the overload that follows instead.
		return MessageManager.getLocalString(messageCode);
	}
	

	/**
	 * Returns the message for the given code from the message manager,
	 * with the given parameters inserted.
	 * 
	 * @param messageCode
	 * @param params
	 */
	public static String getLocalString(int messageCode, Object [] params) {
		// Every single-argument getter below passes a one-element array here. The parameters are
		// handed to MessageManager as given.
		return MessageManager.getLocalString(messageCode, params);
	}

    /**
     * Each getter maps one key name to one fixed code. The method name is also the lookup key for
     * getLocalString(String). Renaming a getter would break any caller passing the old key string,
     * and that shows up at run time, not at compile time. If arg0 is itself an Object[], it is
     * wrapped as a single element rather than spread out. For example, getTOOLS_FILE_NOT_FOUND(new
     * Object[]{"a", "b"}) passes one parameter, not two.
     */
    public static String getTOOLS_UNRECOGNIZED_OPTION(Object arg0) { return getLocalString(6000, new Object [] {arg0}); }

    public static String getTOOLS_FILE_NOT_FOUND(Object arg0) { return getLocalString(6001, new Object [] {arg0}); }

    public static String getTOOLS_ERROR_READING_FILE(Object arg0) { return getLocalString(6002, new Object [] {arg0}); }

    /**
     * Codes are mostly grouped by key prefix in blocks of one hundred: TOOLS from 6000, U2S from
     * 6100, RPU from 6200 and SCC from 6400. Changing a number changes which text is returned, and
     * no compile error will flag it.
     */
    public static String getU2S_USAGE(Object arg0) { return getLocalString(6100, new Object [] {arg0}); }

    public static String getU2S_ERROR_UNCONFIGURED() { return getLocalString(6101); }

    public static String getU2S_ERROR_UNCONFIGURED2() { return getLocalString(6102); }

    public static String getU2S_STATUS_SUCCESS() { return getLocalString(6103); }

    public static String getU2S_ERROR_MISSING_PROJ_NAME() { return getLocalString(6104); }

    public static String getU2S_STATUS_SUCCESS2(Object arg0) { return getLocalString(6105, new Object [] {arg0}); }

    public static String getU2S_ERROR_UNEXPECTED_EXCEPTION(Object arg0) { return getLocalString(6106, new Object [] {arg0}); }

    public static String getU2S_ERROR_404() { return getLocalString(6107); }

    public static String getU2S_ERROR_CONNECTING(Object arg0) { return getLocalString(6108, new Object [] {arg0}); }

    public static String getU2S_ERROR_UNABLE_TO_READ_RESPONSE() { return getLocalString(6109); }

    public static String getU2S_ERROR_UPLOAD_HOST_NOT_ALLOWED(Object arg0) { return getLocalString(6110, new Object [] {arg0}); }

    public static String getU2S_CONNECTION_FAILURE() { return getLocalString(6111); }

    public static String getU2S_CHECK_PORT(Object arg0) { return getLocalString(6112, new Object [] {arg0}); }

    public static String getU2S_CHECK_HOST(Object arg0) { return getLocalString(6113, new Object [] {arg0}); }

    public static String getU2S_CHECK_SSL_SETUP() { return getLocalString(6114); }

    public static String getRPU_USAGE() { return getLocalString(6200); }

    public static String getRPU_CMD_HELP() { return getLocalString(6201); }

    public static String getRPU_CMD_IMPORT() { return getLocalString(6202); }

    public static String getRPU_CMD_UPDATE_URL() { return getLocalString(6203); }

    public static String getRPU_CMD_PROXY_HOST() { return getLocalString(6204); }

    public static String getRPU_CMD_PROXY_PORT() { return getLocalString(6205); }

    public static String getRPU_CMD_LOCALE() { return getLocalString(6206); }

    public static String getRPU_INVALID_CMD_LINE_OPTION(Object arg0) { return getLocalString(6207, new Object [] {arg0}); }

    public static String getRPU_NO_SUCH_ALGORITHM_EXCEPTION(Object arg0) { return getLocalString(6208, new Object [] {arg0}); }

    public static String getRPU_LICENSE_FEATURE_RULEPACK_UPDATE() { return getLocalString(6209); }

    public static String getRPU_LICENSE_FILE_INVALID(Object arg0) { return getLocalString(6210, new Object [] {arg0}); }

    public static String getRPU_LICENSE_FILE_EXPIRED(Object arg0) { return getLocalString(6211, new Object [] {arg0}); }

    public static String getRPU_LICENSE_DOES_NOT_SUPPORT_RULEPACK_UPDATES(Object arg0) { return getLocalString(6212, new Object [] {arg0}); }

    public static String getRPU_USING_PROXY(Object arg0) { return getLocalString(6213, new Object [] {arg0}); }

    public static String getRPU_IMPORTING_RULEPACK_ZIP(Object arg0) { return getLocalString(6214, new Object [] {arg0}); }

    public static String getRPU_STORED_RULEPACK(Object arg0) { return getLocalString(6215, new Object [] {arg0}); }

    public static String getRPU_DELETED_RULEPACK(Object arg0) { return getLocalString(6216, new Object [] {arg0}); }

    public static String getRPU_ERROR_NO_LOCALE() { return getLocalString(6217); }

    public static String getRPU_INVALID_UPDATE_URL(Object arg0) { return getLocalString(6218, new Object [] {arg0}); }

    public static String getRPU_INVALID_PROXY_PORT(Object arg0) { return getLocalString(6219, new Object [] {arg0}); }

    public static String getRPU_ERROR_NETWORK_PROTOCOL_INVALID(Object arg0) { return getLocalString(6220, new Object [] {arg0}); }

    public static String getRPU_POST_FAILED(Object arg0) { return getLocalString(6221, new Object [] {arg0}); }

    public static String getRPU_CONNECTION_REFUSED() { return getLocalString(6222); }

    public static String getRPU_FAILED_TO_READ_FROM_UPDATE_SERVER() { return getLocalString(6223); }

    public static String getRPU_SERVER_RETURNED_ERROR_CODE(Object arg0) { return getLocalString(6224, new Object [] {arg0}); }

    public static String getRPU_ERROR_RP_FORMAT_ERROR() { return getLocalString(6225); }

    /**
     * 6226 is skipped, so the codes are not consecutive and a code cannot be worked out from its
     * neighbour.
     */
    public static String getRPU_WRITE_TO_TEMP_DIR_FAILED(Object arg0) { return getLocalString(6227, new Object [] {arg0}); }

    public static String getRPU_COULD_NOT_VERIFY_MANIFEST() { return getLocalString(6228); }

    public static String getRPU_COULD_NOT_VERIFY_RULEPACK(Object arg0) { return getLocalString(6229, new Object [] {arg0}); }

    public static String getRPU_FAILED_TO_LOAD_MANIFEST() { return getLocalString(6230); }

    public static String getRPU_ERROR_EXTRACTION_FAILED(Object arg0) { return getLocalString(6231, new Object [] {arg0}); }

    public static String getRPU_ERROR_PUBLIC_KEY_MISMATCH(Object arg0) { return getLocalString(6232, new Object [] {arg0}); }

    public static String getRPU_ERROR_NO_PUBLIC_KEY(Object arg0) { return getLocalString(6233, new Object [] {arg0}); }

    public static String getRPU_RULES_DIR_NOT_READABLE(Object arg0) { return getLocalString(6234, new Object [] {arg0}); }

    public static String getRPU_RULES_DIR_NOT_WRITABLE(Object arg0) { return getLocalString(6235, new Object [] {arg0}); }

    public static String getRPU_RULES_COULD_NOT_READ(Object arg0) { return getLocalString(6236, new Object [] {arg0}); }

    public static String getRPU_DELETE_RULEPACK_FAILED(Object arg0) { return getLocalString(6237, new Object [] {arg0}); }

    public static String getRPU_STATUS_UPDATE_SUCCESSFUL() { return getLocalString(6238); }

    public static String getRPU_PUBLIC_KEY_MISSING() { return getLocalString(6239); }

    public static String getRPU_INVALID_PUBLIC_KEY() { return getLocalString(6240); }

    public static String getRPU_ERROR_READING_PUBLIC_KEY() { return getLocalString(6241); }

    public static String getRPU_ERROR_USING_DIGITAL_SIGNATURES() { return getLocalString(6242); }

    public static String getRPU_ERROR_DOWNLOADING_RULEPACKS(Object arg0) { return getLocalString(6243, new Object [] {arg0}); }

    public static String getRPU_CONNECTION_TIMEOUT(Object arg0) { return getLocalString(6244, new Object [] {arg0}); }

    public static String getRPU_MISSING_FORTIFY_UPDATE_SERVER_KEY() { return getLocalString(6245); }

    public static String getRPU_REJECTED_PUBLIC_KEY() { return getLocalString(6246); }

    public static String getRPU_NO_PUBLIC_KEY_FOUND() { return getLocalString(6247); }

    public static String getRPU_ERROR_SAVING_PUBLIC_KEY(Object arg0) { return getLocalString(6248, new Object [] {arg0}); }

    public static String getRPU_NO_PUBLIC_KEY_ON_FILESYSTEM(Object arg0) { return getLocalString(6249, new Object [] {arg0}); }

    public static String getRPU_PROMPT_ACCEPT_KEY() { return getLocalString(6250); }

    public static String getRPU_INVALID_INPUT(Object arg0) { return getLocalString(6251, new Object [] {arg0}); }

    public static String getRPU_DIFFERENT_PUBLIC_KEY_ON_FILESYSTEM(Object arg0) { return getLocalString(6252, new Object [] {arg0}); }

    public static String getRPU_FAILED_TO_LOAD_RULEPACK(Object arg0) { return getLocalString(6253, new Object [] {arg0}); }

    public static String getRPU_RULEPACKS_UP_TO_DATE() { return getLocalString(6254); }

    public static String getRPU_PROXY_HOST_REQUIRES_PORT() { return getLocalString(6255); }

    public static String getRPU_PROMPT_ACCEPT_KEY_TIMEOUT() { return getLocalString(6256); }

    public static String getRPU_CMD_PROXY_USERNAME() { return getLocalString(6257); }

    public static String getRPU_CMD_PROXY_PASSWORD() { return getLocalString(6258); }

    public static String getRPU_CMD_PROXY_PASSWORD_PROMPT() { return getLocalString(6259); }

    /**
     * RC_USAGE uses 6300 but sits between RPU getters, so the order of methods here does not
     * follow code order.
     */
    public static String getRC_USAGE(Object arg0) { return getLocalString(6300, new Object [] {arg0}); }

    /**
     * This RPU key uses 6326, which is outside the 6200 block of the other RPU keys. The prefix
     * alone does not tell you the code range.
     */
    public static String getRPU_ERROR_STORING_DOWNLOADED_RULEPACK(Object arg0) { return getLocalString(6326, new Object [] {arg0}); }

    /**
     * 6360 to 6362 are also RPU keys outside the 6200 block.
     */
    public static String getRPU_CMD_PROXY_PASSWORD_READ_FAILED() { return getLocalString(6360); }

    public static String getRPU_PROXY_HOST_PROTOCOL_NOT_HTTP(Object arg0) { return getLocalString(6361, new Object [] {arg0}); }

    public static String getRPU_CMD_CORE_DIR() { return getLocalString(6362); }

    public static String getSCC_ERROR_READ_SETTINGS() { return getLocalString(6400); }

    public static String getSCC_USAGE() { return getLocalString(6401); }

    public static String getSCC_ERROR_SELECTION() { return getLocalString(6402); }

    public static String getSCC_INFO_RPSETTINGS() { return getLocalString(6403); }

    public static String getSCC_INFO_SSMSETTINGS() { return getLocalString(6404); }

    public static String getSCC_ENTER() { return getLocalString(6405); }

    public static String getSCC_ENTER2() { return getLocalString(6406); }

    public static String getSCC_ERROR_INVALID_PASSWORD() { return getLocalString(6407); }

    public static String getSCC_ERROR_NONMATCHNING_PASSWORD() { return getLocalString(6408); }

    public static String getSCC_INFO_CHANGES() { return getLocalString(6409); }

    public static String getSCC_ERROR_WRITE_FILE() { return getLocalString(6410); }

    public static String getSCC_ERROR_READ_USER_INPUT() { return getLocalString(6411); }

    public static String getSCC_HOST_NAME_LABEL() { return getLocalString(6412); }

    public static String getSCC_HOST_PORT_LABEL() { return getLocalString(6413); }

    public static String getSCC_PROXY_NAME_LABEL() { return getLocalString(6414); }

    public static String getSCC_PROXY_PORT_LABEL() { return getLocalString(6415); }

    public static String getSCC_SSM_HOST_LABEL() { return getLocalString(6416); }

    public static String getSCC_SSM_PORT_LABEL() { return getLocalString(6417); }

    public static String getSCC_SSM_USERNAME_LABEL() { return getLocalString(6418); }

    public static String getSCC_SSM_PASSWORD_LABEL() { return getLocalString(6419); }

    public static String getSCC_WINDOW_TITLE() { return getLocalString(6420); }

    public static String getSCC_CONFIRM() { return getLocalString(6421); }

    public static String getSCC_APPLY() { return getLocalString(6422); }

    public static String getSCC_CANCEL() { return getLocalString(6423); }

    /**
     * 6424 is skipped between CANCEL and DEFAULT_PROTOCOL_LABEL.
     */
    public static String getSCC_DEFAULT_PROTOCOL_LABEL() { return getLocalString(6425); }

    public static String getSCC_INVALID_VALUE_MESSAGE() { return getLocalString(6426); }

    public static String getSCC_CLEAR_VALUE() { return getLocalString(6427); }

    public static String getSCC_CONFIRM_PASSWORD() { return getLocalString(6428); }

    public static String getSCC_ERROR_CONNECT_SSM() { return getLocalString(6429); }

    public static String getSCC_ERROR_SSM_CREDENTIAL() { return getLocalString(6430); }

    /**
     * SCC codes resume at 6600 after 6430. The keys from here on are still SCC-prefixed, so a new
     * SCC key cannot be placed by prefix alone.
     */
    public static String getSCC_ERROR_MISSING_HTTP_PARAM() { return getLocalString(6600); }

    public static String getSCC_ERROR_INVALID_HTTP_PARAM_VAL() { return getLocalString(6601); }

    public static String getSCC_ERROR_INVALID_INPUT() { return getLocalString(6602); }

    public static String getSCC_ERROR_NO_SUCH_ENTITY() { return getLocalString(6603); }

    public static String getSCC_ERROR_CANNOT_RETRIEVE_ENTITY() { return getLocalString(6604); }

    public static String getSCC_ERROR_INVALID_CLIENT_INFO() { return getLocalString(6605); }

    public static String getSCC_ERROR_EXPIRED_SUBSCRIPTION() { return getLocalString(6606); }

    public static String getSCC_ERROR_UNSUPPORTED_CLIENT_VERSION() { return getLocalString(6607); }

    public static String getSCC_ERROR_INVALID_CREDENTIAL() { return getLocalString(6608); }

    public static String getSCC_ERROR_INVALID_DELEGATE_ADMIN() { return getLocalString(6609); }

    public static String getSCC_ERROR_NOT_ALLOWED() { return getLocalString(6610); }

    public static String getSCC_ERROR_INVALID_CREDENTIAL_EXPIRED() { return getLocalString(6611); }

    public static String getSCC_ERROR_INVALID_CREDENTIAL_SUSPENDED() { return getLocalString(6612); }

    public static String getSCC_ERROR_INVALID_CREDENTIAL_MISSING() { return getLocalString(6613); }

    public static String getSCC_ERROR_INSUFFICIENT_PRIVILEDGE_UPLOAD() { return getLocalString(6614); }

    public static String getSCC_ERROR_INSUFFICIENT_PRIVILEDGE_CREATE() { return getLocalString(6615); }

    public static String getSCC_ERROR_INVALID_DELEGATE_CREATE() { return getLocalString(6616); }

    public static String getSCC_ERROR_MISSING_FILE() { return getLocalString(6617); }

    public static String getSCC_ERROR_ERROR_FILE() { return getLocalString(6618); }

    public static String getSCC_ERROR_ERROR_FVDL_PROCESSING() { return getLocalString(6619); }

    public static String getSCC_ERROR_ERROR_NO_PROJECT() { return getLocalString(6620); }

    public static String getSCC_ERROR_ERROR_NO_ACCESS_TO_PROJECT() { return getLocalString(6621); }

    public static String getSCC_ERROR_DUPLICATE_PROJECT_NAME() { return getLocalString(6622); }

    public static String getSCC_ERROR_NO_PROJECT_SNAPSHOT() { return getLocalString(6623); }

    public static String getSCC_ERROR_NO_SCANFILE() { return getLocalString(6624); }

    public static String getSCC_ERROR_NO_PROJECT_SCANS() { return getLocalString(6625); }

  }
