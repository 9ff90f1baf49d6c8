/*
 * Builds user-facing text from a Throwable and gives stack traces as strings via StringUtil.
 * getMessageFromThrowable first unwraps reflection and web-service wrappers, trims a schema hint
 * from the message, then picks one branch by exception type that replaces or prefixes the text.
 * Unless the call is itself for a cause, the message of the direct cause is appended in
 * parentheses. Web-service classes are matched by fully qualified name through the superclass
 * chain, so no compile-time reference to those libraries is needed.
 */
package com.renriza.util;

import com.renriza.exceptions.FortifyException;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import org.xml.sax.SAXParseException;

public class ExceptionUtil {
    public static String stackTraceAsString(Throwable t) {
        return StringUtil.stackTraceToString(t);
    }

    public static String currentStackTrace() {
        // A new Exception captures the stack at this call, so the trace shows the caller's frames
        // below this method.
        return stackTraceAsString(new Exception());
    }

    public static String getMessageFromThrowable(Throwable t) {
        // Passes isCause false so the cause's message is appended to the result.
        return getMessageFromThrowable(t, false);
    }

    /**
     * Builds a user-facing message for a throwable. An InvocationTargetException, as generally thrown
     * by reflection calls, is replaced by its cause, because the exception itself applies to reflection
     * rather than the actual problem
     */
    public static String getMessageFromThrowable(Throwable t, boolean isCause) {
    	
    	// Unwrapped only when a cause exists; otherwise the reflection exception itself is
    	// described.
    	if (t instanceof InvocationTargetException && t.getCause() != null) {
    		t = t.getCause();
    	}
    	
        String message = t.getMessage();
        // A null or empty message falls back to Class.toString(), for example "class
        // java.io.IOException".
        if (message == null || "".equals(message))
            message = t.getClass().toString();
        
        // Cuts the message at the hint: "Unknown tag x. Possible tag names are: a, b" becomes
        // "Unknown tag x. ".
        if (message.indexOf("Possible tag names are:")>=0) {
        	message = message.substring( 0, message.indexOf("Possible tag names are:")); 
        }
        
        // After this swap, message still holds the wrapper's text, but all later type checks and
        // the cause lookup use the inner exception.
        if (isInstance(t, "org.springframework.ws.client.WebServiceIOException")
                && t.getCause() != null) {
        	//No need to expose this to user, so use the cause message
        	t = t.getCause();
        }
        
        if (isInstance(t, "org.springframework.ws.client.WebServiceClientException") ||
                isInstance(t, "com.sun.xml.wss.impl.WssSoapFaultException")) {
        	// Returns only the text after the last ':', trimmed, and skips every later step: "SOAP
        	// fault: Invalid user" gives "Invalid user". Without a colon, i is -1 and processing
        	// continues.
        	int i = t.getMessage().lastIndexOf(':');
        	if (i > 0 && i < t.getMessage().length()) {
        		return t.getMessage().substring(i+1).trim();
        	}        	
        }
        // UnmarshalException is excluded here and handled by its own branch further down.
        if (t instanceof JAXBException && !(t instanceof UnmarshalException)) {
            JAXBException jax = (JAXBException) t;
            // A non-JAXB linked exception is described recursively and appended in parentheses
            // after a blank line.
            if (jax.getLinkedException() != null
                    && !(jax.getLinkedException() instanceof JAXBException))
                message += "\n\n("
                    + getMessageFromThrowable(jax.getLinkedException()) + ")";
        } else if (t instanceof SAXParseException) {
            SAXParseException s = (SAXParseException) t;
            if (s.getSystemId() != null)
                message += "\n\nFile: \"" + s.getSystemId() + "\"";
            message += "  (line " + s.getLineNumber() + ")";
        } else if (t instanceof java.net.UnknownHostException) {
            // These network branches replace the message outright instead of prefixing it.
            message = "Unknown host: " + t.getMessage();
        } else if (t instanceof java.net.ConnectException) {
            message = "Unable to connect to server.";
        } else if (t instanceof java.lang.NumberFormatException) {
            message = "Number format error: " + message;
        } else if (t instanceof java.io.UnsupportedEncodingException
                || t instanceof IllegalCharsetNameException
                || t instanceof UnsupportedCharsetException) {
            message = "Unsupported text encoding: " + message;
        } else if (t instanceof java.net.SocketException) {
            message = "Networking error: " + message;
        } else if (t instanceof java.net.MalformedURLException) {
            message = "Invalid URL: " + message;
        } else if (t instanceof java.io.IOException) {
            // Reached only by IOExceptions that the earlier branches did not match, since
            // UnknownHostException, ConnectException, SocketException, MalformedURLException and
            // UnsupportedEncodingException are all IOExceptions checked above.
            message = "IOException: " + message;
        } else if (t instanceof java.lang.NoSuchMethodException) {
            message = "No such method: " + message;
        } else if (t instanceof java.lang.ClassNotFoundException) {
            message = "Class not found: " + message;
        } else if (t instanceof javax.xml.bind.UnmarshalException){

        	// Uses the exception's own message, or the linked exception's message when that is
        	// null.
        	message = t.getMessage();
        	if (message == null) {
        		if (((UnmarshalException) t).getLinkedException() != null) {
        			message = ((UnmarshalException) t).getLinkedException().getMessage();
        		}
        	}
        } else if(t instanceof FortifyException) {
        	// Its message is shown without any prefix.
        	message = t.getMessage();
        } else if (t instanceof java.lang.RuntimeException) {
            if (t instanceof NullPointerException) {
                // A NullPointerException gets fixed text instead of its own message; other runtime
                // exceptions show class name and message under the generic heading.
                message = RUNTIME_EXCEPTION_MESSAGE + "\n(" +
                    "Null pointer exception.)";
            } else {
                message = RUNTIME_EXCEPTION_MESSAGE + "\n(" +
                    t.getClass().getName() + ": " + message + ")";
            }
        }

        // Only one level of cause is added: the recursive call passes isCause true, so the cause's
        // own cause is not appended.
        if (!isCause && t.getCause() != null) {
        	String causeMessage = getMessageFromThrowable(t.getCause(), true);
        	// Skipped when the cause's text equals this exception's message, so the same text is
        	// not shown twice.
        	if (causeMessage != null && !causeMessage.equals(t.getMessage())) {
        		message += "\n(" + getMessageFromThrowable(t.getCause(), true) + ")";
        	}
        }
        return message;
    }
    
    private static String RUNTIME_EXCEPTION_MESSAGE =
        "An internal error has occurred.";
    
    private static boolean isInstance(Object o, String className) {
    	// Matches the exact class or any superclass by name, but not interfaces.
    	return isSubClass(o.getClass(), className);
    }
    
    private static boolean isSubClass(Class c, String className) {
    	// Reached after walking past Object, whose superclass is null, with no name match.
    	if (c == null) return false;
    	if (className.equals(c.getName())) return true;	
    	return isSubClass(c.getSuperclass(), className);
    }
}
