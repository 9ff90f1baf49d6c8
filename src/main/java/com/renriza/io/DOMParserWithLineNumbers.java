/*
 * A Xerces DOM parser that records the line, and optionally the column, at which each element is
 * started, keyed by the DOM node in maps the caller supplies. Each constructor stores a Reader or
 * file name and the maps, then calls initialize. That sets parser features, sends every external
 * entity to empty content, and installs an error handler that only logs. During getDocument the
 * parse callbacks startDocument and startElement call saveLineNumber. It reads the node being
 * built and the locator's current position. Callers construct the parser, call getDocument, then
 * look up nodes of the returned Document in their maps.
 */
package com.renriza.io;

import com.renriza.exceptions.FortifyException;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.util.HashMap;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xerces.xni.Augmentations;
import org.apache.xerces.xni.NamespaceContext;
import org.apache.xerces.xni.QName;
import org.apache.xerces.xni.XMLAttributes;
import org.apache.xerces.xni.XMLLocator;
import org.apache.xerces.xni.XNIException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParserWithLineNumbers extends DOMParser
{

	
	private XMLLocator locator;
	/**
	 * This default names the input in log messages when a constructor without a file name is used.
	 */
	String inputFile = "Reader";
	Reader xmlReader = null;
	/**
	 * The map must be non-null, as saveLineNumber puts into it without a check once a locator
	 * exists.
	 */
	private HashMap lineMap;
	/**
	 * This map is optional; when it is null, only line numbers are kept.
	 */
	private HashMap columnMap = null;
	/**
	 * This is true unless the four-argument constructor turns it off. It governs the error handler
	 * and the failure branches of getDocument.
	 */
	private boolean logParseExceptions = true;

	/**
	 * Only this constructor sets a file name and lets the caller choose namespace processing. It
	 * keeps no column map.
	 */
	public DOMParserWithLineNumbers(Reader reader,String filename,HashMap map,boolean needNS)
	{
		super();
		xmlReader = reader;
		inputFile = filename;
		lineMap = map;
		initialize(needNS);
	}
	
	/**
	 * This constructor and the next always parse without namespaces, through initialize().
	 */
	public DOMParserWithLineNumbers(Reader reader,
			HashMap map, HashMap columnMap, boolean logParseExceptions)
	{
		super();
		xmlReader = reader;
		lineMap = map;
		this.columnMap = columnMap;
		this.logParseExceptions = logParseExceptions;
		initialize();
	}
	
	public DOMParserWithLineNumbers(Reader reader,
		HashMap map, HashMap columnMap)
	{
		this(reader,map,columnMap,true);
	}
	
	private void initialize()
	{
		initialize(false);
	}

	private void initialize(boolean needNs)
	{
		// All three features sit in one try, so if one setFeature fails, the ones after it are not
		// set. A SAXException is only logged and construction goes on. Any other exception is
		// wrapped in a FortifyException.
		try
		{
			// Deferred expansion is turned off so that the current-element-node property read in
			// saveLineNumber returns real nodes.
			setFeature("http://apache.org/xml/features/dom/defer-node-expansion",false);
			setFeature("http://xml.org/sax/features/validation",false);
			setFeature("http://xml.org/sax/features/namespaces", needNs);
		}
		catch (SAXException e)
		{
			MessageManager.log("Parsing problem while parsing: " + inputFile, e);
		} 
		catch (Exception e)
		{
			throw new FortifyException(new Message(Message.WARNING, MessageCodes.EXCEPTION_PARSING_XML, inputFile), e);
		}
		setEntityResolver(new EntityResolver()
			{
				public InputSource resolveEntity(String publicId,
					String systemId)
				{
					// External entities always resolve to empty content.
					byte[] nothing = new byte[0];
					return new InputSource(new ByteArrayInputStream(nothing));
				}
			});
		// error and warning only log and return, so parsing goes past them. The logged line number
		// is left off until startDocument has stored a locator.
		setErrorHandler(new ErrorHandler()
			{
				public void error(SAXParseException exception)
				{
					if (logParseExceptions)
						MessageManager.log_verbose("Parsing problem while parsing: " +
							inputFile + (locator == null ? "" : ":" + locator.getLineNumber()), exception);
				}

				public void fatalError(SAXParseException exception)
				{
					if (logParseExceptions)
						MessageManager.log_verbose("Parsing problem while parsing: " +
							inputFile + (locator == null ? "" : ":" + locator.getLineNumber()), exception);
				}

				public void warning(SAXParseException exception)
				{
					if (logParseExceptions)
						MessageManager.log_verbose("Parsing problem while parsing: " +
							inputFile + (locator == null ? "" : ":" + locator.getLineNumber()), exception);
				}
			});
	}

	/**
	 * After super.startElement has created the element, it is the current element node, so its
	 * start position is recorded.
	 */
	public void startElement(QName elementQName, XMLAttributes attrList,
		Augmentations augs)
		throws XNIException
	{
		super.startElement(elementQName,attrList,augs);
		saveLineNumber();
	}

	public void startDocument(XMLLocator locator, String encoding,
		NamespaceContext namespaceContext, Augmentations augs)
		throws XNIException
	{
		// The locator is kept only after super has run. Any saveLineNumber before this point
		// records nothing because locator is null.
		super.startDocument(locator,encoding,namespaceContext,augs);
		this.locator = locator;
		saveLineNumber();
	}

	private void saveLineNumber()
	{
		Node node = null;
		try
		{
			node = (Node)getProperty(
				"http://apache.org/xml/properties/dom/current-element-node");
		}
		catch (SAXException ex)
		{
			throw new FortifyException(new Message(Message.WARNING, MessageCodes.EXCEPTION_PARSING_XML, inputFile), ex);
		}
		if (node != null && locator != null)
		{
			// Entries are keyed by the Node object. If a node is saved twice, its older position
			// is replaced.
			lineMap.put(node,new Integer(locator.getLineNumber()));
			if (columnMap != null)
				columnMap.put(node,new Integer(locator.getColumnNumber()));
		}
	}
	
	/**
	 * Each call parses again. A Reader, if one was given, takes precedence over the file name.
	 * SAXParseException must be caught before its superclass SAXException, or Java rejects the
	 * code. On those and on UTFDataFormatException the method returns null. Any other exception is
	 * wrapped and thrown.
	 */
	public Document getDocument()
	{
		InputStream is = null;
		try
		{
			if (xmlReader != null)
			{
				parse(new InputSource(xmlReader));
		
				xmlReader.close();
			}
			else
			{
				is = new FileInputStream(inputFile);
		
				parse(new InputSource(is));
		
				is.close();
			}
		}
		catch (SAXParseException se)
		{
			if (logParseExceptions)
			MessageManager.log_verbose(
				"Parsing problem while parsing " + inputFile + ": " + se.getException());
			return null;
		}
		catch (SAXException se)
		{
			if (logParseExceptions)
			MessageManager.log_verbose(
				"Parsing problem while parsing " + inputFile + ": " + se.getException());
			return null;
		}
		catch (UTFDataFormatException e)
		{
			if (logParseExceptions)
			MessageManager.log_verbose(
				"Parsing problem while parsing " + inputFile + ": " + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			throw new FortifyException(new Message(Message.WARNING, MessageCodes.EXCEPTION_PARSING_XML, inputFile), e);
		}
		finally
		{
			if (is != null)
				FileUtil.closeAgain(is);
		}
		// This is the tree that parse built.
		return super.getDocument();
	}

}
