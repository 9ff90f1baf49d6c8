/*
 * Writes vulnerability results as one FVDL XML document, optionally wrapped as the single entry of
 * a zip archive. The file-based renderTo opens the destination and passes the stream to the
 * stream-based render. That render drives two writers over the same stream. An OutputStreamWriter
 * emits the hand-built root, UUID and section tags, while a Castor marshaller sends each run,
 * vulnerability, context, description and program point through an invalid-character reporting
 * filter into an XML serializer. The sections come in a fixed order: CreatedTS, UUID, Runs,
 * Vulnerabilities, ContextPool, Descriptions, and Coverage only when program points were supplied.
 */
package com.renriza.fvdlgenerator.fvdl;

import com.renriza.exceptions.FortifyException;
import com.renriza.io.fvdl.Description;
import com.renriza.io.fvdl.FVDL;
import com.renriza.io.fvdl.FVDLUtil;
import com.renriza.io.fvdl.TimeStamp;
import com.renriza.messaging.MessageManager;
import com.renriza.system.Version;
import com.renriza.util.CommonPropertyKeys;
import com.renriza.util.StringUtil;
import com.renriza.util.XmlInvalidCharacterFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.exolab.castor.types.Date;
import org.exolab.castor.types.Time;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class FVDLRenderer extends AbstractRenderer
{
	/**
	 * Each element is marshalled inside the Runs section, in list order.
	 */
	private ArrayList runs = null;
	/**
	 * Only the values are marshalled, into ContextPool, in HashMap iteration order; the keys are
	 * never written.
	 */
	private HashMap contextPool = null;
	private static final String FVDL_NS = "xmlns://www.fortifysoftware.com/schema/fvdl";
	private static final String OUTPUT_ENCODING = "UTF-8";
	private static MessageDigest digest;
	private final boolean compress;
	/**
	 * Its values become the Descriptions section in HashMap iteration order.
	 */
	private HashMap idToDescMap;
	/**
	 * Values are ArrayLists whose elements are each marshalled into Coverage; when the map is
	 * null, the whole Coverage section is left out.
	 */
	private HashMap programPoints;

	/**
	 * vulns goes to the superclass, and the render loop reads it back as the inherited vulns
	 * field. runs, contextPool and idToDescMap are dereferenced during rendering, so they must be
	 * non-null.
	 */
	public FVDLRenderer(ArrayList vulns, ArrayList runs, HashMap contextPool,
			boolean compress, HashMap idToDescMap, HashMap programPoints)
	{
		super(vulns);
		this.runs = runs;
		this.compress = compress;
		this.contextPool = contextPool;
		this.idToDescMap = idToDescMap;
		this.programPoints = programPoints;
	}

	/**
	 * Write the rendered output to a {@link File}.
	 */
	public void renderTo(File destFile, File origFile, boolean append)
			throws IOException, FortifyException
	{
		FVDL fvdl = null;

		OutputStream os = new FileOutputStream(destFile);
		try
		{
			if (compress)
			{
				// compressed files have the same name, minus the extension and
				// the ".zip" addition. (e.g. foo.zip will contain foo.fvdl in
				// it).
				ZipOutputStream zos = new ZipOutputStream(os);
				// The entry name swaps only the last extension, so "foo.zip" gives "foo.fvdl",
				// "a.b.zip" gives "a.b.fvdl", and "out" with no dot gives "out.fvdl".
				String entry = destFile.getName();
				if (entry.lastIndexOf(".") != -1)
				{
					entry = entry.substring(0, entry.lastIndexOf("."));
				}
				entry += ".fvdl";
				zos.putNextEntry(new ZipEntry(entry));

				// Reassigning os makes the finally block close the zip stream, which finishes the
				// archive and closes the underlying file stream as well.
				os = zos;
			}
			// fvdl is null here, so the inner render stamps CreatedTS with the current time.
			renderTo(os, fvdl);
			// The entry is closed before the stream so that its compressed data is completed
			// first.
			if (compress)
			{
				((ZipOutputStream) os).closeEntry();
			}
		}
		finally
		{
			os.close();
		}
	}

	private static class InvalidCharacterReporter
			implements
				XmlInvalidCharacterFilter.Listener
	{
		/**
		 * Caps on warnings per kind, so a document full of bad characters logs at most ten
		 * messages of each type.
		 */
		private static final int MAX_CONTENT_REPORT = 10;
		private static final int MAX_ATTRIBUTE_VALUE_REPORT = 10;

		private int badContentCount = 0;
		private int badAttributeValueCount = 0;

		public void observeInvalidContent(XmlInvalidCharacterFilter.PathPart[] path,
				int pathLength, char[] ch, int start, int length)
		{
			// The count rises for every occurrence, even past the cap, so the getters report true
			// totals.
			badContentCount++;
			if (badContentCount <= MAX_CONTENT_REPORT)
			{
				String pathDescription = XmlInvalidCharacterFilter.PathPart.fullPathToString(
						path, pathLength);
				MessageManager
						.warn_internal("Found invalid character when writing FVDL @ "
								+ pathDescription
								+ " = "
								+ StringUtil.toJavaAsciiLiteral(new String(ch,
										start, length)));
			}
		}

		public void observeInvalidAttributeValue(XmlInvalidCharacterFilter.PathPart[] path,
				int pathLength, String name, String value)
		{
			badAttributeValueCount++;
			if (badAttributeValueCount <= MAX_ATTRIBUTE_VALUE_REPORT)
			{
				// The attribute name follows "#" after the element path, to tell attribute
				// warnings apart from content warnings.
				String pathDescription = XmlInvalidCharacterFilter.PathPart.fullPathToString(
						path, pathLength)
						+ "#" + name;
				MessageManager
						.warn_internal("Found invalid character when writing FVDL @ "
								+ pathDescription
								+ " = "
								+ StringUtil.toJavaAsciiLiteral(value));
			}
		}

		public int getBadContentCount()
		{
			return badContentCount;
		}

		public int getBadAttributeValueCount()
		{
			return badAttributeValueCount;
		}
	}

	private HashMap descriptions = null;

	/**
	 * If SHA-1 is unavailable, digest stays null and only a warning is logged.
	 */
	static
	{
		try
		{
			digest = MessageDigest.getInstance("SHA-1");
		}
		catch (NoSuchAlgorithmException e)
		{
			MessageManager.warn_internal("unable to instantiate MD5 algorithm");
		}
	}

	
	
	private static final String LINE_SEP = System.getProperty("line.separator");

	void renderTo(OutputStream out, FVDL origFvdl) throws IOException
	{
		// A fresh map on each render, so haveDescriptionForRule and addDescriptionForRule work
		// only once a render has started.
		descriptions = new HashMap();

		try{
			OutputFormat format = new OutputFormat("xml", OUTPUT_ENCODING, true);
			format.setCDataElements(new String[] { "^Text", "^Error" });
			// The XML declaration is left out because beginRuntimeFVDL writes it by hand.
			format.setOmitXMLDeclaration(true);
			format.setOmitDocumentType(true);
			format.setIndent(2);
			// A line width of 0 turns off line wrapping, so long text values stay on one line.
			format.setLineWidth(0);
	
			ContentHandler serializer = new XMLSerializer(out, format).asContentHandler();
			
			// Every SAX event goes through the filter, which reports invalid XML characters to the
			// reporter before the serializer sees them.
			serializer = new XmlInvalidCharacterFilter.ReportingContentHandler(
					new InvalidCharacterReporter(), serializer);
	
			Marshaller marshaller = FVDLUtil.marshaller();
			
			// force the marshaller to be used as a ContentHandler, so that the callback
			// on element content is used effectively.
			marshaller.setContentHandler(serializer);
			// Each object is marshalled as a fragment with no document prolog, so it can sit
			// inside the sections written by hand.
			marshaller.setMarshalAsDocument(false);
			marshaller.setSuppressXSIType(true);
			
			// This writer shares out with the serializer, and each begin/end helper flushes it so
			// its tags reach the stream in the right order.
			Writer writer = new OutputStreamWriter(out, OUTPUT_ENCODING);
			
			beginRuntimeFVDL(writer);
			try{
				
				try
				{
					// A supplied FVDL keeps its original creation time; otherwise the current
					// local time is used.
					TimeStamp cts = origFvdl == null ? getCreatedTS() : origFvdl
							.getCreatedTS();
					marshalTimeStampTag(serializer, "CreatedTS", cts);
				}
				catch (MarshalException e)
				{
					e.printStackTrace();
					MessageManager.warn_internal(e.getMessage(), e);
				}
				catch (ValidationException e)
				{
					e.printStackTrace();
					MessageManager.warn_internal(e.getMessage(), e);
				}
				
				try{
					// A new random UUID is made on every render, so two renders of the same data
					// differ here.
					String UUID = java.util.UUID.randomUUID().toString(); 
					writeUUID(writer,UUID);
				}catch(Exception e){
					e.printStackTrace();
					MessageManager.warn_internal(e.getMessage(), e);
				}
				
				
				beginRuns( writer);
				
				for (int i = 0; i < runs.size(); i++)
				{
					try
					{
						// Marshalling failures are logged per object and skipped, so one bad run
						// does not abort the document.
						marshaller.marshal(runs.get(i));
					}
					catch (MarshalException e)
					{
						e.printStackTrace();
						MessageManager.warn_internal(e.getMessage(), e);
					}
					catch (ValidationException e)
					{
						e.printStackTrace();
						MessageManager.warn_internal(e.getMessage(), e);
					}
				}
	
				
				endRuns( writer);
				
				beginVulnerabilities(writer);
	
				try{
					for (int i = 0; i < vulns.size(); i++)
					{
						try
						{
							marshaller.marshal(vulns.get(i));
						}
						catch (MarshalException e)
						{
							e.printStackTrace();
							MessageManager.warn_internal(e.getMessage(), e);
						}
						catch (ValidationException e)
						{
							e.printStackTrace();
							MessageManager.warn_internal(e.getMessage(), e);
						}
					}
				}finally{
					// The closing tag is written even when a non-marshalling exception escapes the
					// loop, so the element nesting stays balanced.
					endVulnerabilities(writer);
				}
	
				beginPool(writer);
				try{
					Iterator ctxIter = contextPool.values().iterator();
					while (ctxIter.hasNext())
					{
						try
						{
							marshaller.marshal(ctxIter.next());
						}
						catch (MarshalException e)
						{
							e.printStackTrace();
							MessageManager.warn_internal(e.getMessage(), e);
						}
						catch (ValidationException e)
						{
							e.printStackTrace();
							MessageManager.warn_internal(e.getMessage(), e);
						}
					}
				}finally{
					endPool(writer);
				}
	
				beginDescriptions(writer);
				try{
					// The outer catch stops the remaining descriptions on any other exception,
					// such as a runtime error, but endDescriptions still runs after it.
					Iterator descIter = idToDescMap.values().iterator();
					while (descIter.hasNext())
					{
						try
						{
							marshaller.marshal(descIter.next());
						}
						catch (MarshalException e)
						{
							e.printStackTrace();
							MessageManager.warn_internal(e.getMessage(), e);
						}
						catch (ValidationException e)
						{
							e.printStackTrace();
							MessageManager.warn_internal(e.getMessage(), e);
						}
					}
				}catch(Exception e){
					e.printStackTrace();
					MessageManager.warn_internal(e.getMessage(), e);
				}
				endDescriptions(writer);
	
				if(programPoints != null){
					beginCoverage(writer);
					try{
						Iterator ppIter = programPoints.values().iterator();
						
						while (ppIter.hasNext())
						{
							// Each map value must be an ArrayList; otherwise the outer catch logs
							// the cast failure and drops the rest of Coverage.
							ArrayList list = (ArrayList) ppIter.next();
							for(int i=0;i<list.size();i++){
								try
								{
									marshaller.marshal(list.get(i));
								}
								catch (MarshalException e)
								{
									e.printStackTrace();
									MessageManager.warn_internal(e.getMessage(), e);
								}
								catch (ValidationException e)
								{
									e.printStackTrace();
									MessageManager.warn_internal(e.getMessage(), e);
								}
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						MessageManager.warn_internal(e.getMessage(), e);
					}
					endCoverage(writer);
				}
			}finally{
				// The root element is closed even if a section throws, before the IOException
				// handler below sees it.
				endRuntimeFVDL(writer);
			}
			// IOException is logged here and rethrown, so callers see write failures.
			out.flush();
		}catch(IOException e){
			e.printStackTrace();
			MessageManager.warn_internal(e.getMessage(), e);
			// The IOException is logged, then rethrown so callers still see write failures.
			throw e;
		}
	}

	public void renderTo(OutputStream out) throws IOException
	{
		renderTo(out, null);
	}

	/**
	 * Builds a timestamp from the default time zone's local clock at second precision;
	 * milliseconds are never set.
	 */
	private static TimeStamp getCreatedTS()
	{
		TimeStamp ts = new TimeStamp();
		
		Calendar cnow = Calendar.getInstance();
		cnow.setTimeInMillis(System.currentTimeMillis());
		
		Date dnow = new Date(cnow.getTime());
		Time tnow = new Time();
		
		// For a clock at 14:05:09.750, the hour becomes 14, the minute 5 and the second 9.
		tnow.setHour((short)cnow.get(Calendar.HOUR_OF_DAY));
		tnow.setMinute((short)cnow.get(Calendar.MINUTE));
		tnow.setSecond((short)cnow.get(Calendar.SECOND));
		
		dnow.normalize();
		tnow.normalize();

		
		ts.setDate(dnow);
		ts.setTime(tnow);
		
		return ts;
	}
	
	
	
	/**
	 * Writes the declaration and the opening root tag, with the default namespace, the xsi prefix
	 * and the FVDL version taken from Version.
	 */
	protected void beginRuntimeFVDL(Writer w) throws IOException
	{
		w.write( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		w.write(LINE_SEP);
		w.write( "<RuntimeFVDL xmlns=\""+FVDL_NS+"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" version=\""+Version.getFVDLVersion()+"\" xsi:type=\"RuntimeFVDL\">");
		w.write(LINE_SEP);
		w.flush();
	}
	
	protected void endRuntimeFVDL(Writer w) throws IOException
	{
		w.write( "</RuntimeFVDL>");
		w.write(LINE_SEP);
		w.flush();
	}
	
	protected void writeUUID(Writer w,String UUID) throws IOException
	{
		w.write( "\t<UUID>");
		w.write( UUID );
		w.write( "</UUID>");
		w.write(LINE_SEP);
		w.flush();
	}
	
	protected void beginVulnerabilities( Writer w) throws IOException
	{
		w.write( "\t<Vulnerabilities>");
		w.write(LINE_SEP);
		w.flush();
	}
	
	protected void endVulnerabilities( Writer w) throws IOException
	{
		w.write( "\t</Vulnerabilities>");
		w.write(LINE_SEP);
		w.flush();
	}
	
	
	protected void beginRuns( Writer w) throws IOException
	{
		w.write( "\t<Runs>");
		w.write(LINE_SEP);
		w.flush();
	}
	
	protected void endRuns( Writer w) throws IOException
	{
		w.write( "\t</Runs>");
		w.write(LINE_SEP);
		w.flush();
	}
	
	
	protected void beginDescriptions( Writer w) throws IOException
	{
		w.write( "\t<Descriptions>");
		w.write(LINE_SEP);
		w.flush();
	}
	
	protected void endDescriptions( Writer w) throws IOException
	{
		w.write( "\t</Descriptions>");
		w.write(LINE_SEP);
		w.flush();
	}
	
	
	/**
	 * Opens two nested elements, Pool then ContextPool, on one line; endPool closes them in the
	 * reverse order.
	 */
	protected void beginPool( Writer w) throws IOException
	{
		w.write( "\t<Pool>");
		w.write( "\t<ContextPool>");
		w.write(LINE_SEP);
		w.flush();
	}
	
	protected void endPool( Writer w) throws IOException
	{
		w.write( "\t</ContextPool>");
		w.write( "\t</Pool>");
		w.write(LINE_SEP);
		w.flush();
	}
	
	
	protected void beginCoverage( Writer w) throws IOException
	{
		w.write( "\t<Coverage>");
		w.write(LINE_SEP);
		w.flush();
	}
	protected void endCoverage( Writer w) throws IOException
	{
		w.write( "\t</Coverage>");
		w.write(LINE_SEP);
		w.flush();
	}

	protected void addDescriptions(Writer w) throws IOException{
		// copies config/descriptions/descriptions.xml under the Core directory into the writer
		String fortifyCore = System.getProperty(CommonPropertyKeys.PK_FORTIFY_CORE);
		// The path is built from the core-directory system property plus
		// config/descriptions/descriptions.xml.
		File descriptionFile = new File(fortifyCore+File.separator+"config"+File.separator+"descriptions"+File.separator+"descriptions.xml");
		// A missing file throws here, before the try block, so nothing is written to w.
		FileInputStream fis = new FileInputStream(descriptionFile);
		InputStreamReader isr = new InputStreamReader(fis,"UTF-8");
		
		try{
			char[] buf = new char[4000];
			int count = 0;
			// Copies the file as UTF-8 text in chunks of up to 4000 chars; only the reader is
			// closed, and w stays open for the caller.
			while((count=isr.read(buf)) != -1){
				w.write(buf, 0, count);
			}
		}finally{
			isr.close();
		}
		w.write(LINE_SEP);
		w.flush();
	}
	
	/**
	 * Keyed by rule ID; a later addDescriptionForRule with the same ID replaces the earlier entry.
	 */
	public boolean haveDescriptionForRule(String ruleID)
	{
		return descriptions.containsKey(ruleID);
	}

	public void addDescriptionForRule(String ruleID, Description description)
	{
		descriptions.put(ruleID, description);

	}

	// ----------------------------------------------------------------------------------
	// Writes a TimeStamp as an empty element with date and time attributes
	// directly to the ContentHandler.
	//
	private static void marshalTimeStampTag(ContentHandler handler,
			String tagName, TimeStamp timeStamp)
			throws ValidationException, MarshalException
	{

		// Validation runs before any SAX event, so an invalid timestamp produces no partial
		// element.
		timeStamp.validate();

		// Produces an empty element such as CreatedTS with date and time attributes in the empty
		// namespace, typed CDATA.
		AttributesImpl attrs = new AttributesImpl();

		// all castor classes have a toString() override. extract the string
		// value as the
		// value of the attributes.
		attrs.addAttribute("", "date", "", "CDATA", timeStamp.getDate()
				.toString());
		attrs.addAttribute("", "time", "", "CDATA", timeStamp.getTime()
				.toString());

		try
		{
			handler.startElement("", tagName, "", attrs);
			handler.endElement("", tagName, "");
		}
		catch (SAXException ex)
		{
			// Wrapping the SAXException as a MarshalException lets renderTo handle it with its
			// existing marshal catch, which logs it and carries on without CreatedTS.
			throw new MarshalException(
					"Error sending events to ContentHandler", ex);
		}
	}
}
