/*
 * Sends numbered or plain-text diagnostics to a set of registered receivers and turns message keys
 * into localized text. Each convenience overload builds a Message from a severity constant, a
 * numeric code (or a code object's index) and up to five parameters. It then hands the Message to
 * send, or to handleException when a cause is given; both loop over the shared receiver set. Key
 * lookup asks an optional delegate first, then each bundle in the order added, starting with the
 * default bundle that the static initializer loads. Receivers must be registered first: a message
 * sent while the set is empty reaches nobody.
 */
package com.renriza.messaging;

import com.renriza.exceptions.FortifyException;
import com.renriza.util.SystemUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds only static state, so every caller in the program shares one receiver set, one bundle list
 * and one delegate. Static synchronized methods lock on the class object, so a receiver that calls
 * back into this class on the same thread re-enters the lock instead of deadlocking.
 */
public class MessageManager {

	/**
	 * Loaded with the default locale in the static initializer, unlike added bundles, which use
	 * the locale from SystemUtil. It always sits at index 0 when present, so its keys win over any
	 * bundle added later.
	 */
	public static final String DEFAULT_LOCALIZATION_BUNDLE = "messages/FortifyMessages";

	/**
	 * A HashSet, so registering a receiver that is equal to one already present has no effect, and
	 * the order in which receivers are called is not defined.
	 */
	private static final Set receivers = new HashSet();

	/**
	 * Lookup order matters: earlier entries win. The array is replaced rather than grown in place,
	 * so it never changes while a lookup is walking it.
	 */
	private static ResourceBundle[] localizationBundles = null;

    /**
     * When set, this is consulted before any bundle, and a null answer from it falls through to
     * the bundles.
     */
    private static LocalizationDelegate
			localizationDelegate = null;

	static {
		// Runs once, on first use of the class, so the default bundle is in place before any
		// lookup or addResourceBundle call.
		try{
			ResourceBundle defaultBundle = ResourceBundle.getBundle(
					DEFAULT_LOCALIZATION_BUNDLE);
			localizationBundles = new ResourceBundle[]{defaultBundle};
		}catch (MissingResourceException mre){
			// A missing default bundle is reported but not fatal; lookups then rely on the
			// delegate and on bundles added later, and otherwise return the UNKNOWN_MESSAGE text.
			System.err.println("Unable to locate ResourceBundle " +
					DEFAULT_LOCALIZATION_BUNDLE);
			// An empty array rather than null, so the lookup loop and the array copy in
			// addResourceBundle still work with length 0.
			localizationBundles = new ResourceBundle[]{};
		}
	}

	/**
	 * Not synchronized, unlike the other mutators; the new delegate takes effect on the next
	 * lookup.
	 */
	public static void setLocalizationDelegate(LocalizationDelegate localizationDelegate) {
		MessageManager.localizationDelegate = localizationDelegate;
		Log log = LogFactory.getLog(MessageManager.class);
		log.debug(log);
	}

	/**
	 * Private and empty so that no instances are made; everything is reached through the class.
	 */
	private MessageManager(){
		
	}
	
	/**
	 * Resolves the bundle with SystemUtil's locale, not the JVM default, and delegates the search
	 * to the two-argument overload.
	 */
	public static synchronized void addResourceBundle(String bundleName)
		throws MissingResourceException
	{
		addResourceBundle(bundleName, SystemUtil.getFortifyLocale());
	}
	
	/**
	 * A failure is not swallowed: if neither name resolves, the second MissingResourceException
	 * reaches the caller and the bundle list stays unchanged.
	 */
	public static synchronized void addResourceBundle(String bundleName,
													  Locale locale)
		throws MissingResourceException
	{
        ResourceBundle newBundle;
        // Tries the name under the messages folder first, so "Scan" is looked up as
        // "messages/Scan" and only then as "Scan".
        try{
            newBundle = ResourceBundle.getBundle("messages/" + bundleName,
                                                 locale);
        }catch (MissingResourceException mre){
            // Fallback for a name that is already fully qualified or lives outside the messages
            // folder.
            newBundle = ResourceBundle.getBundle(bundleName,
                                                 locale);
        }
		addResourceBundle(newBundle);
	}
	
	/**
	 * Appends even if the same bundle was added before, so a repeated add only repeats a lookup
	 * without changing the result.
	 */
	public static synchronized void addResourceBundle(ResourceBundle bundle){
		if ( bundle == null ) {
			throw new NullPointerException();
		}
		// With one bundle present, the new array has length 2: index 0 keeps the old bundle and
		// index 1 takes the new one.
		ResourceBundle[] localizationBundlestmp =
		    new ResourceBundle[localizationBundles.length+1];
		System.arraycopy(localizationBundles, 0,
						 localizationBundlestmp, 0,
						 localizationBundles.length);
		localizationBundlestmp[localizationBundles.length] = bundle;
		// Publishing the new array in one assignment means a reader sees either the old list or
		// the complete new one.
		localizationBundles = localizationBundlestmp;
		
	}
	
	/**
	 * Adding an equal receiver twice still gives only one delivery per message, because the set
	 * holds it once.
	 */
	public static synchronized void addMessageReceiver(MessageReceiver receiver){
		receivers.add(receiver);
	}
	
	/**
	 * Removing a receiver that was never added does nothing.
	 */
	public static synchronized void removeMessageReceiver(MessageReceiver receiver){
		receivers.remove(receiver);
	}
	
	/**
	 * Delivers to each receiver in turn through its receive(Message) overload. One failing
	 * receiver does not stop the others: a MessageManagerEscapeException is rethrown, which ends
	 * delivery and skips the remaining receivers, while any other exception or error is dropped
	 * and the loop goes on.
	 */
	public static synchronized void send(Message message){
		Iterator iter = receivers.iterator();
		while( iter.hasNext() ){
			try{
				((MessageReceiver)iter.next()).receive(message);
			}catch (RuntimeException re){
				// This is the only way a receiver can make an exception reach the caller of send
				// or the severity helpers.
				if ( re instanceof MessageManagerEscapeException ){
					throw re;
				}
			}catch (Throwable t){
			}
		}
	}
	
	/**
	 * Same delivery loop as send, but calls the receive overload that takes the FortifyException
	 * itself, so receivers get the exception object rather than a Message.
	 */
	public static synchronized void handleException(FortifyException e){
		Iterator iter = receivers.iterator();
		while( iter.hasNext() ){
			try{
				((MessageReceiver)iter.next()).receive(e);
			}catch (RuntimeException re){
				if ( re instanceof MessageManagerEscapeException ){
					throw re;
				}
			}catch (Throwable t){
			}
		}
	}
	
	/**
	 * Used by every overload that takes a cause; receivers get the Message and the Throwable
	 * together through receive(Message, Throwable), with the same escape rule as send.
	 */
	public static synchronized void handleException(Message message,
													Throwable cause){
		Iterator iter = receivers.iterator();
		while( iter.hasNext() ){
			try{
				((MessageReceiver)iter.next()).receive(message, cause);
			}catch (RuntimeException re){
				if ( re instanceof MessageManagerEscapeException ){
					throw re;
				}
			}catch (Throwable t){
			}
		}
	}
	
	/**
	 * Every error overload passes Message.ERROR as the first Message argument, both numeric and Code-typed.
	 * Change them as a group.
	 */
	public static synchronized void error(int errorCode){
		send(new Message(Message.ERROR, errorCode));
	}
	
	/**
	 * The single parameter is wrapped in a one-element array; the wider overloads build arrays of
	 * two, three and four in the same argument order.
	 */
	public static synchronized void error(int errorCode, Object param1){
		send(new Message(Message.ERROR, errorCode, new Object[]{param1}));
	}
	
	public static synchronized void error(int errorCode, Object param1,
							 Object param2){
		send(new Message(Message.ERROR, errorCode,
						 new Object[]{param1, param2}));
	}
	
	public static synchronized void error(int errorCode, Object param1,
							 Object param2, Object param3){
		send(new Message(Message.ERROR, errorCode,
						 new Object[]{param1, param2, param3}));
	}
	
	public static synchronized void error(int errorCode, Object param1,
							 Object param2, Object param3, Object param4){
		send(new Message(Message.ERROR, errorCode,
						 new Object[]{param1, param2, param3, param4}));
	}
	
	/**
	 * Every warning overload passes Message.WARNING, both numeric and Code-typed.
	 */
	public static synchronized void warning(int errorCode){
		send(new Message(Message.WARNING, errorCode));
	}
	
	public static synchronized void warning(int errorCode, Object param1){
		send(new Message(Message.WARNING, errorCode, new Object[]{param1}));
	}
	
	public static synchronized void warning(int errorCode, Object param1,
							   Object param2){
		send(new Message(Message.WARNING, errorCode,
						 new Object[]{param1, param2}));
	}
	
	public static synchronized void warning(int errorCode, Object param1,
							   Object param2, Object param3){
		send(new Message(Message.WARNING, errorCode,
						 new Object[]{param1, param2, param3}));
	}
	
	public static synchronized void warning(int errorCode, Object param1,
							   Object param2, Object param3, Object param4){
		send(new Message(Message.WARNING, errorCode,
						 new Object[]{param1, param2, param3, param4}));
	}
	
	/**
	 * Every info overload passes Message.INFORMATIONAL, both numeric and Code-typed.
	 */
	public static synchronized void info(int errorCode){
		send(new Message(Message.INFORMATIONAL, errorCode));
	}
	
	public static synchronized void info(int errorCode, Object param1){
		send(new Message(Message.INFORMATIONAL, errorCode, new Object[]{param1}));
	}
	
	public static synchronized void info(int errorCode, Object param1,
							Object param2){
		send(new Message(Message.INFORMATIONAL, errorCode,
						 new Object[]{param1, param2}));
	}
	
	public static synchronized void info(int errorCode, Object param1,
							Object param2, Object param3){
		send(new Message(Message.INFORMATIONAL, errorCode,
						 new Object[]{param1, param2, param3}));
	}
	
	public static synchronized void info(int errorCode, Object param1,
							Object param2, Object param3, Object param4){
		send(new Message(Message.INFORMATIONAL, errorCode,
						 new Object[]{param1, param2, param3, param4}));
	}
	
	/**
	 * Every verbose overload passes Message.INFO_VERBOSE, both numeric and Code-typed.
	 */
	public static synchronized void verbose(int errorCode){
		send(new Message(Message.INFO_VERBOSE, errorCode));
	}
	
	public static synchronized void verbose(int errorCode, Object param1){
		send(new Message(Message.INFO_VERBOSE, errorCode, new Object[]{param1}));
	}
	
	public static synchronized void verbose(int errorCode, Object param1,
							   Object param2){
		send(new Message(Message.INFO_VERBOSE, errorCode,
						 new Object[]{param1, param2}));
	}
	
	public static synchronized void verbose(int errorCode, Object param1,
							   Object param2, Object param3){
		send(new Message(Message.INFO_VERBOSE, errorCode,
						 new Object[]{param1, param2, param3}));
	}
	
	public static synchronized void verbose(int errorCode, Object param1,
							   Object param2, Object param3, Object param4){
		send(new Message(Message.INFO_VERBOSE, errorCode,
						 new Object[]{param1, param2, param3, param4}));
	}

	/**
	 * Taking a cause switches delivery from send to handleException, so receivers see the
	 * Throwable alongside the Message.
	 */
	public static synchronized void error(int errorCode, Throwable cause){
		handleException(new Message(Message.ERROR, errorCode), cause);
	}
	
	public static synchronized void error(int errorCode, Throwable cause,
							Object param1){
		handleException(new Message(Message.ERROR, errorCode,
									new Object[]{param1}),
						cause);
	}
	
	public static synchronized void error(int errorCode, Throwable cause,
							Object param1, Object param2){
		handleException(new Message(Message.ERROR, errorCode,
									new Object[]{param1, param2}),
						cause);
	}
	
	public static synchronized void error(int errorCode, Throwable cause,
							Object param1, Object param2, Object param3){
		handleException(new Message(Message.ERROR, errorCode,
									new Object[]{param1, param2, param3}),
						cause);
	}
	
	public static synchronized void error(int errorCode, Throwable cause,
							Object param1, Object param2, Object param3,
							Object param4){
		handleException(new Message(Message.ERROR, errorCode,
									new Object[]{param1, param2, param3,
												param4}),
						cause);
	}
	
	public static synchronized void warning(int errorCode, Throwable cause){
		handleException(new Message(Message.WARNING, errorCode), cause);
	}
	
	public static synchronized void warning(int errorCode, Throwable cause,
							Object param1){
		handleException(new Message(Message.WARNING, errorCode,
									new Object[]{param1}),
						cause);
	}
	
	public static synchronized void warning(int errorCode, Throwable cause,
							Object param1, Object param2){
		handleException(new Message(Message.WARNING, errorCode,
									new Object[]{param1, param2}),
						cause);
	}
	
	public static synchronized void warning(int errorCode, Throwable cause,
							Object param1, Object param2, Object param3){
		handleException(new Message(Message.WARNING, errorCode,
									new Object[]{param1, param2, param3}),
						cause);
	}
	
	public static synchronized void warning(int errorCode, Throwable cause,
							Object param1, Object param2, Object param3,
							Object param4){
		handleException(new Message(Message.WARNING, errorCode,
									new Object[]{param1, param2, param3,
												param4}),
						cause);
	}

	/**
	 * The string overloads below pass the text itself instead of a code: LOG for log, LOG_VERBOSE for
	 * log_verbose, LOG_STATUS for log_status and INTERNAL_WARNING for warn_internal.
	 */
	public static synchronized void log(String message){
		// No code is involved, so the text is delivered as given and is not looked up in any
		// bundle by this class.
		send(new Message(Message.LOG, message));
	}
	
	/**
	 * The string is combined with the cause and goes out through handleException, like the
	 * numbered overloads that take a cause.
	 */
	public static synchronized void log(String message, Throwable cause){
		handleException(new Message(Message.LOG, message), cause);
	}

	public static synchronized void log_verbose(String message){
		send(new Message(Message.LOG_VERBOSE, message));
	}
	
	public static synchronized void log_verbose(String message, Throwable cause){
		handleException(new Message(Message.LOG_VERBOSE, message), cause);
	}
	
    /**
     * Has the same shape as log, differing only in the LOG_STATUS severity it stamps on the
     * Message.
     */
    public static synchronized void log_status(String message){
		send(new Message(Message.LOG_STATUS, message));
	}
	
	public static synchronized void log_status(String message, Throwable cause){
		handleException(new Message(Message.LOG_STATUS, message), cause);
	}

	/**
	 * Like log, but marks the message with the INTERNAL_WARNING severity.
	 */
	public static synchronized void warn_internal(String message){
		send(new Message(Message.INTERNAL_WARNING, message));
	}
	
	public static synchronized void warn_internal(String message, Throwable cause){
		handleException(new Message(Message.INTERNAL_WARNING, message), cause);
	}
	
	/**
	 * Only formats text and sends nothing to receivers. The severity is needed to build a Message but has
	 * no further effect here. Not synchronized.
	 */
	public static String getLocalString(int messageCode){
		// Only Message decides how a code becomes text; this method just returns what
		// getLocalizedMessage gives back.
		return new Message(Message.INFORMATIONAL, messageCode).getLocalizedMessage();
	}
	
	/**
	 * Unlike the send helpers, the parameters go to the Message constructor as separate arguments
	 * rather than as an array.
	 */
	public static String getLocalString(int messageCode, Object param1){
		return new Message(Message.INFORMATIONAL, messageCode, param1)
			.getLocalizedMessage();
	}
	
	public static String getLocalString(int messageCode, Object param1,
										Object param2){
		return new Message(Message.INFORMATIONAL, messageCode, param1, param2)
			.getLocalizedMessage();
	}
	
	public static String getLocalString(int messageCode, Object param1,
										Object param2, Object param3){
		return new Message(Message.INFORMATIONAL, messageCode, param1, param2, param3)
			.getLocalizedMessage();
	}
	
	public static String getLocalString(int messageCode, Object param1,
										Object param2, Object param3,
										Object param4){
		return new Message(Message.INFORMATIONAL, messageCode, param1, param2, param3,
						   param4).getLocalizedMessage();
	}
	
	/**
	 * For callers whose argument count is not fixed; the array is passed on without wrapping.
	 */
	public static String getLocalString(int messageCode, Object[] params){
		return new Message(Message.INFORMATIONAL, messageCode, params)
			.getLocalizedMessage();
	}

    /**
     * Resolves a key in fixed priority: delegate, then bundles from index 0 upward, then a
     * placeholder. Not synchronized, so it can run while another thread holds the class lock. It
     * reads whichever bundle array is current when the loop starts each step.
     */
    static String getLocalizedMessage(final String key){
		String msg = null;
		// Without a delegate, msg stays null and the search goes straight to the bundles.
		if ( localizationDelegate != null ) {
			msg = localizationDelegate.getMessage(key);
		}
		if ( msg != null ) {
			return msg;
		}
		// Stops at the first bundle that has the key, so a bundle added later cannot override a
		// key the default bundle already defines.
		for ( int i = 0; i < localizationBundles.length; i++ ){
			try{
				// getString throws rather than returning null for an absent key, so the catch
				// leaves msg null and the loop moves to the next bundle.
				msg = localizationBundles[i].getString(key);
			}catch (MissingResourceException mse){}
			if ( msg != null ) {
				return msg;
			}
		}
		// A key found nowhere, for example "E42", comes back as "UNKNOWN_MESSAGE : E42" instead of
		// an exception, so callers always get a string.
		return "UNKNOWN_MESSAGE : " + key;
	}
	
	/**
	 * Code-typed overloads mirror the numeric ones but pass code.index; the digit in the type name
	 * equals the number of parameters each overload accepts, from none for Code0 to five for
	 * Code5.
	 */
	public static synchronized void error(Message.Code0 code){
		send(new Message(Message.ERROR, code.index));
	}
	
	public static synchronized void error(Message.Code1 code, Object param1){
		send(new Message(Message.ERROR, code.index, new Object[]{param1}));
	}

	public static synchronized void error(Message.Code2 code, Object param1,
							 Object param2){
		send(new Message(Message.ERROR, code.index,
						 new Object[]{param1, param2}));
	}
	
	
	public static synchronized void error(Message.Code3 code, Object param1,
							 Object param2, Object param3){
		send(new Message(Message.ERROR, code.index,
						 new Object[]{param1, param2, param3}));
	}

	public static synchronized void error(Message.Code4 code, Object param1,
							 Object param2, Object param3, Object param4){
		send(new Message(Message.ERROR, code.index,
						 new Object[]{param1, param2, param3, param4}));
	}

	/**
	 * Code5 forms carry five parameters, one more than any numeric overload offers.
	 */
	public static synchronized void error(Message.Code5 code, Object param1,
							 Object param2, Object param3, Object param4,
							 Object param5){
		send(new Message(Message.ERROR, code.index,
						 new Object[]{param1, param2, param3, param4, param5}));
	}

	public static synchronized void warning(Message.Code0 code){
		send(new Message(Message.WARNING, code.index));
	}
	
	public static synchronized void warning(Message.Code1 code, Object param1){
		send(new Message(Message.WARNING, code.index, new Object[]{param1}));
	}

	public static synchronized void warning(Message.Code2 code, Object param1,
							   Object param2){
		send(new Message(Message.WARNING, code.index,
						 new Object[]{param1, param2}));
	}
	
	
	public static synchronized void warning(Message.Code3 code, Object param1,
							   Object param2, Object param3){
		send(new Message(Message.WARNING, code.index,
						 new Object[]{param1, param2, param3}));
	}

	public static synchronized void warning(Message.Code4 code, Object param1,
							   Object param2, Object param3, Object param4){
		send(new Message(Message.WARNING, code.index,
						 new Object[]{param1, param2, param3, param4}));
	}

	public static synchronized void warning(Message.Code5 code, Object param1,
							 Object param2, Object param3, Object param4,
							 Object param5){
		send(new Message(Message.WARNING, code.index,
						 new Object[]{param1, param2, param3, param4, param5}));
	}

	public static synchronized void info(Message.Code0 code){
		send(new Message(Message.INFORMATIONAL, code.index));
	}
	
	public static synchronized void info(Message.Code1 code, Object param1){
		send(new Message(Message.INFORMATIONAL, code.index, new Object[]{param1}));
	}

	public static synchronized void info(Message.Code2 code, Object param1,
							Object param2){
		send(new Message(Message.INFORMATIONAL, code.index,
						 new Object[]{param1, param2}));
	}
	
	
	public static synchronized void info(Message.Code3 code, Object param1,
							Object param2, Object param3){
		send(new Message(Message.INFORMATIONAL, code.index,
						 new Object[]{param1, param2, param3}));
	}

	public static synchronized void info(Message.Code4 code, Object param1,
							Object param2, Object param3, Object param4){
		send(new Message(Message.INFORMATIONAL, code.index,
						 new Object[]{param1, param2, param3, param4}));
	}

	public static synchronized void info(Message.Code5 code, Object param1,
							 Object param2, Object param3, Object param4,
							 Object param5){
		send(new Message(Message.INFORMATIONAL, code.index,
						 new Object[]{param1, param2, param3, param4, param5}));
	}

	public static synchronized void verbose(Message.Code0 code){
		send(new Message(Message.INFO_VERBOSE, code.index));
	}
	
	public static synchronized void verbose(Message.Code1 code, Object param1){
		send(new Message(Message.INFO_VERBOSE, code.index, new Object[]{param1}));
	}

	public static synchronized void verbose(Message.Code2 code, Object param1,
							   Object param2){
		send(new Message(Message.INFO_VERBOSE, code.index,
						 new Object[]{param1, param2}));
	}
	
	
	public static synchronized void verbose(Message.Code3 code, Object param1,
							   Object param2, Object param3){
		send(new Message(Message.INFO_VERBOSE, code.index,
						 new Object[]{param1, param2, param3}));
	}

	public static synchronized void verbose(Message.Code4 code, Object param1,
							   Object param2, Object param3, Object param4){
		send(new Message(Message.INFO_VERBOSE, code.index,
						 new Object[]{param1, param2, param3, param4}));
	}

	public static synchronized void verbose(Message.Code5 code, Object param1,
							 Object param2, Object param3, Object param4,
							 Object param5){
		send(new Message(Message.INFO_VERBOSE, code.index,
						 new Object[]{param1, param2, param3, param4, param5}));
	}

	/**
	 * Cause-carrying code overloads route through handleException, matching the numeric cause
	 * overloads.
	 */
	public static synchronized void error(Message.Code0 code, Throwable cause){
		handleException(new Message(Message.ERROR, code.index), cause);
	}
	
	public static synchronized void error(Message.Code1 code, Throwable cause,
							Object param1){
		handleException(new Message(Message.ERROR, code.index,
									new Object[]{param1}),
						cause);
	}

	public static synchronized void error(Message.Code2 code, Throwable cause,
							Object param1, Object param2){
		handleException(new Message(Message.ERROR, code.index,
									new Object[]{param1, param2}),
						cause);
	}
	
	
	public static synchronized void error(Message.Code3 code, Throwable cause,
							Object param1, Object param2, Object param3){
		handleException(new Message(Message.ERROR, code.index,
									new Object[]{param1, param2, param3}),
						cause);
	}

	public static synchronized void error(Message.Code4 code, Throwable cause,
							Object param1, Object param2, Object param3,
							Object param4){
		handleException(new Message(Message.ERROR, code.index,
									new Object[]{param1, param2, param3,
												param4}),
						cause);
	}

	/**
	 * Keeps the cause separate from the five parameters; only the parameters go into the Message's
	 * array.
	 */
	public static synchronized void error(Message.Code5 code, Throwable cause,
							Object param1, Object param2, Object param3,
							Object param4, Object param5){
		handleException(new Message(Message.ERROR, code.index,
									new Object[]{param1, param2, param3,
												param4, param5}),
						cause);
	}

	public static synchronized void warning(Message.Code0 code, Throwable cause){
		handleException(new Message(Message.WARNING, code.index), cause);
	}
	
	public static synchronized void warning(Message.Code1 code, Throwable cause,
							Object param1){
		handleException(new Message(Message.WARNING, code.index,
									new Object[]{param1}),
						cause);
	}

	public static synchronized void warning(Message.Code2 code, Throwable cause,
							Object param1, Object param2){
		handleException(new Message(Message.WARNING, code.index,
									new Object[]{param1, param2}),
						cause);
	}
	
	
	public static synchronized void warning(Message.Code3 code, Throwable cause,
							Object param1, Object param2, Object param3){
		handleException(new Message(Message.WARNING, code.index,
									new Object[]{param1, param2, param3}),
						cause);
	}

	public static synchronized void warning(Message.Code4 code, Throwable cause,
							Object param1, Object param2, Object param3,
							Object param4){
		handleException(new Message(Message.WARNING, code.index,
									new Object[]{param1, param2, param3,
												param4}),
						cause);
	}

	public static synchronized void warning(Message.Code5 code, Throwable cause,
							Object param1, Object param2, Object param3,
							Object param4, Object param5){
		handleException(new Message(Message.WARNING, code.index,
									new Object[]{param1, param2, param3,
												param4, param5}),
						cause);
	}

	/**
	 * Code-typed lookup of text: nothing is sent, and the severity only serves to build the
	 * Message.
	 */
	public static String getLocalString(Message.Code0 code){
		return new Message(Message.INFORMATIONAL, code.index).getLocalizedMessage();
	}
	
	public static String getLocalString(Message.Code1 code, Object param1){
		return new Message(Message.INFORMATIONAL, code.index, new Object[]{param1})
			.getLocalizedMessage();
	}
	
	public static String getLocalString(Message.Code2 code, Object param1,
										Object param2){
		return new Message(Message.INFORMATIONAL, code.index,
						   new Object[]{param1, param2})
			.getLocalizedMessage();
	}
	
	public static String getLocalString(Message.Code3 code, Object param1,
										Object param2, Object param3){
		return new Message(Message.INFORMATIONAL, code.index,
						   new Object[]{param1, param2, param3})
			.getLocalizedMessage();
	}
	
	public static String getLocalString(Message.Code4 code, Object param1,
										Object param2, Object param3,
										Object param4){
		return new Message(Message.INFORMATIONAL, code.index,
						   new Object[]{param1, param2, param3, param4})
			.getLocalizedMessage();
	}

	/**
	 * Wraps the five parameters in an array, unlike the numeric getLocalString overloads that pass
	 * them one by one.
	 */
	public static String getLocalString(Message.Code5 code, Object param1,
										Object param2, Object param3,
										Object param4, Object param5){
		return new Message(Message.INFORMATIONAL, code.index,
						   new Object[]{param1, param2, param3, param4, param5})
			.getLocalizedMessage();
	}


}
