package com.renriza.messaging;

/**
 *
 * OpenTool Specific Message Codes. These are in addition to the codes defined in
 * com.renriza.messaging.MessageCodes
 */
public interface OpenToolMessageCodes extends MessageCodes {

    /**********************************************************************
 * com.renriza.tools.Tools
 **********************************************************************/

    /**
     * The %s argument was not recognized.
     */
    public int TOOLS_UNRECOGNIZED_OPTION = 6000;

    /**
     * Cannot find file %s
     */
    public int TOOLS_FILE_NOT_FOUND = 6001;

    /**
     * Cannot read file %s
     */
    public int TOOLS_ERROR_READING_FILE = 6002;

    /**********************************************************************
     * com.renriza.tools.u2s.U2S
     **********************************************************************/

    /**
     * u2s Usage
     */
    public int U2S_USAGE = 6100;

    /**
     * %s must be configured in order to upload an FVDL.
     */
    public int U2S_ERROR_UNCONFIGURED = 6101;

    /**
     * Fields of an interface are implicitly public static final, so each value here is a
     * compile-time constant copied into every class that reads it. Renumbering a code takes effect
     * only once those classes are recompiled. Every value in this interface is distinct, and a new
     * code must keep it so.
     */
    public int U2S_ERROR_UNCONFIGURED2 = 6102;

    /**
     * Successfully uploaded %s
     */
    public int U2S_STATUS_SUCCESS = 6103;

    /**
     * Project Name is missing
     */
    public int U2S_ERROR_MISSING_PROJ_NAME = 6104;

    /**
     * 6105 is a separate code from U2S_STATUS_SUCCESS (6103), so the two success reports stay
     * distinguishable by number.
     */
    public int U2S_STATUS_SUCCESS2 = 6105;

    public int U2S_ERROR_UNEXPECTED_EXCEPTION = 6106;

    /**
     * Error 404 Probably the wrong deploy port
     */
    public int U2S_ERROR_404 = 6107;

    /**
     * Yowza, the server is down
     */
    public int U2S_ERROR_CONNECTING = 6108;

    public int U2S_ERROR_UNABLE_TO_READ_RESPONSE = 6109;

    public int U2S_ERROR_UPLOAD_HOST_NOT_ALLOWED = 6110;

    public int U2S_CONNECTION_FAILURE = 6111;

    public int U2S_CHECK_PORT = 6112;

    public int U2S_CHECK_HOST = 6113;

    public int U2S_CHECK_SSL_SETUP = 6114;

    /**********************************************************************
     * com.renriza.tools.rpu.RulepackUpdate
     **********************************************************************/

    /**
     * rpUpdate Usage
     */
    public int RPU_USAGE = 6200;

    /**
     * The RPU_CMD_ codes for command-line options are not one run. This run covers 6201 to 6206,
     * and the rest sit at 6257 to 6259 and at 6362.
     */
    public int RPU_CMD_HELP = 6201;

    public int RPU_CMD_IMPORT = 6202;

    public int RPU_CMD_UPDATE_URL = 6203;

    public int RPU_CMD_PROXY_HOST = 6204;

    public int RPU_CMD_PROXY_PORT = 6205;

    public int RPU_CMD_LOCALE = 6206;

    public int RPU_INVALID_CMD_LINE_OPTION = 6207;

    public int RPU_NO_SUCH_ALGORITHM_EXCEPTION = 6208;

    public int RPU_LICENSE_FEATURE_RULEPACK_UPDATE = 6209;

    public int RPU_LICENSE_FILE_INVALID = 6210;

    public int RPU_LICENSE_FILE_EXPIRED = 6211;

    public int RPU_LICENSE_DOES_NOT_SUPPORT_RULEPACK_UPDATES = 6212;

    /**
     * Connecting via proxy server
     */
    public int RPU_USING_PROXY = 6213;

    public int RPU_IMPORTING_RULEPACK_ZIP = 6214;

    public int RPU_STORED_RULEPACK = 6215;

    public int RPU_DELETED_RULEPACK = 6216;

    public int RPU_ERROR_NO_LOCALE = 6217;

    public int RPU_INVALID_UPDATE_URL = 6218;

    public int RPU_INVALID_PROXY_PORT = 6219;

    public int RPU_ERROR_NETWORK_PROTOCOL_INVALID = 6220;

    public int RPU_POST_FAILED = 6221;

    public int RPU_CONNECTION_REFUSED = 6222;

    /**
     * Connection refused by update server. Check trusted certs, proxy settings, and firewall rules. (Failed to read
     * %s/rpupdate/updates="
     */
    public int RPU_FAILED_TO_READ_FROM_UPDATE_SERVER = 6223;

    public int RPU_SERVER_RETURNED_ERROR_CODE = 6224;

    /**
     * No rulepacks were found in Rulepack ZIP
     */
    public int RPU_ERROR_RP_FORMAT_ERROR = 6225;

    /**
     * Failed to write rulepack zip to file: %s
     */
    public int RPU_WRITE_TO_TEMP_DIR_FAILED = 6227;

    /**
     * 6226 is not assigned in this interface. The run goes from 6225 straight to 6227, so numbers
     * here are not contiguous and a count of constants does not give the highest code.
     */
    public int RPU_COULD_NOT_VERIFY_MANIFEST = 6228;

    public int RPU_COULD_NOT_VERIFY_RULEPACK = 6229;

    public int RPU_FAILED_TO_LOAD_MANIFEST = 6230;

    public int RPU_ERROR_EXTRACTION_FAILED = 6231;

    public int RPU_ERROR_PUBLIC_KEY_MISMATCH = 6232;

    public int RPU_ERROR_NO_PUBLIC_KEY = 6233;

    public int RPU_RULES_DIR_NOT_READABLE = 6234;

    public int RPU_RULES_DIR_NOT_WRITABLE = 6235;

    public int RPU_RULES_COULD_NOT_READ = 6236;

    public int RPU_DELETE_RULEPACK_FAILED = 6237;

    public int RPU_STATUS_UPDATE_SUCCESSFUL = 6238;

    public int RPU_PUBLIC_KEY_MISSING = 6239;

    public int RPU_INVALID_PUBLIC_KEY = 6240;

    public int RPU_ERROR_READING_PUBLIC_KEY = 6241;

    public int RPU_ERROR_USING_DIGITAL_SIGNATURES = 6242;

    public int RPU_ERROR_DOWNLOADING_RULEPACKS = 6243;

    public int RPU_CONNECTION_TIMEOUT = 6244;

    public int RPU_MISSING_FORTIFY_UPDATE_SERVER_KEY = 6245;

    public int RPU_REJECTED_PUBLIC_KEY = 6246;

    public int RPU_NO_PUBLIC_KEY_FOUND = 6247;

    public int RPU_ERROR_SAVING_PUBLIC_KEY = 6248;

    public int RPU_NO_PUBLIC_KEY_ON_FILESYSTEM = 6249;

    public int RPU_PROMPT_ACCEPT_KEY = 6250;

    public int RPU_INVALID_INPUT = 6251;

    /**
     * The Fortify rulepack update server has provided a different public key than the one on the filesystem. Please
     * verify that the entire Rulepack Update update feed can be trusted, not only this key. If any part of the
     * Rulepack Update update feed can be trusted, it is recommended that your new installation be re-configured to use
     * the global Rulepack Update update feed. To refuse all updates from this server or to prompt when Rulepacks with
     * new keys are offered, set rpupdate.key.reject_new_key_on_update in ${sca.home}/Core/config/server.properties.
     * To delete the saved key and accept a new one, set rpupdate.key.delete_on_update to 1.
     */
    public int RPU_DIFFERENT_PUBLIC_KEY_ON_FILESYSTEM = 6252;

    public int RPU_FAILED_TO_LOAD_RULEPACK = 6253;

    public int RPU_RULEPACKS_UP_TO_DATE = 6254;

    public int RPU_PROXY_HOST_REQUIRES_PORT = 6255;

    /**
     * This code sits at 6256, well apart from RPU_PROMPT_ACCEPT_KEY at 6250, so related prompt
     * codes are not adjacent.
     */
    public int RPU_PROMPT_ACCEPT_KEY_TIMEOUT = 6256;

    public int RPU_CMD_PROXY_USERNAME = 6257;

    public int RPU_CMD_PROXY_PASSWORD = 6258;

    public int RPU_CMD_PROXY_PASSWORD_PROMPT = 6259;

    /**********************************************************************
     * com.renriza.tools.rc.PrintRuleChecksum
     **********************************************************************/

    /**
     * rcUsage
     */
    public int RC_USAGE = 6300;

    /**
     * Could not store the rule pack downloaded from the Rulepack Update update feed. An error occurred: %s
     */
    public int RPU_ERROR_STORING_DOWNLOADED_RULEPACK = 6326;
    /**
     * These three carry RPU names but take numbers in the 6300s block headed by PrintRuleChecksum,
     * following 6326. The 6200 block itself ends at 6259, so a code's number cannot be inferred
     * from its name prefix.
     */
    public int RPU_CMD_PROXY_PASSWORD_READ_FAILED = 6360;
    public int RPU_PROXY_HOST_PROTOCOL_NOT_HTTP = 6361;
    public int RPU_CMD_CORE_DIR = 6362;

    /**********************************************************************
     * com.renriza.tools.scc.SpyWindowPref
     **********************************************************************/

    /**
     * Error: Cannot Read Default Settings.
     */
    public int SCC_ERROR_READ_SETTINGS = 6400;

    /**
     * scc Usage
     */
    public int SCC_USAGE = 6401;

    /**
     * Error. Invalid Selection
     */
    public int SCC_ERROR_SELECTION = 6402;

    /**
     * Rulepacks Server Settings
     */
    public int SCC_INFO_RPSETTINGS = 6403;

    /**
     * SSM Server Settings
     */
    public int SCC_INFO_SSMSETTINGS = 6404;

    /**
     * Press enter to keep the current value ({0})
     */
    public int SCC_ENTER = 6405;

    /**
     * 6406 is a code of its own beside SCC_ENTER (6405), so the two prompts are told apart by
     * number.
     */
    public int SCC_ENTER2 = 6406;

    /**
     * Login failure: unable to authenticate
     */
    public int SCC_ERROR_INVALID_PASSWORD = 6407;

    public int SCC_ERROR_NONMATCHNING_PASSWORD = 6408;

    /**
     * Setting changes
     */
    public int SCC_INFO_CHANGES = 6409;

    /**
     * Error writing setting file
     */
    public int SCC_ERROR_WRITE_FILE = 6410;

    /**
     * Unable to read user input
     */
    public int SCC_ERROR_READ_USER_INPUT = 6411;

    public int SCC_HOST_NAME_LABEL = 6412;

    public int SCC_HOST_PORT_LABEL = 6413;

    public int SCC_PROXY_NAME_LABEL = 6414;

    public int SCC_PROXY_PORT_LABEL = 6415;

    public int SCC_SSM_HOST_LABEL = 6416;

    public int SCC_SSM_PORT_LABEL = 6417;

    public int SCC_SSM_USERNAME_LABEL = 6418;

    public int SCC_SSM_PASSWORD_LABEL = 6419;

    /**
     * Fortify Connectivity Settings
     */
    public int SCC_WINDOW_TITLE = 6420;

    public int SCC_CONFIRM = 6421;

    public int SCC_APPLY = 6422;

    /**
     * 6424 is not assigned here; SCC_DEFAULT_PROTOCOL_LABEL follows at 6425.
     */
    public int SCC_CANCEL = 6423;

    /**
     * HTTP (default)
     */
    public int SCC_DEFAULT_PROTOCOL_LABEL = 6425;

    /**
     * Invalid Value
     */
    public int SCC_INVALID_VALUE_MESSAGE = 6426;

    public int SCC_CLEAR_VALUE = 6427;

    public int SCC_CONFIRM_PASSWORD = 6428;

    /**
     * SCC_ERROR_SSM_CREDENTIAL (6430) has the same text as SCC_ERROR_INVALID_PASSWORD (6407) but
     * is its own code, so the two failures differ by number even when they print alike. The
     * remediation block that follows jumps to 6600 and keeps the SCC_ prefix; no 6500s are
     * assigned in this interface.
     */
    public int SCC_ERROR_CONNECT_SSM = 6429;

    /**
     * Login failure: unable to authenticate
     */
    public int SCC_ERROR_SSM_CREDENTIAL = 6430;

    /**********************************************************************
     * com.renriza.remediation.index
     **********************************************************************/
    
    /**
     * Post request did not include projectversionid or projectversionname parameters
     */
    public int SCC_ERROR_MISSING_HTTP_PARAM = 6600;
    /**
     * Invalid value for <parameter>
     */
    public int SCC_ERROR_INVALID_HTTP_PARAM_VAL = 6601;
    /**
     * Invalid or missing value in request
     */
    public int SCC_ERROR_INVALID_INPUT = 6602;
    /**
     * The Project Version (or Project Snapshot, depending on message) does not exist
     */
    public int SCC_ERROR_NO_SUCH_ENTITY = 6603;
    /**
     *  Cannot retrieve ownership data for this project version (permissions issue)
     */
    public int SCC_ERROR_CANNOT_RETRIEVE_ENTITY = 6604;
    /**
     * Error in gathering basic technology or log configuration information
     */
    public int SCC_ERROR_INVALID_CLIENT_INFO = 6605;
    /**
     * The session id does not exist, has expired before defects finished uploading
     */
    public int SCC_ERROR_EXPIRED_SUBSCRIPTION = 6606;
    /**
     * The client provided is too old and is not supported
     */
    public int SCC_ERROR_UNSUPPORTED_CLIENT_VERSION = 6607;
    /**
     * Credential is invalid, disabled, or locked, or the user does not have access to the project
     */
    public int SCC_ERROR_INVALID_CREDENTIAL = 6608;
    /**
     * User is not a manager of the company that owns the artifact
     */
    public int SCC_ERROR_INVALID_DELEGATE_ADMIN = 6609;
    /**
     * Insufficient permissions to review defects
     */
    public int SCC_ERROR_NOT_ALLOWED = 6610;
    /**
     * API credential is expired
     */
    public int SCC_ERROR_INVALID_CREDENTIAL_EXPIRED = 6611;
    /**
     * API credential is suspended
     */
    public int SCC_ERROR_INVALID_CREDENTIAL_SUSPENDED = 6612;
    /**
     * API credential is missing and must be provided
     */
    public int SCC_ERROR_INVALID_CREDENTIAL_MISSING = 6613;
    /**
     * Your account does not have permission to upload results
     */
    public int SCC_ERROR_INSUFFICIENT_PRIVILEDGE_UPLOAD = 6614;
    /**
     * Your account does not have permission to create project versions
     */
    public int SCC_ERROR_INSUFFICIENT_PRIVILEDGE_CREATE = 6615;
    /**
     * The selected administrator does not have permission to create project versions
     */
    public int SCC_ERROR_INVALID_DELEGATE_CREATE = 6616;
    /**
     * No FVDL was provided for upload
     */
    public int SCC_ERROR_MISSING_FILE = 6617;
    /**
     * The FVDL provided was unable to be processed
     */
    public int SCC_ERROR_ERROR_FILE = 6618;
    /**
     * Error generating SCC FVDL
     */
    public int SCC_ERROR_ERROR_FVDL_PROCESSING = 6619;
    /**
     * Project Version no longer exists
     */
    public int SCC_ERROR_ERROR_NO_PROJECT = 6620;
    /**
     * Do not have required access to the project version
     */
    public int SCC_ERROR_ERROR_NO_ACCESS_TO_PROJECT = 6621;
    /**
     * Project Name already exists but does not match Project Version name
     */
    public int SCC_ERROR_DUPLICATE_PROJECT_NAME = 6622;
    /**
     * Project Snapshot does not exist
     */
    public int SCC_ERROR_NO_PROJECT_SNAPSHOT = 6623;
    /**
     * No FVDL available for this scan (corrupt or deleted scan)
     */
    public int SCC_ERROR_NO_SCANFILE = 6624;
    /**
     * No scans found
     */
    public int SCC_ERROR_NO_PROJECT_SCANS = 6625;
}
