/*
 * Looks up localized message text by numeric code, with each code held in a constant inherited
 * from OpenToolMessageCodes and all text coming from MessageManager. Each static getter pairs one
 * code with one of the two code-based getLocalString overloads. Getters that take an argument wrap
 * it in a one-element array and use the two-argument form. getLocalString(String) picks a getter
 * at runtime by turning a key name into a method name and calling it through reflection. The class
 * declares no fields, so locale choice and any caching are left to MessageManager.
 */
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
		
		// getMethod with no parameter types matches only a public method that takes no arguments
		// and whose name is exactly "get" plus the key, with case respected. Getters that take
		// arg0 are therefore never found. For example, "RPU_USAGE" resolves to getRPU_USAGE, but
		// "RPU_INVALID_INPUT" throws NoSuchMethodException because getRPU_INVALID_INPUT takes an
		// Object. A null key is concatenated into the name "getnull", which matches none of the
		// getters declared here.
		Method m = OpenToolMessages.class.getMethod("get" + messageKey);
		// A null receiver works because every getter declared here is static. Any exception thrown
		// inside the getter, including one from MessageManager, reaches the caller wrapped in
		// InvocationTargetException. The cast holds for these getters because each of them returns
		// String.
		return (String)m.invoke(null);
	}
   
	/**
	 * Returns the message for the given code from the message manager.
	 * 
	 * @param messageCode
	 */
	public static String getLocalString(int messageCode) {
		// No parameter array is built here. Codes whose text expects an inserted value should go
		// through the two-argument overload or through their own getter, which supplies the value.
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
		// The params array goes to MessageManager exactly as given. The getters below always pass
		// a new array with exactly one element, so any code needing more than one value must call
		// this overload directly.
		return MessageManager.getLocalString(messageCode, params);
	}

    /**
     * Each call builds a fresh one-element array with arg0 at index 0. A null arg0 gives an array
     * holding null, not a null array. The text after "get" in every getter matches its constant's
     * name exactly, which is the pairing the reflective lookup depends on.
     */
    public static String getTOOLS_UNRECOGNIZED_OPTION(Object arg0) { return getLocalString(TOOLS_UNRECOGNIZED_OPTION, new Object [] {arg0}); }

    public static String getTOOLS_FILE_NOT_FOUND(Object arg0) { return getLocalString(TOOLS_FILE_NOT_FOUND, new Object [] {arg0}); }

    public static String getTOOLS_ERROR_READING_FILE(Object arg0) { return getLocalString(TOOLS_ERROR_READING_FILE, new Object [] {arg0}); }

    /**
     * The U2S_ getters mix both forms. Only the no-argument ones, such as U2S_STATUS_SUCCESS or
     * U2S_ERROR_404, can be fetched through getLocalString(String). Ones like this usage getter
     * need their argument passed directly.
     */
    public static String getU2S_USAGE(Object arg0) { return getLocalString(U2S_USAGE, new Object [] {arg0}); }

    public static String getU2S_ERROR_UNCONFIGURED() { return getLocalString(U2S_ERROR_UNCONFIGURED); }

    /**
     * The trailing 2 is part of both the constant and the method name.
     * getLocalString("U2S_ERROR_UNCONFIGURED2") therefore reaches this getter, not the one above,
     * and the two codes are looked up separately.
     */
    public static String getU2S_ERROR_UNCONFIGURED2() { return getLocalString(U2S_ERROR_UNCONFIGURED2); }

    public static String getU2S_STATUS_SUCCESS() { return getLocalString(U2S_STATUS_SUCCESS); }

    public static String getU2S_ERROR_MISSING_PROJ_NAME() { return getLocalString(U2S_ERROR_MISSING_PROJ_NAME); }

    /**
     * Unlike its unsuffixed neighbour, this code takes an argument. A string-key lookup of
     * "U2S_STATUS_SUCCESS2" fails even though "U2S_STATUS_SUCCESS" succeeds.
     */
    public static String getU2S_STATUS_SUCCESS2(Object arg0) { return getLocalString(U2S_STATUS_SUCCESS2, new Object [] {arg0}); }

    public static String getU2S_ERROR_UNEXPECTED_EXCEPTION(Object arg0) { return getLocalString(U2S_ERROR_UNEXPECTED_EXCEPTION, new Object [] {arg0}); }

    public static String getU2S_ERROR_404() { return getLocalString(U2S_ERROR_404); }

    public static String getU2S_ERROR_CONNECTING(Object arg0) { return getLocalString(U2S_ERROR_CONNECTING, new Object [] {arg0}); }

    public static String getU2S_ERROR_UNABLE_TO_READ_RESPONSE() { return getLocalString(U2S_ERROR_UNABLE_TO_READ_RESPONSE); }

    public static String getU2S_ERROR_UPLOAD_HOST_NOT_ALLOWED(Object arg0) { return getLocalString(U2S_ERROR_UPLOAD_HOST_NOT_ALLOWED, new Object [] {arg0}); }

    public static String getU2S_CONNECTION_FAILURE() { return getLocalString(U2S_CONNECTION_FAILURE); }

    public static String getU2S_CHECK_PORT(Object arg0) { return getLocalString(U2S_CHECK_PORT, new Object [] {arg0}); }

    public static String getU2S_CHECK_HOST(Object arg0) { return getLocalString(U2S_CHECK_HOST, new Object [] {arg0}); }

    public static String getU2S_CHECK_SSL_SETUP() { return getLocalString(U2S_CHECK_SSL_SETUP); }

    /**
     * This getter and the six after it, through RPU_CMD_LOCALE, take no argument. All seven can be
     * fetched by key name, for example getLocalString("RPU_CMD_HELP").
     */
    public static String getRPU_USAGE() { return getLocalString(RPU_USAGE); }

    public static String getRPU_CMD_HELP() { return getLocalString(RPU_CMD_HELP); }

    public static String getRPU_CMD_IMPORT() { return getLocalString(RPU_CMD_IMPORT); }

    public static String getRPU_CMD_UPDATE_URL() { return getLocalString(RPU_CMD_UPDATE_URL); }

    public static String getRPU_CMD_PROXY_HOST() { return getLocalString(RPU_CMD_PROXY_HOST); }

    public static String getRPU_CMD_PROXY_PORT() { return getLocalString(RPU_CMD_PROXY_PORT); }

    public static String getRPU_CMD_LOCALE() { return getLocalString(RPU_CMD_LOCALE); }

    /**
     * From here through RPU_DELETED_RULEPACK, every getter takes an argument except
     * RPU_LICENSE_FEATURE_RULEPACK_UPDATE. Reflective lookup of any of the others throws
     * NoSuchMethodException.
     */
    public static String getRPU_INVALID_CMD_LINE_OPTION(Object arg0) { return getLocalString(RPU_INVALID_CMD_LINE_OPTION, new Object [] {arg0}); }

    public static String getRPU_NO_SUCH_ALGORITHM_EXCEPTION(Object arg0) { return getLocalString(RPU_NO_SUCH_ALGORITHM_EXCEPTION, new Object [] {arg0}); }

    /**
     * This is the one no-argument getter in this run of argument-taking RPU_ getters, so it alone
     * among them is reachable through getLocalString(String).
     */
    public static String getRPU_LICENSE_FEATURE_RULEPACK_UPDATE() { return getLocalString(RPU_LICENSE_FEATURE_RULEPACK_UPDATE); }

    public static String getRPU_LICENSE_FILE_INVALID(Object arg0) { return getLocalString(RPU_LICENSE_FILE_INVALID, new Object [] {arg0}); }

    public static String getRPU_LICENSE_FILE_EXPIRED(Object arg0) { return getLocalString(RPU_LICENSE_FILE_EXPIRED, new Object [] {arg0}); }

    public static String getRPU_LICENSE_DOES_NOT_SUPPORT_RULEPACK_UPDATES(Object arg0) { return getLocalString(RPU_LICENSE_DOES_NOT_SUPPORT_RULEPACK_UPDATES, new Object [] {arg0}); }

    public static String getRPU_USING_PROXY(Object arg0) { return getLocalString(RPU_USING_PROXY, new Object [] {arg0}); }

    public static String getRPU_IMPORTING_RULEPACK_ZIP(Object arg0) { return getLocalString(RPU_IMPORTING_RULEPACK_ZIP, new Object [] {arg0}); }

    public static String getRPU_STORED_RULEPACK(Object arg0) { return getLocalString(RPU_STORED_RULEPACK, new Object [] {arg0}); }

    public static String getRPU_DELETED_RULEPACK(Object arg0) { return getLocalString(RPU_DELETED_RULEPACK, new Object [] {arg0}); }

    /**
     * This no-argument getter sits between argument-taking ones. Method order in the class has no
     * effect, because getMethod finds each getter by its name.
     */
    public static String getRPU_ERROR_NO_LOCALE() { return getLocalString(RPU_ERROR_NO_LOCALE); }

    public static String getRPU_INVALID_UPDATE_URL(Object arg0) { return getLocalString(RPU_INVALID_UPDATE_URL, new Object [] {arg0}); }

    public static String getRPU_INVALID_PROXY_PORT(Object arg0) { return getLocalString(RPU_INVALID_PROXY_PORT, new Object [] {arg0}); }

    public static String getRPU_ERROR_NETWORK_PROTOCOL_INVALID(Object arg0) { return getLocalString(RPU_ERROR_NETWORK_PROTOCOL_INVALID, new Object [] {arg0}); }

    public static String getRPU_POST_FAILED(Object arg0) { return getLocalString(RPU_POST_FAILED, new Object [] {arg0}); }

    public static String getRPU_CONNECTION_REFUSED() { return getLocalString(RPU_CONNECTION_REFUSED); }

    public static String getRPU_FAILED_TO_READ_FROM_UPDATE_SERVER() { return getLocalString(RPU_FAILED_TO_READ_FROM_UPDATE_SERVER); }

    public static String getRPU_SERVER_RETURNED_ERROR_CODE(Object arg0) { return getLocalString(RPU_SERVER_RETURNED_ERROR_CODE, new Object [] {arg0}); }

    public static String getRPU_ERROR_RP_FORMAT_ERROR() { return getLocalString(RPU_ERROR_RP_FORMAT_ERROR); }

    public static String getRPU_WRITE_TO_TEMP_DIR_FAILED(Object arg0) { return getLocalString(RPU_WRITE_TO_TEMP_DIR_FAILED, new Object [] {arg0}); }

    public static String getRPU_COULD_NOT_VERIFY_MANIFEST() { return getLocalString(RPU_COULD_NOT_VERIFY_MANIFEST); }

    public static String getRPU_COULD_NOT_VERIFY_RULEPACK(Object arg0) { return getLocalString(RPU_COULD_NOT_VERIFY_RULEPACK, new Object [] {arg0}); }

    public static String getRPU_FAILED_TO_LOAD_MANIFEST() { return getLocalString(RPU_FAILED_TO_LOAD_MANIFEST); }

    public static String getRPU_ERROR_EXTRACTION_FAILED(Object arg0) { return getLocalString(RPU_ERROR_EXTRACTION_FAILED, new Object [] {arg0}); }

    public static String getRPU_ERROR_PUBLIC_KEY_MISMATCH(Object arg0) { return getLocalString(RPU_ERROR_PUBLIC_KEY_MISMATCH, new Object [] {arg0}); }

    public static String getRPU_ERROR_NO_PUBLIC_KEY(Object arg0) { return getLocalString(RPU_ERROR_NO_PUBLIC_KEY, new Object [] {arg0}); }

    public static String getRPU_RULES_DIR_NOT_READABLE(Object arg0) { return getLocalString(RPU_RULES_DIR_NOT_READABLE, new Object [] {arg0}); }

    public static String getRPU_RULES_DIR_NOT_WRITABLE(Object arg0) { return getLocalString(RPU_RULES_DIR_NOT_WRITABLE, new Object [] {arg0}); }

    public static String getRPU_RULES_COULD_NOT_READ(Object arg0) { return getLocalString(RPU_RULES_COULD_NOT_READ, new Object [] {arg0}); }

    public static String getRPU_DELETE_RULEPACK_FAILED(Object arg0) { return getLocalString(RPU_DELETE_RULEPACK_FAILED, new Object [] {arg0}); }

    /**
     * The five getters from here through RPU_ERROR_USING_DIGITAL_SIGNATURES take no argument and
     * call the single-code overload.
     */
    public static String getRPU_STATUS_UPDATE_SUCCESSFUL() { return getLocalString(RPU_STATUS_UPDATE_SUCCESSFUL); }

    public static String getRPU_PUBLIC_KEY_MISSING() { return getLocalString(RPU_PUBLIC_KEY_MISSING); }

    public static String getRPU_INVALID_PUBLIC_KEY() { return getLocalString(RPU_INVALID_PUBLIC_KEY); }

    public static String getRPU_ERROR_READING_PUBLIC_KEY() { return getLocalString(RPU_ERROR_READING_PUBLIC_KEY); }

    public static String getRPU_ERROR_USING_DIGITAL_SIGNATURES() { return getLocalString(RPU_ERROR_USING_DIGITAL_SIGNATURES); }

    public static String getRPU_ERROR_DOWNLOADING_RULEPACKS(Object arg0) { return getLocalString(RPU_ERROR_DOWNLOADING_RULEPACKS, new Object [] {arg0}); }

    public static String getRPU_CONNECTION_TIMEOUT(Object arg0) { return getLocalString(RPU_CONNECTION_TIMEOUT, new Object [] {arg0}); }

    public static String getRPU_MISSING_FORTIFY_UPDATE_SERVER_KEY() { return getLocalString(RPU_MISSING_FORTIFY_UPDATE_SERVER_KEY); }

    public static String getRPU_REJECTED_PUBLIC_KEY() { return getLocalString(RPU_REJECTED_PUBLIC_KEY); }

    public static String getRPU_NO_PUBLIC_KEY_FOUND() { return getLocalString(RPU_NO_PUBLIC_KEY_FOUND); }

    public static String getRPU_ERROR_SAVING_PUBLIC_KEY(Object arg0) { return getLocalString(RPU_ERROR_SAVING_PUBLIC_KEY, new Object [] {arg0}); }

    public static String getRPU_NO_PUBLIC_KEY_ON_FILESYSTEM(Object arg0) { return getLocalString(RPU_NO_PUBLIC_KEY_ON_FILESYSTEM, new Object [] {arg0}); }

    /**
     * The two prompt codes, this one and RPU_PROMPT_ACCEPT_KEY_TIMEOUT, are kept as separate
     * constants and getters. Both take no argument, so either can be fetched by key.
     */
    public static String getRPU_PROMPT_ACCEPT_KEY() { return getLocalString(RPU_PROMPT_ACCEPT_KEY); }

    public static String getRPU_INVALID_INPUT(Object arg0) { return getLocalString(RPU_INVALID_INPUT, new Object [] {arg0}); }

    public static String getRPU_DIFFERENT_PUBLIC_KEY_ON_FILESYSTEM(Object arg0) { return getLocalString(RPU_DIFFERENT_PUBLIC_KEY_ON_FILESYSTEM, new Object [] {arg0}); }

    public static String getRPU_FAILED_TO_LOAD_RULEPACK(Object arg0) { return getLocalString(RPU_FAILED_TO_LOAD_RULEPACK, new Object [] {arg0}); }

    public static String getRPU_RULEPACKS_UP_TO_DATE() { return getLocalString(RPU_RULEPACKS_UP_TO_DATE); }

    public static String getRPU_PROXY_HOST_REQUIRES_PORT() { return getLocalString(RPU_PROXY_HOST_REQUIRES_PORT); }

    public static String getRPU_PROMPT_ACCEPT_KEY_TIMEOUT() { return getLocalString(RPU_PROMPT_ACCEPT_KEY_TIMEOUT); }

    public static String getRPU_CMD_PROXY_USERNAME() { return getLocalString(RPU_CMD_PROXY_USERNAME); }

    public static String getRPU_CMD_PROXY_PASSWORD() { return getLocalString(RPU_CMD_PROXY_PASSWORD); }

    /**
     * RPU_CMD_PROXY_USERNAME, RPU_CMD_PROXY_PASSWORD and this prompt code each map to their own
     * code. All three take no argument.
     */
    public static String getRPU_CMD_PROXY_PASSWORD_PROMPT() { return getLocalString(RPU_CMD_PROXY_PASSWORD_PROMPT); }

    /**
     * This is the only RC_ getter. It sits among the RPU_ getters and takes one argument, so
     * getLocalString("RC_USAGE") throws NoSuchMethodException while getRC_USAGE(value) works.
     */
    public static String getRC_USAGE(Object arg0) { return getLocalString(RC_USAGE, new Object [] {arg0}); }

    public static String getRPU_ERROR_STORING_DOWNLOADED_RULEPACK(Object arg0) { return getLocalString(RPU_ERROR_STORING_DOWNLOADED_RULEPACK, new Object [] {arg0}); }

    public static String getRPU_CMD_PROXY_PASSWORD_READ_FAILED() { return getLocalString(RPU_CMD_PROXY_PASSWORD_READ_FAILED); }

    /**
     * The value passed as arg0 becomes the single inserted parameter. How it appears in the text
     * depends on MessageManager and the stored message.
     */
    public static String getRPU_PROXY_HOST_PROTOCOL_NOT_HTTP(Object arg0) { return getLocalString(RPU_PROXY_HOST_PROTOCOL_NOT_HTTP, new Object [] {arg0}); }

    /**
     * This is the last RPU_ getter. It takes no argument, so getLocalString("RPU_CMD_CORE_DIR")
     * reaches it.
     */
    public static String getRPU_CMD_CORE_DIR() { return getLocalString(RPU_CMD_CORE_DIR); }

    /**
     * Every SCC_ getter from here to the end of the class takes no argument. Each can therefore be
     * fetched through getLocalString(String), for example "SCC_CANCEL" invokes getSCC_CANCEL.
     */
    public static String getSCC_ERROR_READ_SETTINGS() { return getLocalString(SCC_ERROR_READ_SETTINGS); }

    public static String getSCC_USAGE() { return getLocalString(SCC_USAGE); }

    public static String getSCC_ERROR_SELECTION() { return getLocalString(SCC_ERROR_SELECTION); }

    public static String getSCC_INFO_RPSETTINGS() { return getLocalString(SCC_INFO_RPSETTINGS); }

    public static String getSCC_INFO_SSMSETTINGS() { return getLocalString(SCC_INFO_SSMSETTINGS); }

    public static String getSCC_ENTER() { return getLocalString(SCC_ENTER); }

    public static String getSCC_ENTER2() { return getLocalString(SCC_ENTER2); }

    public static String getSCC_ERROR_INVALID_PASSWORD() { return getLocalString(SCC_ERROR_INVALID_PASSWORD); }

    /**
     * The key must be spelled exactly as the method name after "get", letter for letter, or
     * getMethod finds nothing and throws NoSuchMethodException.
     */
    public static String getSCC_ERROR_NONMATCHNING_PASSWORD() { return getLocalString(SCC_ERROR_NONMATCHNING_PASSWORD); }

    public static String getSCC_INFO_CHANGES() { return getLocalString(SCC_INFO_CHANGES); }

    public static String getSCC_ERROR_WRITE_FILE() { return getLocalString(SCC_ERROR_WRITE_FILE); }

    public static String getSCC_ERROR_READ_USER_INPUT() { return getLocalString(SCC_ERROR_READ_USER_INPUT); }

    /**
     * The label getters through SCC_SSM_PASSWORD_LABEL each return fixed text for one code. No
     * argument is inserted, so the returned string depends only on the code and on MessageManager.
     */
    public static String getSCC_HOST_NAME_LABEL() { return getLocalString(SCC_HOST_NAME_LABEL); }

    public static String getSCC_HOST_PORT_LABEL() { return getLocalString(SCC_HOST_PORT_LABEL); }

    public static String getSCC_PROXY_NAME_LABEL() { return getLocalString(SCC_PROXY_NAME_LABEL); }

    public static String getSCC_PROXY_PORT_LABEL() { return getLocalString(SCC_PROXY_PORT_LABEL); }

    public static String getSCC_SSM_HOST_LABEL() { return getLocalString(SCC_SSM_HOST_LABEL); }

    public static String getSCC_SSM_PORT_LABEL() { return getLocalString(SCC_SSM_PORT_LABEL); }

    public static String getSCC_SSM_USERNAME_LABEL() { return getLocalString(SCC_SSM_USERNAME_LABEL); }

    public static String getSCC_SSM_PASSWORD_LABEL() { return getLocalString(SCC_SSM_PASSWORD_LABEL); }

    /**
     * SCC_WINDOW_TITLE, SCC_CONFIRM, SCC_APPLY and SCC_CANCEL follow the same pattern, each with a
     * single code and no parameter array.
     */
    public static String getSCC_WINDOW_TITLE() { return getLocalString(SCC_WINDOW_TITLE); }

    public static String getSCC_CONFIRM() { return getLocalString(SCC_CONFIRM); }

    public static String getSCC_APPLY() { return getLocalString(SCC_APPLY); }

    public static String getSCC_CANCEL() { return getLocalString(SCC_CANCEL); }

    public static String getSCC_DEFAULT_PROTOCOL_LABEL() { return getLocalString(SCC_DEFAULT_PROTOCOL_LABEL); }

    public static String getSCC_INVALID_VALUE_MESSAGE() { return getLocalString(SCC_INVALID_VALUE_MESSAGE); }

    public static String getSCC_CLEAR_VALUE() { return getLocalString(SCC_CLEAR_VALUE); }

    public static String getSCC_CONFIRM_PASSWORD() { return getLocalString(SCC_CONFIRM_PASSWORD); }

    /**
     * The SCC_ERROR_ getters from here onward call the single-code overload. Any detail about the
     * failure has to be added by the caller, because none of these getters accepts a value.
     */
    public static String getSCC_ERROR_CONNECT_SSM() { return getLocalString(SCC_ERROR_CONNECT_SSM); }

    public static String getSCC_ERROR_SSM_CREDENTIAL() { return getLocalString(SCC_ERROR_SSM_CREDENTIAL); }

    public static String getSCC_ERROR_MISSING_HTTP_PARAM() { return getLocalString(SCC_ERROR_MISSING_HTTP_PARAM); }

    public static String getSCC_ERROR_INVALID_HTTP_PARAM_VAL() { return getLocalString(SCC_ERROR_INVALID_HTTP_PARAM_VAL); }

    public static String getSCC_ERROR_INVALID_INPUT() { return getLocalString(SCC_ERROR_INVALID_INPUT); }

    public static String getSCC_ERROR_NO_SUCH_ENTITY() { return getLocalString(SCC_ERROR_NO_SUCH_ENTITY); }

    public static String getSCC_ERROR_CANNOT_RETRIEVE_ENTITY() { return getLocalString(SCC_ERROR_CANNOT_RETRIEVE_ENTITY); }

    public static String getSCC_ERROR_INVALID_CLIENT_INFO() { return getLocalString(SCC_ERROR_INVALID_CLIENT_INFO); }

    public static String getSCC_ERROR_EXPIRED_SUBSCRIPTION() { return getLocalString(SCC_ERROR_EXPIRED_SUBSCRIPTION); }

    public static String getSCC_ERROR_UNSUPPORTED_CLIENT_VERSION() { return getLocalString(SCC_ERROR_UNSUPPORTED_CLIENT_VERSION); }

    public static String getSCC_ERROR_INVALID_CREDENTIAL() { return getLocalString(SCC_ERROR_INVALID_CREDENTIAL); }

    public static String getSCC_ERROR_INVALID_DELEGATE_ADMIN() { return getLocalString(SCC_ERROR_INVALID_DELEGATE_ADMIN); }

    public static String getSCC_ERROR_NOT_ALLOWED() { return getLocalString(SCC_ERROR_NOT_ALLOWED); }

    /**
     * The suffixed credential codes (EXPIRED, SUSPENDED, MISSING) are distinct from
     * SCC_ERROR_INVALID_CREDENTIAL. A lookup by key must include the suffix to reach them.
     */
    public static String getSCC_ERROR_INVALID_CREDENTIAL_EXPIRED() { return getLocalString(SCC_ERROR_INVALID_CREDENTIAL_EXPIRED); }

    public static String getSCC_ERROR_INVALID_CREDENTIAL_SUSPENDED() { return getLocalString(SCC_ERROR_INVALID_CREDENTIAL_SUSPENDED); }

    public static String getSCC_ERROR_INVALID_CREDENTIAL_MISSING() { return getLocalString(SCC_ERROR_INVALID_CREDENTIAL_MISSING); }

    /**
     * The key for this getter and the one after it must use the method's own spelling, PRIVILEDGE,
     * for reflective lookup to succeed.
     */
    public static String getSCC_ERROR_INSUFFICIENT_PRIVILEDGE_UPLOAD() { return getLocalString(SCC_ERROR_INSUFFICIENT_PRIVILEDGE_UPLOAD); }

    public static String getSCC_ERROR_INSUFFICIENT_PRIVILEDGE_CREATE() { return getLocalString(SCC_ERROR_INSUFFICIENT_PRIVILEDGE_CREATE); }

    public static String getSCC_ERROR_INVALID_DELEGATE_CREATE() { return getLocalString(SCC_ERROR_INVALID_DELEGATE_CREATE); }

    public static String getSCC_ERROR_MISSING_FILE() { return getLocalString(SCC_ERROR_MISSING_FILE); }

    /**
     * The repeated ERROR_ERROR in this name and in the next four getters is part of the key.
     * getLocalString("SCC_ERROR_ERROR_FILE") works, but "SCC_ERROR_FILE" throws
     * NoSuchMethodException.
     */
    public static String getSCC_ERROR_ERROR_FILE() { return getLocalString(SCC_ERROR_ERROR_FILE); }

    public static String getSCC_ERROR_ERROR_FVDL_PROCESSING() { return getLocalString(SCC_ERROR_ERROR_FVDL_PROCESSING); }

    public static String getSCC_ERROR_ERROR_NO_PROJECT() { return getLocalString(SCC_ERROR_ERROR_NO_PROJECT); }

    public static String getSCC_ERROR_ERROR_NO_ACCESS_TO_PROJECT() { return getLocalString(SCC_ERROR_ERROR_NO_ACCESS_TO_PROJECT); }

    /**
     * A duplicate-name code is looked up like any other. The getter passes only the code, so the
     * project name is not inserted by this class.
     */
    public static String getSCC_ERROR_DUPLICATE_PROJECT_NAME() { return getLocalString(SCC_ERROR_DUPLICATE_PROJECT_NAME); }

    public static String getSCC_ERROR_NO_PROJECT_SNAPSHOT() { return getLocalString(SCC_ERROR_NO_PROJECT_SNAPSHOT); }

    public static String getSCC_ERROR_NO_SCANFILE() { return getLocalString(SCC_ERROR_NO_SCANFILE); }

    /**
     * To add a message, add its constant to OpenToolMessageCodes and a static getter named "get"
     * plus that constant's name. Make the getter take no argument if it should be reachable
     * through getLocalString(String).
     */
    public static String getSCC_ERROR_NO_PROJECT_SCANS() { return getLocalString(SCC_ERROR_NO_PROJECT_SCANS); }

  }
